/*
 * An activity-result listener that passes the result intent to the callback, but only on a success
 * whose result code equals requestCode.
 */
package com.jalbenex.feature.payment

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class PayOrRequestActivityResultListener(
  private val requestCode: Int,
  private val callback: (Intent) -> Unit,
) : ActivityResultListener {
  override fun onFailed(result: Result?) {
    result?.data
  }

  override fun onSuccess(result: Result?) {
    if (result == null || result.resultCode != requestCode) {
      result?.data
      return
    }
    // The non-null assertion makes a matching result without intent data throw here.
    callback(result.data!!)
  }
}
