package com.jalbenex.feature.account.impl.view.adapter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * combinedClickable is experimental, so this opt-in is required.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountPinned(
    accountNumber: String,
    accountDisplayName: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(ElectrumTheme.spacers.xs),
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        // remember keeps one interaction source across recompositions, so the ripple state
        // survives redraws.
        val source = remember {
            MutableInteractionSource()
        }
        ConstraintLayout(
            modifier = Modifier.combinedClickable(
                interactionSource = source,
                indication = rememberRipple(),
            ) {
                // An already selected account does not react to clicks
                if (!isSelected) {
                    onClick()
                }
            }
        ) {
            val (selector, title, subtitle) = createRefs()
            val contentSpacing = ElectrumTheme.spacers.xs
            // The account number switches to the accent colour only when isHighlighted is true.
            Text(
                modifier = Modifier
                    .offset(y = ElectrumTheme.spacers.xs)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        // This links to the selector before the radio button is declared, which
                        // works because createRefs() made every reference up front.
                        start.linkTo(selector.end, margin = contentSpacing)
                    }
                    .wrapContentSize(),
                text = accountNumber,
                style = ElectrumTheme.typography.headLine2.copy(
                    color = if (isHighlighted) ElectrumTheme.colors.text.highlight.action else ElectrumTheme.colors.text.primary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            ElectrumRadioButton(
                modifier = Modifier.constrainAs(selector) {
                    start.linkTo(parent.start)
                    // Constraints use the title's laid-out bounds, not its offset position, so the
                    // radio button lines up with the title's unshifted bottom.
                    bottom.linkTo(title.bottom)
                },
                selected = isSelected
            )
            val lineSpacing = ElectrumTheme.spacers.xs
            Text(
                modifier = Modifier.constrainAs(subtitle) {
                    // The subtitle's top is measured from the title's unshifted bottom, so the
                    // title's downward offset eats into this margin.
                    top.linkTo(title.bottom, margin = lineSpacing)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(title.start)
                },
                text = accountDisplayName,
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.highlight.action
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
fun AccountPinnedPreview() {
    // Uses the defaults: not highlighted, not selected, and a click that does nothing.
    AccountPinned(
        accountNumber = "10",
        accountDisplayName = "display name",
        modifier = Modifier.wrapContentSize(),
    )
}
