/*
 * Turns an inline activity result into a string callback. onSuccess accepts a result only when its
 * resultCode equals the stored requestCode and it carries data. It then reads the
 * EmojisActivity.Result parcelable from the extras and passes its emoji to resultCallback. Failed
 * or mismatched results never invoke the callback.
 */
package com.jalbenex.feature.emojiskeyboard.ui

import android.os.Build
import android.os.Parcelable

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.feature.emojiskeyboard.ui.activity.EmojisActivity

import app.strings.O

class EmojisResultListener(
  private var requestCode: Int,
  private var resultCallback: (String) -> Unit
) : ActivityResultListener {
  override fun onFailed(result: Result?) {
    result?.data
  }

  override fun onSuccess(result: Result?) {
    if (result == null || result.resultCode != requestCode) {
      result?.data
      return
    }
    result.data?.also { data ->
      val extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // TIRAMISU and later use the typed getter; older releases cast instead, so an extra of
        // another type gives null and the callback is skipped.
        data.getParcelableExtra(O.a(14955), EmojisActivity.Result::class.java)
      } else {
        @Suppress("DEPRECATION")
        data.getParcelableExtra<Parcelable?>(O.a(14955)) as? EmojisActivity.Result
      }
      extras?.also {
        resultCallback(it.emoji)
      }
    }
  }
}
