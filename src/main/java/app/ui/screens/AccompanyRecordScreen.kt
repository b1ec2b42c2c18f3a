package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.accompany.record.AccompanyRecordPage
import com.example.shared.accompany.record.AccompanyRecordViewModel
import com.example.shared.config.ScreenAdapt

/** The past companion conversation that AccompanyRecordActivity shows. */
@Composable
fun AccompanyRecordScreen(
    accompanyRecordViewModel: AccompanyRecordViewModel,
    handleCloseAction: (Int) -> Unit,
) {
    ScreenAdapt {
        AccompanyRecordPage(accompanyRecordViewModel, handleCloseAction)
    }
}
