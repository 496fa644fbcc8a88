/*
 * Opens SplitAccountActivity for a result through the InlineActivityResult library, putting the
 * SubAccount in the launch intent as an extra, and maps the outcome onto the caller's two
 * callbacks. Only a non-null result whose code is RESULT_OK reaches onSuccess. The library's
 * failure path and any other result code both end in onFailed.
 */
package com.jalbenex.feature.splitaccount

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.splitaccount.view.SplitAccountActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

@Singleton
internal class SplitAccountNavigatorImpl @Inject constructor() : SplitAccountNavigator {
    override fun navigateToSplitAccountNavigator(
        activity: FragmentActivity,
        account: SubAccount,
        onFailed: () -> Unit,
        onSuccess: (Intent) -> Unit
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<SplitAccountActivity>(Pair(ACCOUNT_ID, account)),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                    onFailed()
                }

                override fun onSuccess(result: Result?) {
                    // Any code other than RESULT_OK, for example RESULT_CANCELED, is treated as
                    // failure even though it arrives through onSuccess.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        // If the activity finished without data, an empty Intent is passed, so
                        // onSuccess never receives null.
                        onSuccess(result.data ?: Intent())
                    } else {
                        result?.data
                        onFailed()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Extra key for the SubAccount in the launch intent; the activity has to read it under
         * this same key.
         */
        private const val ACCOUNT_ID = "account_id"
    }
}
