/*
 * Shows a timer toast that confirms a new offer or an offer change, with its description chosen by
 * whether the offer detail has a next offer. The caller's callback goes to the toast as its
 * trailing lambda.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils.showElectrumTimerToast
import com.jalbenex.feature.lydiaoffer.domain.model.offerName
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

data class SubscribeLydiaOfferCongratsBottomSheet(
    val newLydiaOfferDetail: LydiaOfferDetail,
    val currentCardDesign: List<Design>?,
    val isSumeriaCenter: Boolean,
    val skipCardCustomization: Boolean,
    val isSumeriaPlusChangeOffer: Boolean,
) {
    fun show(activity: AppCompatActivity, onConfirm: () -> Unit) {
        // A null next means a plain subscription; otherwise a later offer is scheduled, and the
        // message must name it and its creation date.
        val isSubscribe = newLydiaOfferDetail.next == null

        // The change text uses expiryDate, falls back to startDate, and is empty if both are null;
        // next!! cannot fail here because this branch runs only when next is non-null.
        val msg = if (isSubscribe)
            // Lydia offer subscribe.
            activity.getString(
                R.string.subscribe_lydia_offer_success_popup_description,
                activity.getString(newLydiaOfferDetail.offer.offerName()),
            )
        else
            // Lydia offer change.
            activity.getString(
                R.string.subscribe_lydia_offer_success_popup_downgrade_description,
                activity.getString(newLydiaOfferDetail.offer.offerName()),
                (newLydiaOfferDetail.expiryDate ?: newLydiaOfferDetail.startDate)?.printDateSlash().orEmpty(),
                activity.getString(newLydiaOfferDetail.next!!.offer.offerName()),
                newLydiaOfferDetail.next!!.createdAt.printDateSlash(),
            )

        activity.showElectrumTimerToast(
            title = activity.getString(R.string.subscribe_lydia_offer_success_popup_title),
            description = msg,
        ) {
            // When this runs depends on showElectrumTimerToast.
            onConfirm()
        }
    }
}
