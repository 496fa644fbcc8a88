/*
 * Holds the settings of a search row, with value equality over all four fields. Two items are
 * equal only when the hint, debounce, mode and action all match.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.StringOrRes
import app.strings.O

/**
 * Representation of a search item
 */
class SearchItem {
    /**
     * Hint shown in the search field
     */
    lateinit var title: StringOrRes

    var searchDebounce: Int = 0

    var canSearch: Boolean = false

    var searchAction: ((text: String) -> Unit)? = null

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItem) return false
        if (title != other.title) return false
        if (searchDebounce != other.searchDebounce) return false
        if (canSearch != other.canSearch) return false
        // Lambdas compare by identity, so two items built with separate but identical lambdas are
        // not equal.
        if (searchAction != other.searchAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Reading title before it is assigned throws, so hashCode and equals need it to be set
        // first.
        var result = title.hashCode()
        result = 31 * result + searchDebounce
        result = 31 * result + (if (canSearch) 1 else 0)
        result = 31 * result + (searchAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return O.a(23366) +
                "$title, " +
                "searchDebounce=$searchDebounce, " +
                "canSearch=$canSearch, " +
                "searchAction=$searchAction" +
                ")"
    }

    companion object {
        /**
         * This is the same layout that RecyclerSearchViewHolder.createSelf inflates.
         */
        val layoutRes: Int = R.layout.item_search_recycler
    }
}
