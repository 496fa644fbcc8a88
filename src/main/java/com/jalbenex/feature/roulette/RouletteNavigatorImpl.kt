package com.jalbenex.feature.roulette

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.view.activity.RouletteActivity
import com.jalbenex.feature.roulette.view.activity.RouletteHistoryReceiptActivity
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class RouletteNavigatorImpl @Inject constructor(
    private val lydiaOfferNavigator: LydiaOfferNavigator
) : RouletteNavigator {

    override fun navigateToRouletteWinReceipt(
        context: BaseActivity,
        rouletteItem: RouletteItem.Winner,
        onFinish: () -> Unit
    ) {
        // Opens the winner receipt for a result. onFinish is reported through the listener below,
        // not when this method returns.
        InlineActivityResult
            .startForResult(
                context,
                RequestFabric.create(
                    context.intentFor<RouletteHistoryReceiptActivity>(
                        "PARAMS" to RouletteHistoryReceiptActivity.Params(rouletteItem)
                    ),
                    null
                ),
                object : ActivityResultListener {
                    // onFinish runs here even when the result is null.
                    override fun onFailed(result: Result?) {
                        result?.data
                        onFinish()
                    }

                    override fun onSuccess(result: Result?) {
                        // Both branches do the same thing, so onFinish always runs once, whatever
                        // the result code.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            result.data
                            onFinish()
                        } else {
                            result?.data
                            onFinish()
                        }
                    }
                }
            )
        // Called right after the launch so the fade applies to opening the receipt.
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Posted as soon as the receipt is launched, before it finishes and before onFinish runs.
        postSticky(InAppReviewEvent())
    }


    /**
     * Both screens receive their arguments under the same "PARAMS" key.
     */
    override fun navigateToRoulette(context: Context, openProbabilityPopUp: Boolean) {
        context.startActivity<RouletteActivity>(
            "PARAMS" to RouletteActivity.Params(openProbabilityPopUp)
        )
    }

    private class IncentiveScratchPopupOpenOffer(
        private val impl: RouletteNavigatorImpl,
        private val context: Context
    ) : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
            impl.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                context, offerTrackingEvent = OfferTrackingEvent.Reason.ROULETTE.value
            )
        }
    }

    private object IncentiveScratchPopupDismiss : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }
}
