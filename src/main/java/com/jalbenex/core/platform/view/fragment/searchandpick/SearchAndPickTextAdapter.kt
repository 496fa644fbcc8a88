/*
 * Shows SearchAndPickText items through a single view-type binder, the only one getPayloads gives
 * RecyclerMultipleAdapter; it inflates item_search_and_pick_text and puts each item's display text
 * into the row.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.ItemSearchAndPickTextBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

internal class SearchAndPickTextAdapter : RecyclerMultipleAdapter() {

  private val viewTypeBinder: ViewTypeBinder<SearchAndPickText, SearchAndPickTextViewHolder> =
    object : ViewTypeBinder<SearchAndPickText, SearchAndPickTextViewHolder>
      (R.layout.item_search_and_pick_text, false, object : ViewBinderEntityComparator<SearchAndPickText, Any> {
      override fun areContentsTheSame(oldItem: SearchAndPickText, newItem: SearchAndPickText): Boolean {
        return oldItem == newItem
      }

      override fun areItemsTheSame(oldItem: SearchAndPickText, newItem: SearchAndPickText): Boolean {
        // Identity is textForSearch alone, so ("A","a") replaced by ("B","a") counts as the same
        // item changed in place.
        return oldItem.textForSearch == newItem.textForSearch
      }

      override fun getChangePayload(oldItem: SearchAndPickText, newItem: SearchAndPickText): Array<Any>? = null
    }) {
      override fun onBindEntity(entity: SearchAndPickText, holder: SearchAndPickTextViewHolder) {
        holder.binding.text.text = entity.text
      }
    }

  override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
    return listOf(viewTypeBinder)
  }

  @Keep
  internal class SearchAndPickTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is made once per holder, so each bind reuses it.
     */
    val binding: ItemSearchAndPickTextBinding = ItemSearchAndPickTextBinding.bind(view)
  }
}
