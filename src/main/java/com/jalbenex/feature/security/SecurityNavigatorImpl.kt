/*
 * Starts the security and PIN creation screens; the three PIN requests launch
 * CreatePinCodeActivity for a result through InlineActivityResult and hand that result to a
 * listener. Each listener gets requestCode -1, which equals Activity.RESULT_OK, so the callbacks
 * fire only when the PIN screen finishes with RESULT_OK.
 */
package com.jalbenex.feature.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.feature.security.view.activity.CreatePinCodeActivity
import com.jalbenex.feature.security.view.activity.SecurityActivity
import com.jalbenex.feature.security.view.activity.SecurityActivityParams
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class SecurityNavigatorImpl @Inject constructor() :
    SecurityNavigator {

    override fun openSecurityScreen(context: Context) {
        context.startActivity<CreatePinCodeActivity>()
    }

    /**
     * The tracking source is sent as a Params object under the "PARAMS" extra.
     */
    override fun openSecurityFromSource(activity: Activity, securitySource: SecurityTrackingSource) {
        activity.startActivity<SecurityActivity>("PARAMS" to
            SecurityActivityParams.Params(securitySource))
    }

    override fun requestNewPin(activity: FragmentActivity, onNewPin: () -> Unit) {
        InlineActivityResult.startForResult(activity, RequestFabric.create(activity.intentFor<CreatePinCodeActivity>(), null),
            AuthenticationPinResultListener(-1, onNewPin))
    }

    override fun requestNewPinForOrder(activity: FragmentActivity, cardOrderId: String, isDuoOrder: Boolean, onNewPin: (Intent) -> Unit) {
        // Order PIN: the created PIN is tied to cardOrderId, and the callback receives the result
        // intent, which must be non-null or the listener throws.
        val params = CreatePinCodeActivity.Params(cardOrderId = cardOrderId, forLydiaCardV2 = true, isDuoOrder = isDuoOrder)
        InlineActivityResult.startForResult(activity, RequestFabric.create(activity.intentFor<CreatePinCodeActivity>("PARAMS" to params), null),
            CardPinIntentResultListener(-1, onNewPin))
    }

    override fun requestNewPinForCard(activity: FragmentActivity, card: LydiaCardV2, onNewPin: (() -> Unit)?) {
        // Card PIN: identifies the existing card by id and token; onNewPin may be null, and it
        // fires only when the listener's boolean extra check passes.
        val params = CreatePinCodeActivity.Params(cardId = card.id, cardToken = card.token, forLydiaCardV2 = true)
        InlineActivityResult.startForResult(activity, RequestFabric.create(activity.intentFor<CreatePinCodeActivity>("PARAMS" to params), null),
            CardPinResultListener(-1, onNewPin))
    }
}
