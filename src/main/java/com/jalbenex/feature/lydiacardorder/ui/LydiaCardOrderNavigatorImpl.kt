/*
 * Opens the card-order screens: the confirmation activity with a params extra, the carousel
 * activity for a result, and design selection through the card V2 navigator. The singleton keeps
 * no state of its own. The V2 navigator is injected as a dagger Lazy, so it is created only when
 * design selection is first used and is reused afterwards.
 */
package com.jalbenex.feature.lydiacardorder.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderCarouselActivity
import com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderConfirmationActivity
import com.jalbenex.feature.lydiacardorder.ui.bottomsheet.LydiaCardOrderBottomSheetCarousel
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class LydiaCardOrderNavigatorImpl @Inject constructor(
    private val cardV2Navigator: Lazy<LydiaCardV2Navigator>,
) : LydiaCardOrderNavigator {

    override fun navigateToOrderConfirmation(
        context: Context,
        lydiaCardType: LydiaCardType,
        cardOrderOrigin: CardOrderOrigin?,
    ) {
        // Anko builds the intent and puts the params under the key "PARAMS", whereas the carousel
        // below uses "params", so each receiving activity must read its own key.
        context.startActivity<LydiaCardOrderConfirmationActivity>(
            "PARAMS" to LydiaCardOrderConfirmationActivity.Params(
                lydiaCardType,
                cardOrderOrigin,
            ),
        )
    }

    override fun navigateToPaymentBottomSheet(
        activity: FragmentActivity,
        reason: String?,
        cardOrderOrigin: CardOrderOrigin?,
        openPaymentBottomSheetCarousel: (() -> Unit)?,
    ) {
        val intent = Intent(activity, LydiaCardOrderCarouselActivity::class.java)
        intent.putExtra("params", LydiaCardOrderBottomSheetCarousel.Params(reason, cardOrderOrigin))
        // The listener holds openPaymentBottomSheetCarousel until the carousel activity returns.
        InlineActivityResult.startForResult(activity, RequestFabric.create(intent, null), object : ActivityResultListener {
            override fun onFailed(result: Result?) {
                result?.data
            }

            override fun onSuccess(result: Result?) {
                // The callback runs only for a non-null RESULT_OK result. A carousel closed with
                // back returns RESULT_CANCELED and opens nothing.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    // result.data runs before the callback, as in every other branch.
                    result.data
                    openPaymentBottomSheetCarousel?.invoke()
                } else {
                    result?.data
                }
            }
        })
    }

    override fun navigateToDesignSelection(context: Context, design: Design) {
        // The tracking reason is fixed to "card_activation", and the given design is passed as the
        // virtual card design.
        cardV2Navigator.get().navigateToContactlessInit(context, trackingReason = "card_activation", virtualCardDesign = design)
    }
}
