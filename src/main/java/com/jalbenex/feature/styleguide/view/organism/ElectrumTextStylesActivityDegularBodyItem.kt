/*
 * Draws the Degular body sample row by passing the theme's degularBody style and its label to the
 * activity's TextStyleItem.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds the activity reference needed for TextStyleItem; drawSample never reads its scope.
 */
class ElectrumTextStylesActivityDegularBodyItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// Degular styles come from dedicated theme functions, so no weight call is chained here.
		activity.TextStyleItem("Degular / Body", ElectrumTheme.typography.degularBody)
	}
}
