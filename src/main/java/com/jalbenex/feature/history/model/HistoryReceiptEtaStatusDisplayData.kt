/*
 * Builds the styled status line shown for a receipt's ETA. Without a link, the whole main text
 * gets one colour. With a link, the link's text is appended, recoloured and made clickable, and
 * tapping it shows a message rather than navigating.
 */
package com.jalbenex.feature.history.model

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.showMessage
import com.jalbenex.designsystem.R

data class HistoryReceiptEtaStatusDisplayData (
    val mainText: String,
    @param:ColorRes
    val mainTextColor: Int = R.color.text_secondary,
    val link: HistoryReceiptEtaStatusLink? = null,
    @param:ColorRes
    val linkTextColor: Int = R.color.text_highlight_keyinfo,
    val isPendingReceipt: Boolean
) {
    fun getDisplayedText(context: Context): SpannableString {
        val displayedText: SpannableString

        if(link != null){
            // The link range is located with indexOf, which finds the first match. For example,
            // mainText "Due soon. " (10 chars) plus "Why?" puts the link at 10..14. If
            // additionalText also appears earlier inside mainText, the range starts there instead.
            val spannable = link.additionalText
            val text = "$mainText$spannable"

            displayedText = SpannableString(text)

            displayedText.setSpan(
                ForegroundColorSpan(context.getColorCompat(mainTextColor)),
                0,
                text.indexOf(spannable),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            displayedText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // linkResId is resolved as a string resource and shown as a message.
                        showMessage(context, context.getString(link.linkResId))
                    }
                },
                text.indexOf(spannable),
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // A separate colour span over the same range gives the link part linkTextColor.
            displayedText.setSpan(
                ForegroundColorSpan(context.getColorCompat(linkTextColor)),
                text.indexOf(spannable),
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

        } else {
            // With no link, mainTextColor spans the entire string.
            displayedText = SpannableString(mainText)
            displayedText.setSpan(
                ForegroundColorSpan(context.getColorCompat(mainTextColor)),
                0,
                mainText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return displayedText
    }
}
