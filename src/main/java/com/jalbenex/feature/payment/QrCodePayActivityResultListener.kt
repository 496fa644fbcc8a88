package com.jalbenex.feature.payment

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class QrCodePayActivityResultListener(
  private val requestCode: Int,
  private val callback: ((Intent) -> Unit)?,
) : ActivityResultListener {
  override fun a(result: Result?) {
    result?.a()
  }

  override fun b(result: Result?) {
    if (result == null || result.d() != requestCode) {
      result?.a()
      return
    }
    // callback may be null. A matching result then still has a() called, and nothing is notified.
    callback?.invoke(result.a())
  }
}
