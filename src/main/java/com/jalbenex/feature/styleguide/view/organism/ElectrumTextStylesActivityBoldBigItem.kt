/*
 * Draws the bold big text sample row by passing a label and the theme's big style made bold to the
 * activity's TextStyleItem.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Keeps the activity only to reach TextStyleItem; drawSample never reads its scope.
 */
class ElectrumTextStylesActivityBoldBigItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The big size gets bold weight chained on, and the label and style must stay in step.
		activity.TextStyleItem("Bold / Big", ElectrumTheme.typography.big.bold)
	}
}
