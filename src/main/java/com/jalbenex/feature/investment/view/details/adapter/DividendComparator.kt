package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

internal class DividendComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator {
  override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
  /**
   * Every pair counts as the same item, so a dividend difference is reported as a content change.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
  override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
