/*
 * Wraps a plain string in an AnnotatedString whose one span style covers the whole text, giving
 * receipt titles, body text and amounts fixed design-system fonts, sizes and weights.
 */
package com.jalbenex.feature.history.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles

/**
 * Uses bold proximaNovaFamily at fontSize16, and differs from toReceiptBody only in weight.
 */
fun String.toReceiptTitle(): AnnotatedString = AnnotatedString(
    this,
    SpanStyle(
        fontFamily = ElectrumFonts.proximaNovaFamily,
        fontSize = ElectrumTextStyles.fontSize16,
        fontWeight = FontWeight.Bold
    )
)

/**
 * Uses the title's family and size at normal weight.
 */
fun String.toReceiptBody(): AnnotatedString = AnnotatedString(
    this,
    SpanStyle(
        fontFamily = ElectrumFonts.proximaNovaFamily,
        fontSize = ElectrumTextStyles.fontSize16,
        fontWeight = FontWeight.Normal
    )
)

/**
 * Uses bold degularFamily at the larger fontSize20.
 */
fun String.toReceiptAmount(): AnnotatedString = AnnotatedString(
    this,
    SpanStyle(
        fontFamily = ElectrumFonts.degularFamily,
        fontSize = ElectrumTextStyles.fontSize20,
        fontWeight = FontWeight.Bold
    )
)
