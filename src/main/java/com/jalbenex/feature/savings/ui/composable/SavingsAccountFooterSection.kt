/*
 * Draws the savings account footer: a shield image above a centred line of footer text. Spacing
 * and padding come from theme values, and a preview renders the footer with its defaults.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

@Composable
fun SavingsAccountFooterSection(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the horizontal padding is added after it. No vertical
    // padding is applied.
    Column(
        modifier = modifier.padding(
            horizontal = ElectrumTheme.spacers.m,
        ),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the shield as decorative, so accessibility services
        // skip it and read only the text below.
        Image(
            painter = painterResource(id = R.drawable.ic_black_shield),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(id = R.string.savings_account_view_footer),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.semiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the footer with its default modifier for the IDE preview.
 */
@Preview
@Composable
private fun SavingsAccountFooterSectionPreviewNoAccount() {
    SavingsAccountFooterSection()
}
