/*
 * Feeds the day-of-month grid through one view-type binder, which builds every cell from a single
 * layout and fills it in DayOfMonthItemBinder. The nested holder exposes the view binding that the
 * binder writes to.
 */
package com.jalbenex.core.platform.view.calendar.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.DayOfMonthItemViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class DayOfMonthCalendarChooserViewAdapter @Inject constructor() : RecyclerMultipleAdapter() {

    private val itemBinder = DayOfMonthItemBinder(
        layoutRes = R.layout.day_of_month_item_view,
        singleton = false,
        comparator = entityComparator()
    )

    override fun getPayloads() = listOf(itemBinder)

    @Keep
    class DayOfMonthItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding is created once per holder, so binds reuse it instead of looking up views
        // each time.
        val binding = DayOfMonthItemViewBinding.bind(itemView)
    }
}
