package com.jalbenex.feature.payment

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Activity-result listener used when choosing a charity. Forwards the result's intent to the
 * supplied callback when the result carries the expected code.
 */
internal class CharityActivityResultListener(
  private val requestCode: Int,
  private val callback: (Intent) -> Unit,
) : ActivityResultListener {
  override fun onFailed(result: Result?) {
    result?.data
  }

  /**
   * A null result, or one whose d() differs from requestCode, never reaches the callback.
   */
  override fun onSuccess(result: Result?) {
    if (result == null || result.resultCode != requestCode) {
      result?.data
      return
    }
    callback(result.data!!)
  }
}
