/*
 * Base recycler view holder for history rows. It lets subclasses switch equal start and end
 * margins on the item view on or off.
 */
package com.jalbenex.feature.home.history.viewmodel

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.holderContext
import com.jalbenex.designsystem.R

abstract class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bindHorizontalMargin(includeHorizontalMargin: Boolean) {
        // True resolves the design system spacer_sm dimension and false gives 0f. toInt truncates,
        // so a 12.7f dimension becomes a margin of 12 pixels.
        val horizontalSpacing = if (includeHorizontalMargin) {
            holderContext.getDimension2(R.dimen.spacer_sm)
        } else {
            0f
        }.toInt()
        (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = horizontalSpacing
        (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = horizontalSpacing
        // The margins are changed on the existing layout params object, so a layout request is
        // needed for the new spacing to take effect.
        itemView.requestLayout()
    }
}
