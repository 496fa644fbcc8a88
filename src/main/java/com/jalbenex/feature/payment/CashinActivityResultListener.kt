/*
 * An activity-result listener that, on a success whose result code equals requestCode, navigates
 * home and then runs the callback.
 */
package com.jalbenex.feature.payment

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.core.platform.view.activity.BaseActivity

internal class CashinActivityResultListener(
  private val requestCode: Int,
  private val navigator: PaymentNavigator,
  private val activity: BaseActivity,
  private val callback: () -> Unit,
) : ActivityResultListener {
  override fun onFailed(result: Result?) {
    result?.data
  }

  override fun onSuccess(result: Result?) {
    // A null result or any other code returns early, so neither the navigation nor the callback
    // happens.
    if (result == null || result.resultCode != requestCode) {
      result?.data
      return
    }
    result.data
    navigator.homeNavigator.navigateToHome(activity)
    callback()
  }
}
