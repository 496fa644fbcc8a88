/*
 * An activity-result listener that forwards the result intent to an optional callback when a
 * success carries a result code equal to requestCode.
 */
package com.jalbenex.feature.payment

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class QrCodePayActivityResultListener(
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
    // With a null callback the safe call skips evaluating its argument, so the data is asserted
    // non-null only when a callback exists.
    callback?.invoke(result.data!!)
  }
}
