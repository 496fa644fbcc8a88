/*
 * Renders a pop-up title as centred, primary-coloured headLine1 text with theme spacing at start,
 * top and end; the string-resource overload resolves its text and delegates to the String
 * overload, so styling lives in one place.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumPopUpTitle(modifier: Modifier = Modifier, @StringRes titleResId: Int) =
    ElectrumPopUpTitle(modifier, stringResource(titleResId))

@Composable
fun ElectrumPopUpTitle(modifier: Modifier = Modifier, text: String) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background the
    // caller sets; no bottom padding is added.
    Text(
        text = text,
        modifier = modifier.padding(
            start = ElectrumTheme.spacers.m,
            top = ElectrumTheme.spacers.s,
            end = ElectrumTheme.spacers.m
        ),
        color = ElectrumTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = ElectrumTheme.typography.headLine1
    )
}

@Preview
@Composable
fun ElectrumPopUpTitlePreview() {
    // Previews the title in the light theme only.
    ElectrumTheme(darkTheme = false) {
        ElectrumPopUpTitle(text = "Apple Pay")
    }
}
