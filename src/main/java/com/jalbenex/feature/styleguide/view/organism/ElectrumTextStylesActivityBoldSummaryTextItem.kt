/*
 * Draws the summary text sample row through the activity's TextStyleItem, using the theme's
 * summaryText style with nothing chained on.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Keeps the activity to call its TextStyleItem composable; the scope passed to drawSample is
 * unused.
 */
class ElectrumTextStylesActivityBoldSummaryTextItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// The style comes straight from summaryText(), and the label text is passed unchanged.
		activity.TextStyleItem("Bold / SummaryText", ElectrumTheme.typography.summaryText)
	}
}
