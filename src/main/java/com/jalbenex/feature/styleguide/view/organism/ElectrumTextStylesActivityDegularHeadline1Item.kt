/*
 * Draws the Headline1 sample row, pairing its label with the theme's headLine1 style through the
 * activity's TextStyleItem.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Keeps the activity reference for TextStyleItem; the scope passed to drawSample is unused.
 */
class ElectrumTextStylesActivityDegularHeadline1Item(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The label mirrors degularHeadline1(), so rename both together to keep the sample
		// readable.
		activity.TextStyleItem("Degular / Headline1", ElectrumTheme.typography.headLine1)
	}
}
