/*
 * Launches the three 3DS-related screens for a result and turns each activity result into the
 * caller's callbacks. Every method builds an intent carrying a Parcelable under the "PARAMS" extra
 * and starts it through InlineActivityResult. Only a non-null result with RESULT_OK counts as
 * success. The context must be a BaseActivity: for any other Activity the safe cast yields null,
 * so nothing is launched and no callback ever runs. Only the full 3DS flow reports failures, and
 * only it posts a sticky event to close the Lydia Pay bottom sheet.
 */
package com.jalbenex.feature.lydiacard3ds.ui

import android.app.Activity
import android.content.Intent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.lydiacard.domain.model.event.CloseLydiaPayBottomSheetEvent
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiacard3ds.api.ui.LydiaCard3DSNavigator
import com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity
import com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSPinCodeActivity
import com.jalbenex.feature.lydiacard3ds.ui.activity.ValidatedLydiaCardPaymentActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

/**
 * Holds no state, so one shared instance serves every caller, and each call registers its own
 * listener.
 */
@Singleton
class LydiaCard3DSNavigatorImpl @Inject constructor() : LydiaCard3DSNavigator {

    /**
     * Both callbacks are optional, and a missing one makes that outcome a no-op; the sticky close
     * event is still posted on success even when onSuccess is null.
     */
    override fun navigateToThreeDSFlow(
        context: Activity,
        threeDS: ThreeDS,
        reason: ThreeDSTrackingReason?,
        onSuccess: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        (context as? BaseActivity)?.let { activity ->
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    activity.intentFor<ValidateLydiaCard3DSActivity>(
                        "PARAMS" to ValidateLydiaCard3DSActivity.Params(threeDS, reason)
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        // A null result or any code other than RESULT_OK counts as failure, so a
                        // user backing out with RESULT_CANCELED (0) leads to onFailed.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            // Once 3DS is validated, the Lydia Pay bottom sheet is no longer needed
                            postSticky(CloseLydiaPayBottomSheetEvent)
                            onSuccess?.invoke()
                        } else {
                            onFailed?.invoke()
                        }
                    }

                    // A failure reported by the result library goes to the same onFailed callback
                    // as a non-OK result, so callers cannot tell the two apart.
                    override fun onFailed(result: Result?) {
                        onFailed?.invoke()
                    }
                }
            )
        }
    }

    /**
     * Only success is reported here; a cancelled or failed challenge invokes nothing, so the
     * caller gets no signal in that case.
     */
    override fun navigateToThreeDSChallenge(
        context: Activity,
        threeDS: ThreeDS,
        onSuccess: (Intent) -> Unit
    ) {
        (context as? BaseActivity)?.let { activity ->
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    activity.intentFor<ValidateLydiaCard3DSPinCodeActivity>(
                        "PARAMS" to ValidateLydiaCard3DSPinCodeActivity.Params(threeDS)
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            // The challenge screen may return no data, so an empty Intent is
                            // passed instead and onSuccess always receives a non-null value.
                            onSuccess.invoke(result.data ?: Intent())
                        }
                    }

                    override fun onFailed(result: Result?) = Unit
                }
            )
        }
    }

    /**
     * A null ephemeralAmount or historyAmount is sent as 0f, so the screen always
     * gets concrete amounts.
     */
    override fun navigateToValidatedLydiaCardPayment(
        context: Activity,
        card: LydiaCardV2,
        historyId: String,
        historyAmount: Float?,
        ephemeralAmount: Float?,
        isFromDetailsLydiaCard: Boolean,
        onSuccess: () -> Unit
    ) {
        (context as? BaseActivity)?.let { activity ->
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    activity.intentFor<ValidatedLydiaCardPaymentActivity>(
                        "PARAMS" to ValidatedLydiaCardPaymentActivity.Params(
                            card = card,
                            ephemeralAmount = ephemeralAmount ?: 0f,
                            historyAmount = historyAmount ?: 0f,
                            historyId = historyId,
                            isFromDetailsLydiaCard = isFromDetailsLydiaCard
                        )
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        // Success requires RESULT_OK; cancellation and library failures are
                        // dropped without any callback.
                        if (result != null && result.resultCode == Activity.RESULT_OK) {
                            onSuccess.invoke()
                        }
                    }

                    override fun onFailed(result: Result?) = Unit
                }
            )
        }
    }
}
