/*
 * Fills one day cell, showing the number as text with either a selected or a plain look chosen by
 * isSelected.
 */
package com.jalbenex.core.platform.view.calendar.adapter

import com.jalbenex.core.extension.context
import com.jalbenex.core.platform.view.calendar.adapter.item.DayOfMonthItemView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.R

class DayOfMonthItemBinder(layoutRes: Int, singleton: Boolean, comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<DayOfMonthItemView, Any>) :
    RecyclerMultipleAdapter.ViewTypeBinder<DayOfMonthItemView, DayOfMonthCalendarChooserViewAdapter.DayOfMonthItemViewHolder>(layoutRes, singleton, comparator) {
    override fun onBindEntity(entity: DayOfMonthItemView, holder: DayOfMonthCalendarChooserViewAdapter.DayOfMonthItemViewHolder) {
        holder.binding.apply {
            textView.text = entity.value.toString()
            // Both branches set the colour and the background because recycled holders keep the
            // previous cell's look. For example, a holder that showed a selected 5 and is rebound
            // to an unselected 6 has its background cleared to null here.
            if(entity.isSelected) {
                textView.setTextColor(holder.context.getColor(R.color.background_neutral_z0))
                textView.background = holder.context.getDrawable(com.jalbenex.core.R.drawable.background_rounded_blue_50)
            } else {
                textView.setTextColor(holder.context.getColor(R.color.text_primary))
                textView.background = null
            }
        }
    }
}
