/*
 * Keeps two composable blocks for section content as fields of one object, so each block is built
 * once. Each is a Function2 taking only the Composer and change flags.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by the analysis section previews
object `ComposableSingletons$AnalysisSectionKt` {

    /**
     * Draws a whole section from firstSection.
     */
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1905457080,
            tracked = false,
            block = @Composable { AnalysisSection(section = firstSection) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Draws a single item from firstSectionItem through the internal item composable.
     */
    internal val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1183590824,
            tracked = false,
            block = @Composable { AnalysisItemInternal(item = firstSectionItem) },
        ) as Function2<Composer, Int, Unit>
}
