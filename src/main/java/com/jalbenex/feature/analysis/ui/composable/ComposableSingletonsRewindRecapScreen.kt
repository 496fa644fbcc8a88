/*
 * Keeps one composable block for the recap screen as an object field, so it is built once.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by the rewind recap screen previews
object `ComposableSingletons$RewindRecapScreenKt` {

    /**
     * Passes only the items list of sampleRewind, not the whole sample.
     */
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1622238680,
            tracked = false,
            block = @Composable { RewindRecapScreen(sampleRewind.items) },
        ) as Function2<Composer, Int, Unit>
}
