/*
 * Binds the rights header row. When the item has a revocation date, the call-out shows a formatted
 * message with that date in short form.
 */
package com.jalbenex.feature.history.view.viewholder

import android.view.View
import androidx.annotation.Keep
import com.jalbenex.core.extension.formatHtmlArguments
import com.jalbenex.core.extension.formatServerDateShort
import com.jalbenex.core.extension.holderContext
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryRightsHeaderViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder
import com.jalbenex.monolith.databinding.ItemHistoryRightsBinding

@Keep
class HistoryRightsHeaderViewHolder(rootView: View) : HistoryViewHolder(rootView) {

  private val binding: ItemHistoryRightsBinding = ItemHistoryRightsBinding.bind(rootView)

  fun bind(item: HistoryRightsHeaderViewItem) {
    // Copying the date to a local lets the compiler treat it as non-null after the isNullOrEmpty
    // check.
    val revocationDate = item.revocationDate
    // A null or empty date skips the update and leaves the call-out text as it was.
    if (!revocationDate.isNullOrEmpty()) {
      binding.callOut.text = holderContext(this).formatHtmlArguments(
        R.string.history_participant_transaction_rights_removed,
        revocationDate.formatServerDateShort(),
      )
    }
  }
}
