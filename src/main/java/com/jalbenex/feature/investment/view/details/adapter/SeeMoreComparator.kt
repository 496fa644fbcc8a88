package com.jalbenex.feature.investment.view.details.adapter

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

internal class SeeMoreComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator {
  override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
  /**
   * Any two see-more entries count as one item, so only content is compared.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
  override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
