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

/**
 * Has no state, so every call builds its own request and listener.
 */
class MyLoanNavigatorImpl @Inject constructor(): MyLoanNavigator {

    override fun toMyLoanDetails(context: BaseActivity, instantLoan: InstantLoan, onLoanLabelUpdated: () -> Unit) {
        // "INSTANT_LOAN_KEY" must match the key MyLoanLabelViewModelImpl reads from its
        // SavedStateHandle, or the loan arrives as null.
        InlineActivityResult.g(context, RequestFabric.a(context.intentFor<MyLoanMainActivity>(
                "INSTANT_LOAN_KEY" to instantLoan), null
        ), object : ActivityResultListener {
            // Every callback path calls result?.a().
            override fun a(result: Result?) {
                result?.a()
            }

            // The caller is only notified when the screen finished with RESULT_OK
            override fun b(result: Result?) {
                if (result?.d() == Activity.RESULT_OK) {
                    result?.a()
                    // Runs after result?.a(), only on the RESULT_OK branch.
                    onLoanLabelUpdated()
                } else {
                    result?.a()
                }
            }
        })
    }
}
