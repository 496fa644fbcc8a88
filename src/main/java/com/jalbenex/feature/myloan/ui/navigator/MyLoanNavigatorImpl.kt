/*
 * Opens MyLoanMainActivity for a result, passing the loan as an extra under "INSTANT_LOAN_KEY". It
 * turns the inline activity-result listener into a plain no-argument callback. No result data
 * reaches the caller, only the signal that the label was updated.
 */
package com.jalbenex.feature.myloan.ui.navigator

import android.app.Activity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.myloan.MyLoanNavigator
import com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class MyLoanNavigatorImpl @Inject constructor(): MyLoanNavigator {

    override fun navigateToLoanLabel(context: BaseActivity, instantLoan: InstantLoan, onLoanLabelUpdated: () -> Unit) {
        // The view model in this document reads the loan back from its SavedStateHandle under this
        // same key, so the two strings must stay equal.
        InlineActivityResult.startForResult(context, RequestFabric.create(context.intentFor<MyLoanMainActivity>(
                "INSTANT_LOAN_KEY" to instantLoan), null
        ), object : ActivityResultListener {
            // Every callback path calls result?.data.
            override fun onFailed(result: Result?) {
                // A failed request never calls onLoanLabelUpdated.
                result?.data
            }

            // The caller is only notified when the screen finished with RESULT_OK
            override fun onSuccess(result: Result?) {
                // Any other code, such as RESULT_CANCELED, or a null result, takes the else branch
                // and ends without notifying.
                if (result?.resultCode == Activity.RESULT_OK) {
                    result?.data
                    // Runs after result?.data, only on the RESULT_OK branch.
                    onLoanLabelUpdated()
                } else {
                    result?.data
                }
            }
        })
    }
}
