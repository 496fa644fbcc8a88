/*
 * Renders a rounded card with annotated text and a checkbox whose checked state is owned by the
 * caller. The composable only reports toggles through onCheckedChange and link taps through
 * onLinkClicked. buildCheckBoxString styles and annotates the first occurrence of linkText inside
 * text. ClickableText's handler then looks up annotations at the tapped character offset and
 * forwards the first match's item.
 */
package com.jalbenex.feature.kycsign.view.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.O

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun KycQesSignatureBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    linkText: String?,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Tapping anywhere on the card requests the opposite of the current checked value; the box
    // only changes once the caller passes a new checked.
    Surface(
        onClick = { onCheckedChange.invoke(!checked) },
        modifier = modifier.wrapContentHeight().padding(bottom = ElectrumTheme.spacers.ml).fillMaxWidth(),
        shape = RoundedCornerShape(ElectrumTheme.radius.m),
        color = ElectrumTheme.colors.background.neutral.z0,
        interactionSource = remember {
            // remember keeps one interaction source across recompositions instead of creating a
            // new one each time.
            MutableInteractionSource()
        }
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m, vertical = ElectrumTheme.spacers.m)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val annotatedText = buildCheckBoxString(linkText = linkText, tag = "URL", text = text)
            // weight(1f) gives the text the width left beside the checkbox, so long text wraps
            // instead of pushing the box out. Its onClick searches annotations at the tapped
            // offset under the O.a(12926) tag, and taps outside any matching range forward
            // nothing.
            ClickableText(
                text = annotatedText,
                modifier = Modifier.weight(1f),
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.primary
                ),
                onClick = {
                    annotatedText.getStringAnnotations(O.a(12926), it, it)
                        .firstOrNull()?.let { stringAnnotation ->
                            onLinkClicked.invoke(stringAnnotation.item)
                        }
                }
            )
            // Shares the card's callback, so tapping the box or the card toggles the same way.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(start = ElectrumTheme.spacers.xs),
                colors = CheckboxDefaults.colors(
                    checkedColor = ElectrumTheme.colors.brand.primary
                )
            )
        }
    }
}

@Preview
@Composable
fun SignatureBoxPreview() {
    ElectrumTheme(false) {
        // Because text and linkText are identical, the whole string is styled as the link.
        KycQesSignatureBox(
            checked = true,
            text = "https://google.de",
            linkText = "https://google.de",
            onCheckedChange = {},
            onLinkClicked = {}
        )
    }
}

// Underlines the first occurrence of linkText inside text and tags it so clicks on it can be detected.
@Composable
private fun buildCheckBoxString(linkText: String?, tag: String, text: String): AnnotatedString {
    // A null linkText and a missing match both give -1; for example, text "Accept terms" with
    // linkText "terms" gives 7.
    val startIndex = linkText?.let { text.indexOf(linkText) } ?: -1
    // The end is exclusive: 7 + 5 = 12 in that example, and a null linkText leaves it at -1.
    val endIndex = startIndex + (linkText?.length ?: 0)

    return buildAnnotatedString {
        append(text)

        // An empty linkText matches at 0 with an end of 0, so requiring start < end skips
        // zero-length spans as well as a negative start.
        if (startIndex >= 0 && startIndex < endIndex) {
            addStyle(
                style = SpanStyle(
                    color = ElectrumTheme.colors.brand.primary,
                    textDecoration = TextDecoration.Underline
                ),
                start = startIndex,
                end = endIndex
            )
            // Both the tag and the item are the tag argument, so a matching click forwards that
            // value.
            addStringAnnotation(
                tag = tag,
                annotation = tag,
                start = startIndex,
                end = endIndex
            )
        }
    }
}
