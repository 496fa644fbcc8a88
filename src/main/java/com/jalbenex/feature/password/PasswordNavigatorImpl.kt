/*
 * Opens the password screen either directly or to get a result back, and can first run an auth
 * check from CheckAuthNavigator. navigateToSetPassword decides whether that check runs first. Only
 * the check's success path reaches startSetPasswordForResult. That method launches
 * PasswordActivity with a set-with-result flag and maps the returned result code onto the caller's
 * two callbacks.
 */
package com.jalbenex.feature.password

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.password.ui.PasswordNavigator
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class PasswordNavigatorImpl @Inject constructor(private val checkAuthNavigator: CheckAuthNavigator) : PasswordNavigator {

	override fun startPasswordActivity(activity: Context, checkAuth: Boolean) {
		// The checkAuth flag travels to PasswordActivity as an intent extra under this key.
		activity.startActivity<PasswordActivity>("PARAM_SECURE_TUNNEL" to checkAuth)
	}

	override fun navigateToSetPassword(activity: FragmentActivity, checkAuth: Boolean, onSuccess: () -> Unit, onFailed: () -> Unit) {
		if (checkAuth)
			checkAuthNavigator.checkAuth(activity, onSuccess = { startSetPasswordForResult(activity, onSuccess, onFailed) }, onFailed = onFailed)
		else
			startSetPasswordForResult(activity, onSuccess, onFailed)
	}

	private fun startSetPasswordForResult(activity: FragmentActivity, onSuccess: () -> Unit, onFailed: () -> Unit) {
		InlineActivityResult.startForResult(
			activity,
			RequestFabric.create(
				activity.intentFor<PasswordActivity>(
					"PARAM_SET_WITH_RESULT" to true
				),
				null
			),
			object : ActivityResultListener {
				override fun onFailed(result: Result?) {
					result?.data
					onFailed()
				}

				override fun onSuccess(result: Result?) {
					// A result that arrives through onSuccess still counts as failed unless its
					// code is RESULT_OK, so a cancelled or null result calls onFailed.
					if (result?.resultCode == Activity.RESULT_OK) {
						result.data
						onSuccess()
					} else {
						result?.data
						onFailed()
					}
				}
			}
		)
	}
}
