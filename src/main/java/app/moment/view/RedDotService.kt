package app.moment.view

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the moments have an unread comment in some circle (the moments red dot). */
object RedDotService {
    private val momentRedDot = MutableStateFlow(false)
    val momentRedDotFlow: StateFlow<Boolean> = momentRedDot.asStateFlow()

    fun updateMomentRedDotFlag(flag: Boolean) {
        momentRedDot.value = flag
    }
}
