/*
 * Dialog item that sets the unsubscribe confirmation text when its view is bound, choosing a
 * string resource by the first matching offer flag and filling in the name and end date where that
 * string takes them.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail

internal class UnsubscribeStepOneItem(
    layoutId: Int,
    private val endDateString: String?,
    private val context: Context,
    private val lydiaName: String,
    private val lydiaOfferDetail: LydiaOfferDetail
) : LydiaDialogItem.Custom(layoutId) {

    /**
     * The view is forced non-null, so a null view throws; the text id comes from the monolith R
     * class.
     */
    override fun onBindView(view: View?) {
        // The confirmation text depends on whether an end date is known and on the kind of offer
        (view!!.findViewById<View>(com.jalbenex.monolith.R.id.popup_unsubscribed_text) as TextView).text = when {
            // A null end date wins over every offer flag, so even a free offer gets the no-date
            // text.
            endDateString == null -> context.getString(
                R.string.subscription_meta_unsubscribe_popup_step1_text_default_no_date,
                lydiaName
            )
            lydiaOfferDetail.offer.isBlack -> context.getString(
                R.string.subscription_meta_unsubscribe_popup_step1_text_black_date,
                lydiaName,
                endDateString
            )
            // Branch order decides overlaps: an offer that is both black and Sumeria Plus gets the
            // black text.
            lydiaOfferDetail.offer.isSumeriaPlus -> context.getString(
                R.string.mmb_plus_unsubscribe_bottomsheet_confirmation_message,
                endDateString
            )
            lydiaOfferDetail.offer.isSumeriaBundle -> context.getString(
                R.string.bundle_unsubscribe_bottomsheet_confirmation_message,
                endDateString
            )
            lydiaOfferDetail.offer.isBlackCard -> context.getString(
                R.string.card_premium_unsubscribe_bottomsheet_confirmation_message,
                endDateString
            )
            // Free offers get a message with no end date even though one is known here.
            lydiaOfferDetail.offer.isFree -> context.getString(
                R.string.card_standard_unsubscribe_bottomsheet_confirmation_message
            )
            else -> context.getString(
                R.string.subscription_meta_unsubscribe_popup_step1_text_black_date,
                lydiaName,
                endDateString
            )
        }
    }
}
