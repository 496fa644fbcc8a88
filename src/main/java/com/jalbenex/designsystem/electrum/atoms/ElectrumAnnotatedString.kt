/*
 * Pairs an AnnotatedString with the inline content map its placeholders use. The secondary
 * constructor wraps plain text with an empty map.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

data class ElectrumAnnotatedString(
    val annotatedString: AnnotatedString,
    val inlineContentMap: Map<String, InlineTextContent> = emptyMap(),
) {
    constructor(string: String) : this(AnnotatedString(string))
}
