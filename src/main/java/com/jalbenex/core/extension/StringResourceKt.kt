/*
 * Composable helpers that resolve LocalisationKey values and string resources through the current
 * Compose context. Styled results pass through toAnnotatedString so that span styling carries into
 * Compose.
 */
package com.jalbenex.core.extension

import android.text.Spanned
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.text.HtmlCompat

import com.jalbenex.core.network.util.LocalisationKey

@Composable
fun stringLocalisationKeyResource(key: LocalisationKey): String = key.localized(
    LocalContext.current
)

@Composable
fun stringResource(key: LocalisationKey?): String = key?.localized(LocalContext.current).orEmpty()

/**
 * Keeps the styling (bold, links...) of a Spanned text; other texts become plain.
 */
internal fun CharSequence.toAnnotatedString(): AnnotatedString =
    if (this is Spanned) {
        // HtmlCompat.toHtml writes the spans out as markup and AnnotatedString.fromHtml reads them
        // back. trim drops whitespace around the generated markup.
        AnnotatedString.fromHtml(HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim())
    } else {
        AnnotatedString(toString())
    }

@Composable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val context = LocalContext.current
    // With no arguments, getText keeps the resource's styling spans.
    return (if (formatArgs.isEmpty()) context.getText(id) else context.formatHtmlArguments(id, *formatArgs))
        .toAnnotatedString()
}

@Composable
fun annotatedLocalisationKeyResource(key: LocalisationKey): AnnotatedString =
    key.localizedText(LocalContext.current).toAnnotatedString()

@Composable
@JvmName("annotatedLocalisationKeyResourceOf")
fun LocalisationKey.annotatedLocalisationKeyResource(): AnnotatedString = annotatedLocalisationKeyResource(this)

@Composable
fun annotatedLocalisationKeyWithArgs(key: LocalisationKey, vararg formatArgs: Any): AnnotatedString =
    key.localizedText(LocalContext.current, *formatArgs).toAnnotatedString()

@Composable
@JvmName("annotatedLocalisationKeyWithArgsOf")
fun LocalisationKey.annotatedLocalisationKeyWithArgs(vararg formatArgs: Any): AnnotatedString =
    annotatedLocalisationKeyWithArgs(this, *formatArgs)

