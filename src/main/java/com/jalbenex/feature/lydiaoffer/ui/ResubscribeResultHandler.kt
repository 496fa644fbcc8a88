/*
 * Runs once the resubscription call reports its result. It shows a success toast, then asks the
 * feature synchronizer to refresh the member data and the offer detail so screens reflect the new
 * subscription.
 */
package com.jalbenex.feature.lydiaoffer.ui

import androidx.fragment.app.FragmentActivity
import com.google.common.base.Optional
import com.jalbenex.designsystem.electrum.molecules.toast.compose.showElectrumToast
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.sync.api.domain.model.SyncFeature

/**
 * Affiche le toast de succès du réabonnement puis resynchronise le membre et le détail de l'offre.
 */
internal class ResubscribeResultHandler(
    private val activity: FragmentActivity,
    private val impl: LydiaOfferNavigatorImpl,
) : (Optional<PendingTransfer>) -> Unit {

    /**
     * The Optional is never read, so the toast and syncs happen whether or not a PendingTransfer
     * is present.
     */
    override fun invoke(optional: Optional<PendingTransfer>) {
        activity.showElectrumToast(
            activity.getString(R.string.resubscribe_offer_toast_success),
        )
        // Member sync is requested first, then the offer detail. Both go through the navigator's
        // shared synchronizer.
        impl.featureSynchronizer.requestSync(SyncFeature.MEMBER)
        impl.featureSynchronizer.requestSync(SyncFeature.LYDIA_OFFER_DETAIL)
    }
}
