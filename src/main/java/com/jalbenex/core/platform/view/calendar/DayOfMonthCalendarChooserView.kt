/*
 * Shows a seven-column grid of day-of-month cells and passes the tapped day's number to
 * onValueClicked. The view builds its own adapter and registers a click listener for
 * DayOfMonthItemView entities at construction. setItems then hands each new list straight to that
 * adapter.
 */
package com.jalbenex.core.platform.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.calendar.adapter.DayOfMonthCalendarChooserViewAdapter
import com.jalbenex.core.platform.view.calendar.adapter.item.DayOfMonthItemView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class DayOfMonthCalendarChooserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Null means taps are ignored; it is read on every click, so it can be set or replaced at any
     * time.
     */
    var onValueClicked: ((Int) -> Unit)? = null

    private val calendarAdapter = DayOfMonthCalendarChooserViewAdapter()

    init {
        setupAdapter()
    }

    private fun setupAdapter() {
        calendarAdapter.clickListeners[DayOfMonthItemView::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    // The listener is registered under DayOfMonthItemView's class, which is the
                    // type this cast expects.
                    val item = entity as DayOfMonthItemView
                    onValueClicked?.invoke(item.value)
                }
            }
        this.adapter = calendarAdapter
        // Seven columns, one per day of the week
        layoutManager = GridLayoutManager(context, 7)
    }

    fun setItems(items: List<DayOfMonthItemView>) {
        calendarAdapter.setItems(items)
    }

    companion object
}
