/*
 * Binds a date section header in the history list. It sets the title from the item's creation date
 * and its byWeekOrMonth flag, then applies a start margin and a top margin, each from
 * dpToPixels(16F), to the row's root.
 */
package com.jalbenex.feature.history.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.jalbenex.core.databinding.ItemSectionBinding
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.platform.view.recycler.DateSectionAdapter
import com.jalbenex.feature.history.model.HistoryDateSectionViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryViewHolder

@Keep
class HistoryDateSectionViewHolder(rootView: View) : HistoryViewHolder(rootView) {

    private val binding = ItemSectionBinding.bind(rootView)

    fun bind(dateItem: HistoryDateSectionViewItem) {
        binding.title.text =
            DateSectionAdapter.formatSectionTitle(holderContext(this), dateItem.creationDate, dateItem.byWeekOrMonth)
        // The cast needs the parent's layout params to be MarginLayoutParams. Any other type
        // throws ClassCastException.
        val startRoot = binding.root
        val startMargin = binding.root.context.dpToPixels(16F)
            .toInt()
        (startRoot.layoutParams as ViewGroup.MarginLayoutParams).marginStart = startMargin
        // Changing the layout params does not redraw the row by itself. requestLayout makes the
        // next layout pass use the new margin.
        startRoot.requestLayout()
        // This is the same root view as startRoot, so both margins go on one params object.
        val topRoot = binding.root
        val topMarginPx = binding.root.context.dpToPixels(16F)
            .toInt()
        (topRoot.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMarginPx
        topRoot.requestLayout()
    }
}
