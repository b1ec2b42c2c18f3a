package ui.networkerror

import androidx.compose.runtime.Composable
import networkerror.NetworkError
import networkerror.NetworkLoading

/** A list page's error state: the network error text, a tap retries. */
@Composable
fun NetworkErrorSection(onRetry: () -> Unit) {
    NetworkError(onRetry = onRetry)
}

/** A list page's loading state. */
@Composable
fun NetworkLoadingSection() {
    NetworkLoading()
}
