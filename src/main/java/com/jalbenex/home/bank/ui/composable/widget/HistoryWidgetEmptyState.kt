/*
 * Shows the home history list's empty state as one lazy-list item: a centered title over a dimmer
 * description in a full-width column.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

object HistoryWidgetEmptyState {
	/**
	 * As an extension on LazyItemScope it can only be called inside a lazy list item block, though
	 * its body uses nothing from that scope.
	 */
	@Composable
	internal fun LazyItemScope.emptyStateContent() {
		// The two paddings add up, so left and right get spacers.l plus spacers.m, while top and
		// bottom get spacers.m.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = ElectrumTheme.spacers.l)
				.padding(ElectrumTheme.spacers.m),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Text(
				text = stringResource(R.string.home_history_emptystate_title),
				color = ElectrumTheme.colors.text.primary,
				textAlign = TextAlign.Center,
				style = ElectrumTheme.typography.headLine1,
			)
			// Uses the title's color at 70% alpha, so the description reads as secondary text.
			Text(
				text = stringResource(R.string.home_history_emptystate_description),
				style = ElectrumTheme.typography.body.regular,
				color = ElectrumTheme.colors.text.primary.copy(alpha = 0.7f),
				textAlign = TextAlign.Center,
			)
		}
	}
}
