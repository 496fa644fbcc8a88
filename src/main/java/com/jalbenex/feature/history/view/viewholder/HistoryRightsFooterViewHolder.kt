/*
 * Binds the footer row of the rights history list. The item's text is put into the creation-date
 * label through a formatted string resource.
 */
package com.jalbenex.feature.history.view.viewholder

import android.view.View
import androidx.annotation.Keep
import com.jalbenex.core.extension.holderContext
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryRightsFooterViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder
import com.jalbenex.monolith.databinding.ItemCreationDateBinding

@Keep
class HistoryRightsFooterViewHolder(rootView: View) : HistoryViewHolder(rootView) {

  private val binding: ItemCreationDateBinding = ItemCreationDateBinding.bind(rootView)

  fun bind(item: HistoryRightsFooterViewItem) {
    // item.text is the format argument of history_creation_date, so it appears wherever that
    // resource places its placeholder.
    binding.creationDate.text = holderContext(this).getString(R.string.history_creation_date, item.text)
  }
}
