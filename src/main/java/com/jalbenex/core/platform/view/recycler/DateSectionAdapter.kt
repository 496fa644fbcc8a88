/*
 * Turns a list of dated items into a flat list of section headers and items for
 * RecyclerMultipleAdapter. groupHistory buckets items under the title formatSectionTitle builds
 * from each item's getItemDate, writes each bucket as a SectionItem followed by its items,
 * reverses the whole list and passes it to addItems. lastHeader carries over between calls so that
 * a later batch drops a header already shown. Section rows use a binder that is created on first
 * use.
 */
package com.jalbenex.core.platform.view.recycler

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.extension.capitalize
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.isSameMonthAndYear
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.item.RecyclerSectionViewHolder
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.strings.NativeHelper

/**
 * Used for [RecyclerMultipleAdapter] that has date-sectionalized list.
 */
abstract class DateSectionAdapter<T>(
    val context: Context,
    private val sortByWeek: Boolean
) : RecyclerMultipleAdapter() {

    /**
     * Header left at the end of the previous groupHistory batch; any header in the next batch with
     * the same title is removed.
     */
    private var lastHeader: SectionItem? = null

    override val sectionItemViewBinder: ViewTypeBinder<SectionItem, RecyclerSectionViewHolder>
        get() = dateSectionItemViewBinder.value

    /**
     * Created on first read of sectionItemViewBinder; each bind pads the title 16dp left and top,
     * 0 right and 8dp bottom.
     */
    private val dateSectionItemViewBinder = lazy {
        object : ViewTypeBinder<SectionItem, RecyclerSectionViewHolder>(R.layout.item_section) {
            override fun onBindEntity(entity: SectionItem, holder: RecyclerSectionViewHolder) {
                holder.bindSelf(entity)
                holder.title.setPadding(
                    holderContext(holder).dpToPixelsInt(16), holderContext(holder).dpToPixelsInt(16), 0, holderContext(
                        holder
                    ).dpToPixelsInt(8)
                )
            }
        }
    }


    /**
     * @param history list of item.
     */
    fun groupHistory(history: List<T>) {
        // Group by section
        val groupedHistory = mutableMapOf<String, MutableList<T>>()
        history.forEach { item ->

            val key = formatSectionTitle(context,
                    item.getItemDate(),
                    sortByWeek
            )
            // mutableMapOf keeps insertion order, so sections follow the first appearance of their
            // title in history.
            val list = groupedHistory.getOrPut(key) { mutableListOf() }
            list.add(item)
        }

        // Convert map to a list
        val items = mutableListOf<Any>()
        groupedHistory.forEach { (key, value) ->
            items.add(SectionItem(StringOrRes.fromText(key)))
            items.addAll(value.filterNotNull())
        }

        // Reversing puts each header after its items and flips the section order: [H1, a, b, H2,
        // c] becomes [c, H2, b, a, H1].
        val sortedItems = items.reversed().toMutableList()

        // Remove duplicate section title between load more
        sortedItems.removeAll { it is SectionItem && it.title == lastHeader?.title }

        // After the reversal, the last header belongs to the first group built.
        lastHeader = sortedItems.findLast { it is SectionItem } as? SectionItem

        addItems(sortedItems)
    }

    /**
     * Return item date.
     */
    abstract fun T.getItemDate(): LocalDateTime

    companion object {
        private val weekFormatter: DateTimeFormatter = DateTimeFormat.forPattern(NativeHelper.getString(19955))
        private val dayMonthYearFormatter = DateTimeFormat.forPattern("dd MMMM yyyy")
        private val monthYearFormatter = DateTimeFormat.forPattern("MMMM yyyy")

        fun formatSectionTitle(context: Context, date: LocalDateTime, sortByWeek: Boolean): String {
            val now = LocalDateTime.now()
            // Week mode compares weekyear and week number together, so a week that spans the turn
            // of a year counts as one week. Older dates show the Monday of their week, and the
            // year is printed only when the date's calendar year differs from now.
            return if (sortByWeek) {
                when {
                    date.weekyear == now.weekyear && date.weekOfWeekyear == now.weekOfWeekyear -> context.getString(R.string.history_header_this_week)
                    // Last week is the week that contains the moment seven days before now.
                    now.minus(Period.days(7)).let { date.weekyear == it.weekyear && date.weekOfWeekyear == it.weekOfWeekyear } -> context.getString(R.string.history_header_last_week)
                    else -> {
                        val formatter = if (date.year == now.year) weekFormatter else dayMonthYearFormatter
                        context.getString(R.string.history_header_week_of, formatter.print(date.withDayOfWeek(DateTimeConstants.MONDAY)))
                    }
                }
            } else {
                // Month mode ignores the current date and prints month and year, then capitalizes
                // the result.
                monthYearFormatter.print(date).capitalize()
            }
        }
    }
}
