/*
 * A ProgressBar that runs one registered callback whenever setProgress receives a value equal to
 * max; a later registration replaces the earlier callback.
 */
package com.jalbenex.core.platform.view.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressBarListened @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

  private var onMaxProgressReached: (() -> Unit)? = null

  fun setOnMaxProgressReachedListener(listener: () -> Unit) {
    onMaxProgressReached = listener
  }

  /**
   * The callback runs after the value is stored, on every such call, including when max is set
   * again.
   */
  override fun setProgress(progress: Int) {
    super.setProgress(progress)
    if (progress == max) {
      onMaxProgressReached?.invoke()
    }
  }

  interface OnMaxProgressReachedListener
}
