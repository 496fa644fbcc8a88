/*
 * Draws the extra large title sample row through the activity's TextStyleItem, using the theme's
 * extraLargeTitle style.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Keeps the activity so drawSample can call TextStyleItem; its LazyItemScope argument is never
 * read.
 */
class ElectrumTextStylesActivityDegularExtraLargeTitleItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The extra large title style from the theme is passed without any weight modifier
		// chained.
		activity.TextStyleItem("Degular / ExtraLargeTitle", ElectrumTheme.typography.extraLargeTitle)
	}
}
