/*
 * filter shows the amount through withEuroSign while the typed text stays as it is. The offset
 * mapping keeps cursor positions equal on both sides, which holds only while the transformed text
 * begins with the amount unchanged; positions in the added suffix are clamped back to the end of
 * the amount. equals and hashCode make every instance equal.
 */
package com.jalbenex.core.platform.view.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.jalbenex.core.extension.withEuroSign

/**
 * Shows an amount field's text followed by the euro sign ("12,50" reads "12,50 €"); the typed
 * text itself is unchanged and the cursor never goes past the amount.
 */
class FloatToEuroVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val amount = text.text
        return TransformedText(
            AnnotatedString(amount.withEuroSign()),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = offset

                // Example: for 12,50 the length is 5, so a tap after the euro sign at offset 7
                // maps back to 5, the end of the amount.
                override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(amount.length)
            }
        )
    }

    /**
     * The class holds no state, so any two instances compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is FloatToEuroVisualTransformation

    override fun hashCode(): Int = javaClass.hashCode()
}
