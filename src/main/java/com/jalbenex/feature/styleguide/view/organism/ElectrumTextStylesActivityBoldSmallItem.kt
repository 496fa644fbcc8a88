/*
 * Draws the bold small text sample row by handing the theme's small style with bold applied to the
 * activity's TextStyleItem.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds the activity reference for TextStyleItem; drawSample ignores its LazyItemScope.
 */
class ElectrumTextStylesActivityBoldSmallItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The label gives weight then size, and the style chains bold() onto small() to match.
		activity.TextStyleItem("Bold / Small", ElectrumTheme.typography.small.bold)
	}
}
