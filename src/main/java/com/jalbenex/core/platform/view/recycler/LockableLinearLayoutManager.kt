/*
 * A LinearLayoutManager whose scrolling can be switched off at runtime by ANDing a mutable flag
 * into both axis checks.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LockableLinearLayoutManager constructor(
  context: Context,
  orientation: Int = VERTICAL,
  reverseLayout: Boolean = false,
  private var scrollEnabled: Boolean = true
) : LinearLayoutManager(context, orientation, reverseLayout) {

  override fun canScrollHorizontally(): Boolean {
    return super.canScrollHorizontally() && scrollEnabled
  }

  override fun canScrollVertically(): Boolean {
    return super.canScrollVertically() && scrollEnabled
  }

  /**
   * Passing false makes both checks return false, so the RecyclerView treats neither axis as
   * scrollable until true is passed again.
   */
  fun setScrollEnabled(b: Boolean) {
    scrollEnabled = b
  }
}
