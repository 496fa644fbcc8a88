/*
 * Shows a fixed suffix after the text of a field without adding it to the edited value. The offset
 * mapping keeps every cursor and selection position inside the real text, so the suffix can never
 * be selected or edited.
 */
package com.jalbenex.designsystem.core.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

data class SuffixTransformation(
    private val suffix: String
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val transformedText = text + AnnotatedString(suffix)

        val textWithSuffixMapping = object : OffsetMapping {
            // The cursor after the last real character lands before the suffix. For example, with
            // text "12" and suffix " kg", offset 2 maps to 2.
            override fun originalToTransformed(offset: Int): Int {
                if (text.isEmpty()) {
                    return 0
                }
                return if (offset >= text.length) {
                    text.length
                } else {
                    offset
                }
            }

            // With "12" + " kg", transformed offsets 2 to 5 map back to 2, while offsets 0 and 1
            // map to themselves.
            override fun transformedToOriginal(offset: Int): Int {
                // offsets inside the suffix map to the end of the original text
                return if (offset >= text.length) {
                    text.length
                } else {
                    offset
                }
            }
        }

        return TransformedText(transformedText, textWithSuffixMapping)
    }
}
