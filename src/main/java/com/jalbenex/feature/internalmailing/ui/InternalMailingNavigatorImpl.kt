/*
 * Opens InternalMailingActivity for a result and turns that result into one of two optional
 * callbacks. The reason and subject go into the intent as a single Params extra under "PARAMS",
 * the key the activity reads back. The class holds no state, so a single shared instance can serve
 * every caller.
 */
package com.jalbenex.feature.internalmailing.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason
import com.jalbenex.feature.internalmailing.ui.activity.InternalMailingActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

@Singleton
class InternalMailingNavigatorImpl @Inject constructor() : InternalMailingNavigator {

    override fun navigateToInternalMailing(
        activity: FragmentActivity,
        reason: MailingReason,
        emailSubject: String,
        onMailSent: (() -> Unit)?,
        onCancelled: (() -> Unit)?
    ) {
        // InlineActivityResult starts the activity from the given FragmentActivity and reports
        // back to the listener object. The callers therefore need no onActivityResult handling or
        // request code of their own.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<InternalMailingActivity>(
                    "PARAMS" to InternalMailingActivity.Params(
                        reason = reason,
                        emailSubject = emailSubject
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                // A failed result is treated like a cancel, so the caller hears about it only
                // through onCancelled.
                override fun onFailed(result: Result?) {
                    result?.data
                    onCancelled?.invoke()
                }

                override fun onSuccess(result: Result?) {
                    // Only a non-null result with RESULT_OK counts as sent. A null result or any
                    // other code, such as RESULT_CANCELED after back, goes to onCancelled. A null
                    // callback means that outcome is ignored.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onMailSent?.invoke()
                    } else {
                        result?.data
                        onCancelled?.invoke()
                    }
                }
            }
        )
    }
}
