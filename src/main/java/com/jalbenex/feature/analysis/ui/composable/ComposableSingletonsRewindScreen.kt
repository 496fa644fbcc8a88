/*
 * Keeps three composable blocks for the rewind screen as fields of one object, so each block is
 * built once. Each is a Function2 taking only the Composer and change flags. The first two draw
 * the screen with filled and with empty success data, and the third draws BigText alone.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalbenex.designsystem.core.toElectrumAnnotatedString

// Shared composable lambdas used by the rewind screen previews
object `ComposableSingletons$RewindScreenKt` {

    /**
     * Draws the screen from sampleSuccess.
     */
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1788410206,
            tracked = false,
            block = @Composable { RewindScreen(sampleSuccess) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Draws the screen from emptySuccess.
     */
    internal val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1763364819,
            tracked = false,
            block = @Composable { RewindScreen(emptySuccess) },
        ) as Function2<Composer, Int, Unit>

    internal val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1492906322,
            tracked = false,
            block = @Composable {
                // Changes a string to the design system's annotated type, then to a Compose
                // AnnotatedString, and passes that to BigText.
                BigText("John".toElectrumAnnotatedString().toAnnotatedString())
            },
        ) as Function2<Composer, Int, Unit>
}
