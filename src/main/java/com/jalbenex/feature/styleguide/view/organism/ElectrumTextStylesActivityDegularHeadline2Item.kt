/*
 * Draws the Headline2 sample row by passing the theme's headLine2 style and its label to the
 * activity's TextStyleItem.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds the activity so drawSample can reach TextStyleItem; drawSample never reads its
 * LazyItemScope.
 */
class ElectrumTextStylesActivityDegularHeadline2Item(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The Headline2 style is taken as returned by degularHeadline2(), and the label mirrors
		// that function name.
		activity.TextStyleItem("Degular / Headline2", ElectrumTheme.typography.headLine2)
	}
}
