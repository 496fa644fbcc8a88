/*
 * Draws one style-guide row by handing the owning activity's TextStyleItem a fixed label and the
 * theme's legend text style.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumTextStylesActivityRegularLegendItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// Legend size at regular weight, built by chaining regular() onto legend().
		activity.TextStyleItem("Regular / Legend", ElectrumTheme.typography.legend.regular)
	}
}
