/*
 * Renders a pop-up's description text with theme spacing (medium start and end padding, small top
 * padding, none at the bottom), the primary text colour and the regular body style, centred unless
 * the caller passes another alignment. The resource-id overload only resolves the string and hands
 * it on. The String and AnnotatedString overloads lay text out the same way; the AnnotatedString
 * one keeps any styled spans.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumPopUpDescription(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    textAlign: TextAlign = TextAlign.Center
) {
    // stringResource returns a plain String, so this call resolves to the String overload below,
    // not the AnnotatedString one.
    ElectrumPopUpDescription(
        text = stringResource(textRes),
        modifier = modifier,
        textAlign = textAlign
    )
}

@Composable
fun ElectrumPopUpDescription(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Center
) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background the
    // caller set.
    Text(
        text = text,
        modifier = modifier.padding(
            start = ElectrumTheme.spacers.m,
            top = ElectrumTheme.spacers.s,
            end = ElectrumTheme.spacers.m,
        ),
        color = ElectrumTheme.colors.text.primary,
        textAlign = textAlign,
        style = ElectrumTheme.typography.body.regular
    )
}

@Composable
fun ElectrumPopUpDescription(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    // Keep these values in step with the AnnotatedString overload so both text types look
    // identical.
    Text(
        text = text,
        modifier = modifier.padding(
            start = ElectrumTheme.spacers.m,
            top = ElectrumTheme.spacers.s,
            end = ElectrumTheme.spacers.m
        ),
        color = ElectrumTheme.colors.text.primary,
        textAlign = textAlign,
        style = ElectrumTheme.typography.body.regular
    )
}

@Preview
@Composable
fun ElectrumPopUpDescriptionPreview() {
    ElectrumTheme(false) {
        ElectrumPopUpDescription(text = "Texte de description captivant !")
    }
}
