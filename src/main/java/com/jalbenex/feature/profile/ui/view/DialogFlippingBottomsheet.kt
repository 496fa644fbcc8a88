/*
 * Hosts an Android fragment inside a Compose modal bottom sheet by mirroring the sheet's
 * visibility onto the activity's fragment manager. bind adds the offer subscription fragment when
 * the sheet is visible and removes it when it is hidden. The only state it uses is the fragment
 * found under FRAGMENT_TAG, which decides whether to add, keep or remove.
 */
package com.jalbenex.feature.profile.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.core.view.ViewCompat
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment

/**
 * Container of the profile's payment bottom sheet. While the sheet is visible it hosts the offer
 * subscription fragment for the offer to pay; once the sheet is hidden the fragment is removed.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DialogFlippingBottomsheet(context: Context) : FrameLayout(context) {

    /**
     * Without an id the fragment transaction below would have no container to add into.
     */
    init {
        // The fragment transaction targets this container by id, so each container gets its own.
        id = ViewCompat.generateViewId()
    }

    /**
     * deeplink is the offer code picked in the membership sheet. An Offers deeplink that asked for
     * the payment sheet (isOpenBottomSheetPayment) names the offer itself in offerName, and its
     * reason is reported with the subscription.
     */
    fun bind(
        sheetState: ModalBottomSheetState,
        deeplink: String,
        isOpenBottomSheetPayment: Boolean?,
        offerName: String?,
        reason: String?,
    ) {
        // bind does nothing unless the context resolves to a BaseActivity, because the fragment is
        // built through that activity's navigator.
        val activity = context.getAppCompatActivity() as? BaseActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        val hosted = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (sheetState.isVisible) {
            // Binding again while the sheet stays visible keeps the fragment already added.
            if (hosted?.isAdded != true) {
                // Worked example: with isOpenBottomSheetPayment true and offerName "X",
                // offerNavigator is "X". When isOpenBottomSheetPayment is false or null, or
                // offerName is null, it falls back to deeplink.
                val params = SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams(
                    offerTrackingReason = OfferTrackingEvent.Reason.NONE,
                    offerNavigator = offerName?.takeIf { isOpenBottomSheetPayment == true } ?: deeplink,
                )
                // The fragment goes into this container's id under FRAGMENT_TAG, which is how a
                // later bind finds it again. A non-null reason is copied into the params' reason
                // field; otherwise the params stay as built.
                fragmentManager.beginTransaction()
                    .add(
                        id,
                        activity.navigator.lydiaOfferNavigator.newSubscribeLydiaOfferFragment(
                            reason?.let { params.copy(reason = it) } ?: params
                        ),
                        FRAGMENT_TAG,
                    )
                    .commit()
            }
        } else if (hosted != null) {
            // The sheet is hidden, so the hosted fragment is removed. When nothing is hosted, no
            // transaction is made.
            fragmentManager.beginTransaction().remove(hosted).commit()
        }
    }

    private companion object {
        /**
         * One tag serves both to add the fragment and to look it up.
         */
        const val FRAGMENT_TAG = "FRAGMENT"
    }
}
