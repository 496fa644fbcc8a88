/*
 * Draws one style-guide row by passing a fixed label and the theme's large-title text style to the
 * owning activity's TextStyleItem composable.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumTextStylesActivityDegularLargeTitleItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// Passes degularLargeTitle() unmodified, and the label follows the "Degular / Name"
		// pattern.
		activity.TextStyleItem("Degular / LargeTitle", ElectrumTheme.typography.largeTitle)
	}
}
