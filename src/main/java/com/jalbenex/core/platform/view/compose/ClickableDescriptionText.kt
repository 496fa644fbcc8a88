/*
 * Renders one line of text in two parts, a plain part and a tappable part whose text comes from a
 * string resource. The resource-id variant resolves the plain text and passes everything else on
 * to the String variant. The String variant orders the parts by clickableFirst, joins them with a
 * space, and marks the clickable part with a string annotation. A click handler finds annotations
 * at the tapped offset and calls onClick only when one is there.
 */
package com.jalbenex.core.platform.view.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import app.strings.NativeHelper

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Only nonClickableTextRes is resolved here; clickableTextRes is passed through unchanged and
 * resolved by ClickableDescriptionText.
 */
@Composable
fun ClickableDescriptionTextResource(
    modifier: Modifier = Modifier,
    @StringRes nonClickableTextRes: Int,
    @StringRes clickableTextRes: Int,
    nonClickableStyle: TextStyle = ElectrumTheme.typography.body.regular,
    clickableStyle: TextStyle = ElectrumTheme.typography.body.regular.copy(
        textDecoration = TextDecoration.Underline
    ),
    style: TextStyle = TextStyle(
        textAlign = TextAlign.Center
    ),
    clickableFirst: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val nonClickableText = stringResource(id = nonClickableTextRes)
    ClickableDescriptionText(
        modifier = modifier,
        nonClickableText = nonClickableText,
        clickableTextRes = clickableTextRes,
        nonClickableStyle = nonClickableStyle,
        clickableStyle = clickableStyle,
        style = style,
        clickableFirst = clickableFirst,
        onClick = onClick
    )
}

@Composable
fun ClickableDescriptionText(
    modifier: Modifier = Modifier,
    nonClickableText: String,
    @StringRes clickableTextRes: Int,
    nonClickableStyle: TextStyle = ElectrumTheme.typography.body.regular,
    clickableStyle: TextStyle = ElectrumTheme.typography.body.regular.copy(
        textDecoration = TextDecoration.Underline
    ),
    style: TextStyle = TextStyle(
        textAlign = TextAlign.Center
    ),
    clickableFirst: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // With clickableFirst false, plain "Read the" and clickable "Terms" give "Read the Terms",
    // with only "Terms" styled by clickableStyle.
    val (firstText, firstStyle) = if (clickableFirst) {
        stringResource(id = clickableTextRes) to clickableStyle
    } else {
        nonClickableText to nonClickableStyle
    }
    val (secondText, secondStyle) = if (clickableFirst) {
        nonClickableText to nonClickableStyle
    } else {
        stringResource(id = clickableTextRes) to clickableStyle
    }

    // The "clickable_text" annotation spans only the clickable part, wherever it is placed
    val text = buildAnnotatedString {
        if (clickableFirst) {
            pushStringAnnotation(tag = "clickable_text", annotation = "clickable_text")
        }
        withStyle(firstStyle.toSpanStyle()) {
            append(firstText)
        }

        if (clickableFirst) {
            pop()
        } else {
            // Pushed before the separating space, so when the clickable part comes second the
            // space is inside the annotated range; when it comes first, the pop happens before the
            // space.
            pushStringAnnotation(tag = "clickable_text", annotation = "clickable_text")
        }

        append(" ")
        withStyle(secondStyle.toSpanStyle()) {
            append(secondText)
        }
        if (!clickableFirst) {
            pop()
        }
    }

    // Rebuilt only when text or onClick changes; position is a character offset into text, and a
    // tap where no annotation is found does nothing.
    val onTextClick: (Int) -> Unit = remember(text, onClick) {
        { position: Int ->
            text.getStringAnnotations(NativeHelper.getString(3527), position, position).firstOrNull()?.let {
                onClick?.invoke()
            }
        }
    }

    // style is the base for the whole text, and each part's span style is applied over it.
    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        onClick = onTextClick
    )
}
