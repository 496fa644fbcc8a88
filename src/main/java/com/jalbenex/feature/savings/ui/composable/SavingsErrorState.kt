/*
 * Draws a centered savings error block: a danger-tinted cross icon, a description from
 * savings_account_view_internet_error_description and a small floating button labelled by the
 * matching CTA string. The button is the only interactive element and calls the caller's onClick.
 * The preview renders the block with default arguments inside ElectrumTheme, whose spacers, colors
 * and typography the block reads.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

@Composable
internal fun SavingsErrorState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier gets medium horizontal padding added to it. The children are centered
    // horizontally and separated by the xs spacer.
    Column(
        modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the text and the button.
        Image(
            modifier = Modifier.size(ElectrumTheme.spacers.ml),
            painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_cross_circle_fill),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ElectrumTheme.colors.text.status.danger)
        )
        // The text adds its own medium horizontal padding inside the column's padding, so both
        // paddings narrow its wrapping width.
        Text(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            text = stringResource(R.string.savings_account_view_internet_error_description),
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center
        )
        // onClick defaults to an empty lambda, so without a callback the button renders but does
        // nothing when tapped.
        ElectrumButton(
            text = stringResource(R.string.savings_account_view_internet_error_CTA),
            size = ElectrumButtonSize.Small,
            shape = ElectrumButtonShape.Floating,
            onClick = onClick
        )
    }
}

@Preview
@Composable
fun SavingsErrorStatePreview() {
    ElectrumTheme {
        SavingsErrorState()
    }
}
