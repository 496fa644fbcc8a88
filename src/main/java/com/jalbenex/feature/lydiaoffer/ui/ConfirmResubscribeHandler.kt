/*
 * Dismisses the resubscribe dialog, then subscribes to the detail's offer with the main account as
 * payment emitter. ResubscribePopupCallback builds it as the confirm action, and it hands the
 * outcome to ResubscribeResultHandler.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.lydiaoffer.domain.usecase.SubscribeToALydiaOffer
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.payment.model.PaymentEmitter

/**
 * Ferme la popup puis lance le réabonnement à l'offre depuis le compte principal.
 */
internal class ConfirmResubscribeHandler(
    private val impl: LydiaOfferNavigatorImpl,
    private val detail: LydiaOfferDetail,
    private val account: MainAccount,
    private val activity: FragmentActivity,
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        // The dialog is closed before the subscription call, so it disappears whatever the call's
        // outcome.
        dialog.dismiss()
        // The result handler gets the same activity and navigator so it can show its toast and
        // request syncs.
        impl.subscribeToALydiaOffer.executeWithFunctions(
            SubscribeToALydiaOffer.Params(
                offerIdentity = detail.offer,
                emitter = PaymentEmitter.fromMainAccount(account),
            ),
            onResult = ResubscribeResultHandler(activity, impl),
        )
    }
}
