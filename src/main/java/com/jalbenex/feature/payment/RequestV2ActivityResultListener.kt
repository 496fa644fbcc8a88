/*
 * An activity-result listener that hands the result intent to an optional callback, acting only on
 * a success whose result code matches requestCode.
 */
package com.jalbenex.feature.payment

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class RequestV2ActivityResultListener(
  private val requestCode: Int,
  private val callback: ((Intent) -> Unit)?,
) : ActivityResultListener {
  override fun onFailed(result: Result?) {
    result?.data
  }

  override fun onSuccess(result: Result?) {
    if (result == null || result.resultCode != requestCode) {
      result?.data
      return
    }
    // The argument is evaluated only when the callback is non-null, so a missing intent throws
    // only in that case.
    callback?.invoke(result.data!!)
  }
}
