/*
 * Holds eight fixed composable lambdas that draw one expandable card in four configurations. Each
 * even-numbered lambda renders an ElectrumExpandableCard titled for a bank transfer and passes the
 * odd-numbered lambda just before it as the card body: lambda2 uses lambda1, lambda4 uses lambda3,
 * and so on. All four bodies are identical: instruction text, a prefilled ElectrumInput and an
 * ElectrumButton, styled from ElectrumTheme. Because the lambdas live in an object, each is built
 * once and the same instance is reused on every composition.
 */
package com.jalbenex.designsystem.electrum.organism.expandablecard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsElectrumExpandableCardKt {
  /**
   * composableLambdaInstance wraps the block under the integer key that the Compose runtime uses
   * to tell lambdas apart, and false leaves the instance untracked. The cast gives the value its
   * plain composable function type.
   */
  val lambda1: @Composable () -> Unit = composableLambdaInstance(
      1149529968,
      false,
) @Composable {
					// Pads the body by the theme's m spacer on top, separates its three children
					// by the xs spacer, and aligns them to the start edge.
					Column(
						modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
					) {
					Text(
						"Copiez votre IBAN Nova et faites un virement instantané depuis votre banque.",
						style = ElectrumTheme.typography.body.regular,
						color = ElectrumTheme.colors.text.primary,
					)
					ElectrumInput(
						textState = remember {
							mutableStateOf("FR76 1673 3673 7373 8333 8123 123")
						},
						label = "Mon IBAN Nova",
					)
				ElectrumButton(
				text = "J’ai fais le virement",
				)
				}
} as @Composable () -> Unit
  /**
   * Passes only a title and a body, so every other card parameter takes its default value.
   */
  val lambda2: @Composable (Modifier) -> Unit = composableLambdaInstance(
      -702916002,
      false,
) @Composable {
			modifier: androidx.compose.ui.Modifier,
			->
				ElectrumExpandableCard(
					title = "Par virement bancaire",
					content = ComposableSingletonsElectrumExpandableCardKt.lambda1,
				)
} as @Composable (Modifier) -> Unit
  /**
   * Same body as lambda1, held as a separate instance for lambda4's card.
   */
  val lambda3: @Composable () -> Unit = composableLambdaInstance(
      1765105647,
      false,
) @Composable {
					Column(
						modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
					) {
					Text(
						"Copiez votre IBAN Nova et faites un virement instantané depuis votre banque.",
						style = ElectrumTheme.typography.body.regular,
						color = ElectrumTheme.colors.text.primary,
					)
					ElectrumInput(
						textState = remember {
							mutableStateOf("FR76 1673 3673 7373 8333 8123 123")
						},
						label = "Mon IBAN Nova",
					)
				ElectrumButton(
				text = "J’ai fais le virement",
				)
				}
} as @Composable () -> Unit
  val lambda4: @Composable (Modifier) -> Unit = composableLambdaInstance(
      1335561153,
      false,
) @Composable {
			modifier: androidx.compose.ui.Modifier,
			->
				ElectrumExpandableCard(
					title = "Par virement bancaire",
					state = remember {
						mutableStateOf(true)
					},
					type = ElectrumExpandableCardType.None,
					content = ComposableSingletonsElectrumExpandableCardKt.lambda3,
				)
} as @Composable (Modifier) -> Unit
  /**
   * Same body as lambda1, used by lambda6.
   */
  val lambda5: @Composable () -> Unit = composableLambdaInstance(
      1290976130,
      false,
) @Composable {
					Column(
						modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
					) {
					Text(
						"Copiez votre IBAN Nova et faites un virement instantané depuis votre banque.",
						style = ElectrumTheme.typography.body.regular,
						color = ElectrumTheme.colors.text.primary,
					)
					ElectrumInput(
						textState = remember {
							mutableStateOf("FR76 1673 3673 7373 8333 8123 123")
						},
						label = "Mon IBAN Nova",
					)
				ElectrumButton(
				text = "J’ai fais le virement",
				)
				}
} as @Composable () -> Unit
  val lambda6: @Composable (Modifier) -> Unit = composableLambdaInstance(
      -90341520,
      false,
) @Composable {
			modifier: androidx.compose.ui.Modifier,
			->
				ElectrumExpandableCard(
					title = "Par virement bancaire",
					type = ElectrumExpandableCardType.Highlighted,
					direction = ElectrumExpandableCardChevronDirection.RIGHT,
					content = ComposableSingletonsElectrumExpandableCardKt.lambda5,
				)
} as @Composable (Modifier) -> Unit
  /**
   * Same body as lambda1, used by lambda8.
   */
  val lambda7: @Composable () -> Unit = composableLambdaInstance(
      678510106,
      false,
) @Composable {
					Column(
						modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
					) {
					Text(
						"Copiez votre IBAN Nova et faites un virement instantané depuis votre banque.",
						style = ElectrumTheme.typography.body.regular,
						color = ElectrumTheme.colors.text.primary,
					)
					ElectrumInput(
						textState = remember {
							mutableStateOf("FR76 1673 3673 7373 8333 8123 123")
						},
						label = "Mon IBAN Nova",
					)
				ElectrumButton(
				text = "J’ai fais le virement",
				)
				}
} as @Composable () -> Unit
  val lambda8: @Composable (Modifier) -> Unit = composableLambdaInstance(
      -1173935864,
      false,
) @Composable {
			modifier: androidx.compose.ui.Modifier,
			->
				ElectrumExpandableCard(
					title = "Par virement bancaire",
					type = ElectrumExpandableCardType.Inlined,
					content = ComposableSingletonsElectrumExpandableCardKt.lambda7,
				)
} as @Composable (Modifier) -> Unit
}
