/*
 * Holds several boolean load and animation flags plus a virtual person's detail and colors. Each
 * flag is a private MutableStateFlow exposed read-only and written only through its setter.
 * loadVirtualPerson fetches the detail in viewModelScope, loads the cutout image with Coil's
 * singleton loader, turns it into an NPCColorModel and publishes both in one uiState update.
 */
package com.example.shared.story

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.example.shared.platform.ImageConverter
import com.example.shared.virtual.repository.VirtualDetailBean
import com.example.shared.virtual.repository.VirtualPersonRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The repository defaults to a new instance, so another can be passed in instead.
 */
class NPCViewModel(private val kmpVirtualRepository: VirtualPersonRepository = VirtualPersonRepository()) : ViewModel() {

    private val storyTopNpcBgLoadedState = MutableStateFlow(false)

    val storyTopNpcBgLoadedFlow: StateFlow<Boolean> = storyTopNpcBgLoadedState.asStateFlow()

    private val storyMiddleBgLoadedState = MutableStateFlow(false)

    val storyMiddleBgLoadedFlow: StateFlow<Boolean> = storyMiddleBgLoadedState.asStateFlow()

    private val storyNpcLoadedState = MutableStateFlow(false)

    val storyNpcLoadedFlow: StateFlow<Boolean> = storyNpcLoadedState.asStateFlow()

    private val storyTopNpcBgAnimationEndState = MutableStateFlow(false)

    val storyTopNpcBgAnimationEndFlow: StateFlow<Boolean> = storyTopNpcBgAnimationEndState.asStateFlow()

    private val loadingState = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val mutableUiState = MutableStateFlow(VirtualPersonUiState())

    val uiState: StateFlow<VirtualPersonUiState> = mutableUiState.asStateFlow()

    fun setStoryTopNpcBgLoaded(isLoaded: Boolean) {
        storyTopNpcBgLoadedState.value = isLoaded
    }

    fun setStoryMiddleBgLoaded(isLoaded: Boolean) {
        storyMiddleBgLoadedState.value = isLoaded
    }

    fun setStoryNpcLoaded(isLoaded: Boolean) {
        storyNpcLoadedState.value = isLoaded
    }

    fun setStoryTopNpcBgAnimationEnd(isEnd: Boolean) {
        storyTopNpcBgAnimationEndState.value = isEnd
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun loadVirtualPerson(pid: String, platformContext: Context) {
        viewModelScope.launch {
            val virtualPersonResult = kmpVirtualRepository.fetchPersonDetail(pid)
            // A failed fetch yields a null detail and an empty cutout URL, so the color model is
            // null, yet uiState is still replaced with isLoading false.
            val personDetail: VirtualDetailBean? = virtualPersonResult.getOrNull()
            val cutoutImage: String = personDetail?.guidance?.cutoutImage ?: ""
            val colorModel = fetchColorModel(cutoutImage, platformContext)

            // uiState changes only here, once per call, and loadingFlow is not touched; if this is
            // called again before an earlier launch ends, whichever finishes last sets the state.
            mutableUiState.value = VirtualPersonUiState(
                isLoading = false,
                virtualDetail = personDetail,
                npcColorModel = colorModel
            )
        }
    }

    private suspend fun fetchColorModel(
        cutoutImage: String,
        context: Context
    ): NPCColorModel? {
        // A blank URL returns null without touching the image loader.
        if (cutoutImage.isBlank()) {
            return null
        }
        return try {
            val imageLoader = SingletonImageLoader.get(context = context)

            val request = ImageRequest.Builder(context)
                .data(cutoutImage)
                .build()
            val result = imageLoader.execute(request)
            val colors = result.image?.let { coilImage ->
                ImageConverter.convertCoilImage(coilImage)
            }
            // A missing image or a null conversion still yields a non-null model with all three
            // colors 0, unlike the null returned for a blank URL or an exception.
            NPCColorModel(
                baseColor = colors?.baseColor ?: 0,
                colorX1 = colors?.colorX1 ?: 0,
                colorX2 = colors?.colorX2 ?: 0
            )
        } catch (e: Exception) {
            null
        }
    }
}
