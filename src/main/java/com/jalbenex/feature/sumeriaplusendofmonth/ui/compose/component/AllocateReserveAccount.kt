/*
 * Draws a reserve account card: a title above a row holding the balance's whole part, its decimal
 * part and, optionally, a collected amount. The caller splits and formats the amount into separate
 * strings, and the component only lays them out inside the shared AccountContainer with a drop
 * shadow. The two previews show the card with and without the collected amount.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

/**
 * All values arrive as display-ready strings; collectedAmount is read only when
 * showCollectedAmount is true and is otherwise ignored.
 */
@Composable
internal fun AllocateReserveAccount(
	modifier: Modifier = Modifier,
	title: String,
	accountBalance: String,
	accountDecimal: String,
	collectedAmount: String,
	showCollectedAmount: Boolean
) {

	AccountContainer(
		modifier = modifier
			.fillMaxWidth()
			.accountContainerDropShadow()
	) {
		Column(
			modifier = Modifier
				.padding(
					horizontal = ElectrumTheme.spacers.m,
				)
				.padding(
					vertical = ElectrumTheme.spacers.s,
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = title,
				color = ElectrumTheme.colors.text.primary,
				style = TextStyle(
					fontSize = ElectrumTextStyles.fontSize18,
					fontWeight = FontWeight.Normal,
					fontFamily = ElectrumFonts.degularFamily
				),
			)

			// Every child uses alignByBaseline, which overrides the row's CenterVertically, so the
			// bold 20sp whole part and the smaller decimal and collected texts share one text
			// baseline.
			Row(
				modifier = Modifier
					.padding(
						end = ElectrumTheme.spacers.m
					),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// Only this text is capped at one line with an ellipsis, so a long balance is cut
				// before it can wrap.
				Text(
					text = accountBalance,
					modifier = Modifier.alignByBaseline(),
					color = ElectrumTheme.colors.text.secondary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = TextStyle(
						fontSize = ElectrumTextStyles.fontSize20,
						fontWeight = FontWeight.Bold,
						fontFamily = ElectrumFonts.degularFamily
					),
				)

				Text(
					text = accountDecimal,
					modifier = Modifier.alignByBaseline(),
					color = ElectrumTheme.colors.text.primary,
					style = ElectrumTheme.typography.body.regular,
				)

				// With weight(1f) this text is measured after the balance and decimal and takes
				// only the width they leave, then ellipsizes if that is too narrow.
				if (showCollectedAmount) {
					Text(
						text = stringResource(
							id = R.string.sumeria_plus_end_of_month_allocate_reserve_collected_amount,
							collectedAmount
						),
						modifier = Modifier
							.weight(1f)
							.padding(start = ElectrumTheme.spacers.m)
							.alignByBaseline(),
						color = ElectrumTheme.colors.text.tertiary,
						overflow = TextOverflow.Ellipsis,
						style = ElectrumTheme.typography.body.regular,
					)
				}
			}
		}
	}
}

@Preview
@Composable
fun AllocateReserveAccountPreview() {
	// Shows "488" followed by ",30", with "267,23" inserted into the collected-amount string
	// resource.
	AllocateReserveAccount(
		title = "Réserve",
		accountBalance = "488",
		accountDecimal = ",30",
		collectedAmount = "267,23",
		showCollectedAmount = true
	)
}

@Preview
@Composable
fun AllocateReserveAccountAlternativePreview() {
	// collectedAmount is still passed but never rendered because showCollectedAmount is false.
	AllocateReserveAccount(
		title = "Réserve",
		accountBalance = "3",
		accountDecimal = ",00",
		collectedAmount = "267,23",
		showCollectedAmount = false
	)
}
