/*
 * Keeps four composable blocks for the analysis screens as fields of one object, so each block is
 * built once and then reused. Each block is wrapped by composableLambdaInstance with a fixed key,
 * then cast to a plain function type. That type adds a Composer parameter and an Int of change
 * flags after the block's own parameters.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalbenex.feature.analysis.domain.model.AnalysisUiState

// Shared composable lambdas used by the analysis screen and its previews
object `ComposableSingletons$AnalysisScreenKt` {

    /**
     * Typed as Function3 because the block takes a LazyItemScope first, then the Composer and the
     * Int. It ignores that scope and shows the empty state.
     */
    internal val lambda1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1487057337,
            tracked = false,
            block = @Composable { _: LazyItemScope -> AnalysisEmptyState() },
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Renders only the header description for a Success state built from sampleAnalysis.
     */
    internal val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1259734507,
            tracked = false,
            block = @Composable { AnalysisHeaderDescription(AnalysisUiState.Success(sampleAnalysis)) },
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders the full screen for a Success state built from sampleAnalysis.
     */
    internal val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1640298716,
            tracked = false,
            block = @Composable { AnalysisScreen(AnalysisUiState.Success(sampleAnalysis)) },
        ) as Function2<Composer, Int, Unit>

    internal val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1032674834,
            tracked = false,
            block = @Composable {
                // copy keeps every other field of sampleAnalysis but clears sections, so the
                // screen draws its no-sections case.
                AnalysisScreen(
                    AnalysisUiState.Success(sampleAnalysis.copy(sections = emptyList())),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
