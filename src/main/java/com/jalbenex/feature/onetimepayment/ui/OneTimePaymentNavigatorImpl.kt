/*
 * Launches OneTimePaymentActivity for a result and reacts to its reply. `navigateToPayment` puts
 * amount, iban and label into a Params extra and starts the activity through InlineActivityResult.
 * A listener then handles the outcome. `RESULT_OK` runs the success callback. Any other result,
 * and any failure, reads a ResultOTPError parcelable from the returned intent and shows its
 * message in an error dialog. The class holds no state, so each call captures its own callback.
 */
package com.jalbenex.feature.onetimepayment.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.onetimepayment.api.ui.OneTimePaymentNavigator
import com.jalbenex.feature.onetimepayment.ui.activity.OneTimePaymentActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals
import app.strings.NativeHelper

@Singleton
class OneTimePaymentNavigatorImpl
@Inject
constructor() : OneTimePaymentNavigator {

    override fun navigateToPayment(
        activity: Activity,
        amount: Float,
        iban: String,
        label: String,
        onOneTimePaymentSuccess: () -> Unit
    ) {
        // A host that is not a BaseActivity returns silently: nothing is launched and the callback
        // never runs.
        val baseActivity = activity as? BaseActivity ?: return
        InlineActivityResult.startForResult(
            baseActivity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    baseActivity,
                    OneTimePaymentActivity::class.java,
                    arrayOf(
                        "PARAMS_ONE_TIME_PAYMENT" to OneTimePaymentActivity.Params(
                            amount = amount,
                            iban = iban,
                            label = label
                        )
                    )
                ),
                null
            ),
            object : ActivityResultListener {

                // The error extra is looked up under a key fetched from NativeHelper. If the data,
                // the extra or its message is null, no dialog appears.
                override fun onFailed(result: Result?) {
                    result?.data?.let { data ->
                        val error: OneTimePaymentActivity.ResultOTPError? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra(
                                    NativeHelper.getString(19840),
                                    OneTimePaymentActivity.ResultOTPError::class.java
                                )
                            } else {
                                data.getParcelableExtra<Parcelable>(NativeHelper.getString(19840))
                                    as? OneTimePaymentActivity.ResultOTPError
                            }
                        error?.let {
                            when (val msg = it.errorMessage) {
                                null -> {}
                                else -> baseActivity.showErrorDialog(message = msg)
                            }
                        }
                    }
                }

                override fun onSuccess(result: Result?) {
                    // Any other code, such as `RESULT_CANCELED` (0), goes to the else branch,
                    // which never calls `onOneTimePaymentSuccess`.
                    if (result?.resultCode == Activity.RESULT_OK) {
                        result?.data
                        onOneTimePaymentSuccess()
                    } else {
                        // A non-OK result shows a dialog only when the intent carries a
                        // ResultOTPError under "RESULT" with a non-null message.
                        result?.data?.let { data ->
                            val error: OneTimePaymentActivity.ResultOTPError? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data.getParcelableExtra(
                                        "RESULT",
                                        OneTimePaymentActivity.ResultOTPError::class.java
                                    )
                                } else {
                                    data.getParcelableExtra<Parcelable>("RESULT")
                                        as? OneTimePaymentActivity.ResultOTPError
                                }
                            error?.let {
                                when (val msg = it.errorMessage) {
                                    null -> {}
                                    else -> baseActivity.showErrorDialog(message = msg)
                                }
                            }
                        }
                    }

                }

            }
        )
    }
}
