/*
 * Receives the main account and shows the resubscribe popup for the offer. The popup has an info
 * icon, a title, and a description with the expiry date. Its confirm button runs
 * ConfirmResubscribeHandler with that account, and its cancel button only closes the popup. The
 * account only arrives at invoke, so the confirm handler is built on each call.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.extension.maxOf
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Construit et affiche la popup de réabonnement à l'offre.
 */
internal class ResubscribePopupCallback(
    private val activity: FragmentActivity,
    private val detail: LydiaOfferDetail,
    private val impl: LydiaOfferNavigatorImpl,
) : (MainAccount) -> Unit {

    override fun invoke(mainAccount: MainAccount) {
        ElectrumPopupBuilder(activity).apply {
            setImage(DesignSystemR.drawable.ic_info_size_32, forceRectangle = true)
            setTitleRes(R.string.popup_resubscribe_offer_title)

            // La plus tardive des deux dates, ou la date d'expiration seule à défaut
            val formattedExpiry = detail.expiryDate
                ?.let { expiry ->
                    detail.endDate
                        ?.let { endDate -> maxOf(endDate, expiry)?.printDateSlash() ?: expiry.printDateSlash() }
                        ?: expiry.printDateSlash()
                }
            // formattedExpiry is null when the detail has no expiryDate, even if endDate is set.
            // When endDate is missing, or maxOf returns null, the expiry date alone is printed.
            setDescription(
                activity.getString(R.string.popup_resubscribe_offer_description, formattedExpiry),
            )

            // A new confirm handler is created per popup so it carries this account and this
            // detail.
            addBrandButton(
                activity.getString(R.string.popup_resubscribe_offer_primary_button),
                ConfirmResubscribeHandler(
                    impl = impl,
                    detail = detail,
                    account = mainAccount,
                    activity = activity,
                ),
            )
            // Cancel reuses the shared ResubscribeDismissHandler object, which holds no state and
            // only dismisses.
            closeButton(
                activity.getString(CoreR.string.cancel),
                ResubscribeDismissHandler,
            )
        }.show()
    }
}
