/*
 * Draws the bold body text sample row through the activity's TextStyleItem, using the theme's body
 * style with bold chained on.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Holds the activity so drawSample can call its TextStyleItem; the scope argument is unused.
 */
class ElectrumTextStylesActivityBoldBodyItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// Pairs the "Bold / Body" label with body() made bold, so change both together.
		activity.TextStyleItem("Bold / Body", ElectrumTheme.typography.body.bold)
	}
}
