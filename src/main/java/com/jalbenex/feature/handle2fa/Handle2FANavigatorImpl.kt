/*
 * Starts the 2FA code verification screen for a result and turns a failed outcome into an error
 * popup. launch builds the intent, either copying extras and data from a given intent or starting
 * from an empty one, and hands it to InlineActivityResult with a listener bound to the calling
 * activity. That listener sends failures and every non-OK result to showVerifyError.
 * showVerifyError reads the error carried in the result intent and shows a popup only for the
 * too-many-attempts case.
 */
package com.jalbenex.feature.handle2fa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.toText
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator
import com.jalbenex.feature.handle2fa.impl.R
import com.jalbenex.feature.handle2fa.model.ErrorValidation2FACode
import com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

class Handle2FANavigatorImpl @Inject constructor() : Handle2FANavigator {

    override fun launch(activity: FragmentActivity, intent: Intent?) {
        // A null intent falls through to the elvis branch, which starts Verify2FACodeActivity with
        // no extras or data.
        intent?.let {
            val intentToStart = Intent(activity, Verify2FACodeActivity::class.java)
            intentToStart.putExtras(intent)
            // putExtras copies only the extras, so the incoming data URI is parsed and set
            // separately; with no data string, the new intent carries none.
            intent.dataString?.let { intentToStart.data = Uri.parse(it) }
            InlineActivityResult.startForResult(activity, RequestFabric.create(intentToStart, null), ResultListen(activity))
        } ?: InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(AnkoInternals.createIntent(activity, Verify2FACodeActivity::class.java, arrayOf()), null),
            ResultListen(activity)
        )
    }

    // Any result other than RESULT_OK is checked for a 2FA error to display
    private fun ResultListen(activity: FragmentActivity) = object : ActivityResultListener {
        override fun onFailed(result: Result?) {
            showVerifyError(activity, result?.data)
        }

        override fun onSuccess(result: Result?) {
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                result.data
            } else {
                showVerifyError(activity, result?.data)
            }
        }
    }

    fun showVerifyError(activity: FragmentActivity, data: Intent?) {
        // The as? cast gives null when data is null, the extra is missing, or the value is not an
        // ErrorValidation2FACode, and then nothing is shown.
        val errorTransform =
            data?.getSerializableExtra("result:error_2fa") as? ErrorValidation2FACode
        errorTransform?.let {
            when (errorTransform) {
                // Only this value gets a popup, built from the error's own title, description and
                // button text; every other value is ignored.
                ErrorValidation2FACode.TRIED_2FA_TOO_MANY_TIMES -> {
                    val popup = LydiaPopup.create(activity, null)
                    popup.addDrawable(R.drawable.ic_popup_error)
                    popup.addTitle(
                        errorTransform.title.toText(),
                        description = errorTransform.description.toText(),
                    )
                    popup.addButton(
                        errorTransform.textButtonPrimary.toText(),
                    )
                    // A null from getAppCompatActivity still passes the "!= true" check, so the
                    // popup is skipped only when the activity is known to be finishing or this
                    // popup is already showing.
                    if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing()) {
                        popup.show()
                    }

                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
