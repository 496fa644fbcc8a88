/*
 * Renders a horizontally centred footer of three stacked texts: a headline title, a description
 * and an underlined legal notice. Only the legal notice reacts to taps, and it forwards them to
 * onClick without a ripple. The preview renders the footer full width with a no-op click.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

/**
 * The caller's modifier is applied before the theme's horizontal padding, so any width or padding
 * the caller supplies sits outside the medium-spacer inset.
 */
@Composable
fun TextFooterWidget(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.home_footer_title),
            style = ElectrumTheme.typography.headLine2.copy(textAlign = TextAlign.Center)
        )
        Text(
            text = stringResource(R.string.home_footer_description),
            style = ElectrumTheme.typography.body.regular.copy(textAlign = TextAlign.Center)
        )
        // Only this Text gets the click modifier, and it is built on a fresh Modifier rather than
        // the caller's. The underline marks it as the tappable line.
        Text(
            text = stringResource(R.string.home_footer_legal_notice),
            modifier = Modifier.noRippleClickable(onClick),
            textDecoration = TextDecoration.Underline,
            style = ElectrumTheme.typography.body.regular.copy(textAlign = TextAlign.Center)
        )
    }
}

@Preview
@Composable
fun TextFooterWidgetPreview() {
    TextFooterWidget(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}
