/*
 * Summary chooser row for a recipient: the text becomes the normalized id, or an empty string for
 * a null recipient. The image URL changes only when the recipient has a picture, so a previous
 * image is left in place.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlin.jvm.JvmOverloads

/**
 * Recipient chooser layout for the summary.
 */
class SummaryRecipientChooserLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SummaryChooserLayout(context, attrs, defStyleAttr) {

    fun setRecipient(recipient: Recipient?) {
        val label = recipient?.getNormalizedId() ?: ""
        this.text = label
        recipient?.picture?.let { this.imageUrl = it }
    }

    companion object
}
