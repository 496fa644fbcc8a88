/*
 * Builds the display text of a savings term in Compose. The term's localised text comes first, in
 * primary colour. Then, only when a matching link key is localised, an underlined, action-coloured
 * link follows, carrying a "URL" string annotation. It must be composable because it reads
 * ElectrumTheme and LocalContext.
 */
package com.jalbenex.feature.savings.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.jalbenex.core.extension.annotatedLocalisationKeyResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import app.strings.O

@Composable
fun SavingsTerm.asAnnotatedString(): AnnotatedString {
    val keySuffix = O.a(216)
    val context = LocalContext.current
    return buildAnnotatedString {
        withStyle(
            style = ElectrumTheme.typography.body.regular.toSpanStyle().copy(
                color = ElectrumTheme.colors.text.primary,
            ),
        ) {
            // toString() keeps only the plain text, so any styling from the localised resource is
            // replaced by the span style above.
            append(text.annotatedLocalisationKeyResource().toString())
        }
        // The link-URL key is the term key with "_link_URL" appended to both value and
        // originalValue. For example, value terms_cgu becomes terms_cgu_link_URL. Its resolved
        // text becomes the annotation.
        text.copy(
            value = "${text.value}_link_URL",
            originalValue = "${text.originalValue}_link_URL",
        ).also { linkUrlKey ->
            if (linkUrlKey.hasLocalisation(context)) {
                pushStringAnnotation(tag = "URL", annotation = linkUrlKey.annotatedLocalisationKeyResource().toString())
                withStyle(
                    style = ElectrumTheme.typography.body.regular.toSpanStyle().copy(
                        color = ElectrumTheme.colors.text.highlight.action,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    // The visible link text comes from a separate key: the term key plus the
                    // suffix from O.a(216).
                    append(text.copy(value = "${text.value}$keySuffix", originalValue = "${text.originalValue}$keySuffix").annotatedLocalisationKeyResource().toString())
                }
                // pop() closes the URL annotation, so it covers only the link text and not the
                // term text before it.
                pop()
            }
        }
    }
}
