/*
 * Draws the Degular section header row by calling the activity's HeaderItem with a single title
 * string.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds the activity to reach HeaderItem; drawSample ignores its scope.
 */
class ElectrumTextStylesActivityDegularHeaderItem(private val activity: ElectrumTextStylesActivity) {
	@Composable
	fun drawSample(scope: LazyItemScope) {
		// This is a header row only: no text style is passed, just the section title.
		activity.HeaderItem("Degular")
	}
}
