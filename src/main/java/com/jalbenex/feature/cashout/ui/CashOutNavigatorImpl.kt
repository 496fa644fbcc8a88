/*
 * Starts CashOutActivity for a result and turns the result it sends back into a callback. The
 * amount, both accounts and the label travel as one Params extra. InlineActivityResult passes the
 * outcome to an anonymous listener, which reads a float from the returned intent and calls
 * onSuccess with it.
 */
package com.jalbenex.feature.cashout.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.cashout.ui.activity.CashOutActivity
import app.strings.NativeHelper
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

@Singleton
internal class CashOutNavigatorImpl @Inject constructor() : CashOutNavigator {
    override fun navigateToMoneyPotCashOutActivity(context: AppCompatActivity, account: LydiaAccount, accountRecipient: LydiaAccount, amount: Float, label: String?, onSuccess: (Float) -> Unit) {
        // The activity gets all four values through a single Params extra under the key
        // PARAMS_CASH_OUT.
        val intent = AnkoInternals.createIntent(context, CashOutActivity::class.java,
                arrayOf("PARAMS_CASH_OUT" to CashOutActivity.Params(amount, account, accountRecipient, label))
        )
        InlineActivityResult.startForResult(context, RequestFabric.create(intent, null), object : ActivityResultListener {
            override fun onFailed(result: Result?) {
                // failed results are ignored
            }

            override fun onSuccess(result: Result?) {
                // Only RESULT_OK counts. A result with any other code, or one with no data intent,
                // ends here without calling onSuccess.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // If the returned intent lacks this extra, 0.0f is passed on, so the
                        // caller cannot tell a missing amount from a zero amount.
                        val returnedAmount = data.getFloatExtra(NativeHelper.a(2801), 0.0f)
                        onSuccess(returnedAmount)
                    }
                }
            }
        })
    }
}
