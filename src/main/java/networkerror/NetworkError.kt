package networkerror

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.exit_app
import com.sybelix.generated.resources.network_request_error
import com.sybelix.generated.resources.splash_network_error
import com.sybelix.generated.resources.start_enter_app
import org.jetbrains.compose.resources.stringResource

/** The network error text, centred; a tap on it calls onRetry when one is given. */
@Composable
fun NetworkError(modifier: Modifier = Modifier, onRetry: (() -> Unit)? = null) {
    Box(
        modifier = modifier.fillMaxSize().then(
            if (onRetry != null) Modifier.clickable { onRetry() } else Modifier
        ),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(Res.string.network_request_error), color = Color.White)
    }
}

/** A centred progress indicator while a request runs. */
@Composable
fun NetworkLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

/** The start page's network error dialog: enter again (onStartClick) or leave the app (onExitClick). */
@Composable
fun NetworkErrorDialog(visible: Boolean, onStartClick: () -> Unit, onExitClick: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = {},
        text = { Text(stringResource(Res.string.splash_network_error)) },
        confirmButton = { TextButton(onClick = onStartClick) { Text(stringResource(Res.string.start_enter_app)) } },
        dismissButton = { TextButton(onClick = onExitClick) { Text(stringResource(Res.string.exit_app)) } },
    )
}
