/*
 * Stand-in for compottie (io.github.alexzhirkevich.compottie, Lottie for Compose Multiplatform),
 * whose Android artifact no registry serves: the members the app calls, handing the work to
 * Airbnb's lottie and lottie-compose 6.6.2 (parsing, animating and drawing the composition).
 */
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Compottie {
    /** Iteration count that repeats an animation for as long as it is shown. */
    const val IterateForever = Int.MAX_VALUE
}

/** Where a composition comes from; the app gives its JSON text. */
sealed interface LottieCompositionSpec {
    class JsonString(val jsonString: String) : LottieCompositionSpec
}

/** A parsed Lottie animation. */
class LottieComposition internal constructor(internal val composition: com.airbnb.lottie.LottieComposition)

/** The composition once it has loaded; null while loading or when the JSON could not be parsed. */
class LottieCompositionResult internal constructor() : State<LottieComposition?> {
    internal var composition by mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition?
        get() = composition
}

/** Loads the composition that spec (run once, off the main thread for parsing) describes. */
@Composable
fun rememberLottieComposition(spec: suspend () -> LottieCompositionSpec): LottieCompositionResult {
    val result = remember { LottieCompositionResult() }
    LaunchedEffect(result) {
        val json = (spec() as LottieCompositionSpec.JsonString).jsonString
        val parsed = withContext(Dispatchers.IO) { LottieCompositionFactory.fromJsonStringSync(json, null) }
        result.composition = parsed.value?.let { LottieComposition(it) }
    }
    return result
}

/** Progress 0..1 of the composition playing from the start, iterations times. */
@Composable
fun animateLottieCompositionAsState(composition: LottieComposition?, iterations: Int = 1): State<Float> =
    com.airbnb.lottie.compose.animateLottieCompositionAsState(composition?.composition, iterations = iterations)

/** A painter that plays the composition iterations times; it draws nothing while composition is null. */
@Composable
fun rememberLottiePainter(composition: LottieComposition?, iterations: Int = 1): Painter {
    val progress by animateLottieCompositionAsState(composition, iterations)
    return com.airbnb.lottie.compose.rememberLottiePainter(composition?.composition, progress)
}

/** Draws the composition at the given progress, with the given opacity. */
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
) {
    com.airbnb.lottie.compose.LottieAnimation(composition?.composition, progress, modifier.alpha(alpha))
}
