/*
 * Chooses the image a recipient's ImageView shows, going by the recipient's picture value. An
 * empty value or one of a few fixed keywords maps to a bundled drawable. Any other value is loaded
 * remotely, and on error the default user picture is shown instead. The ImageView extension only
 * forwards to the two-argument function.
 */
package com.jalbenex.feature.payment.summary.view.util

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImage
import com.jalbenex.feature.legacy.ServiceActions
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.monolith.R
import com.jalbenex.core.R as CoreR

@JvmName("setRecipientImageOn")
fun ImageView.setRecipientImage(recipient: Recipient) = setRecipientImage(this, recipient)

fun setRecipientImage(
    imageView: ImageView,
    recipient: Recipient
) {
    val recipientPicture = recipient.picture
    if (recipientPicture.isNullOrBlank()) {
        val drawable = if (recipient.recipientId.contains("@")) R.drawable.ic_email_recipient
        else R.drawable.ic_sms_recipient
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, drawable))
    } else if (recipientPicture == "default_user_picture") {
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, CoreR.drawable.default_user_picture))
    } else if (recipientPicture == "ic_lydia_icon" || recipientPicture == "ic_iban_icon") {
        // Either keyword leads here; a Lydia recipient hides the view, and every other recipient
        // gets the IBAN icon whichever keyword was set.
        if (recipient.isLydia) {
            imageView.hide()
        } else {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, CoreR.drawable.ic_iban_icon))
        }
    } else {
        // Relative .png pictures are served by the photo service
        if (!recipientPicture.startsWith("http") && recipientPicture.endsWith(".png")) {
            val imageUrl = "https://photos.example/${ServiceActions.GET_PHOTO.serviceUrl}${recipient.picture}"
            imageView.loadImage(imageUrl, error = {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, CoreR.drawable.default_user_picture))
            })
        } else {
            // Absolute URLs and relative values that do not end in ".png" are handed to loadImage
            // unchanged.
            imageView.loadImage(recipientPicture, error = {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, CoreR.drawable.default_user_picture))
            })
        }
    }
}
