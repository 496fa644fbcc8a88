package com.jalbenex.feature.account.view.v2

import android.app.Activity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Listener of the cash in flow result. When the received result matches [requestCode], it calls
 * [onSuccess], sets an OK result on the activity (or on its parent) and finishes the activity.
 *
 * @param requestCode The code the received result is compared with.
 * @param onSuccess The callback to call in case of success.
 * @param activity The activity to finish once the flow succeeded.
 */
class CashinResultListener(
    private val requestCode: Int,
    private val onSuccess: () -> Unit,
    private val activity: AccountActivity<*>
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        // A null result, or one whose d() differs from requestCode, skips onSuccess and leaves the
        // activity open.
        if (result != null && result.resultCode == requestCode) {
            result.data
            onSuccess()
            // setResult must come before finish() below, or the caller never receives RESULT_OK.
            if (activity.parent == null) {
                activity.setResult(Activity.RESULT_OK, null)
            } else {
                activity.parent.setResult(Activity.RESULT_OK, null)
            }
            // Close this current activity.
            activity.finish()
        } else {
            result?.data
        }
    }
}
