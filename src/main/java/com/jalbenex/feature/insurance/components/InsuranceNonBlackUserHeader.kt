/*
 * Renders a header made of a section title and three localized bullet points, each a small filled
 * dot beside a line of body text. The public composable resolves the string resources, then stacks
 * the title, a medium gap and the items with small gaps between them. The private item composable
 * uses ConstraintLayout to place each dot and its text. A preview shows the header with the
 * default modifier.
 */
package com.jalbenex.feature.insurance.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.insurance.impl.R

@Composable
fun InsuranceNonBlackUserHeader(modifier: Modifier = Modifier) {
    // The order of this list sets the display order, and its size decides where the last item is.
    val args = listOf(
        R.string.insurance_non_black_user_lydia_cover_argument_1,
        R.string.insurance_non_black_user_lydia_cover_argument_2,
        R.string.insurance_non_black_user_lydia_cover_argument_3,
    ).map { resId -> stringResource(resId) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElectrumSectionTitle(title = stringResource(id = R.string.insurance_non_black_user_lydia_cover_section_title))

        Spacer(Modifier.height(ElectrumTheme.spacers.ml))

        // With three arguments, spacers follow only indices 0 and 1, which gives two gaps.
        args.forEachIndexed { index, argument ->
            InsuranceNonBlackUserHeaderItem(text = argument)
            // No spacer after the last argument
            if (index != args.size - 1) {
                Spacer(Modifier.height(ElectrumTheme.spacers.xs))
            }
        }
    }
}

@Composable
private fun InsuranceNonBlackUserHeaderItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (iconRef, textRef) = createRefs()
        // The dot's size token is reused as the gap between dot and text, so changing the xs
        // spacer moves both together.
        val iconRadius: Dp = ElectrumTheme.spacers.xs
        val iconColor = ElectrumTheme.colors.text.highlight.action
        Canvas(
            modifier = Modifier
                .size(ElectrumTheme.spacers.xs)
                .constrainAs(iconRef) {
                    // Only the dot gets a 6.dp top offset, because the text is linked to the
                    // parent top with no margin.
                    top.linkTo(parent.top, margin = 6.dp)
                    start.linkTo(parent.start)
                },
        ) {
            // Without an explicit radius or center, the circle fills the canvas, so the dot's
            // diameter equals the xs spacer.
            drawCircle(color = iconColor)
        }
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(iconRef.end, margin = iconRadius)
                }
            ,
            style = ElectrumTheme.typography.body.regular.copy(
                color = ElectrumTheme.colors.text.primary,
            )
        )
    }
}

@Preview
@Composable
private fun InsuranceNonBlackUserHeaderPreview() {
    InsuranceNonBlackUserHeader()
}
