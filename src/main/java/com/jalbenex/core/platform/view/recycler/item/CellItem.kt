/*
 * Row model pairing a title with an optional id; equality and hash use both.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.core.platform.util.StringOrRes
import app.strings.O

class CellItem {

    /**
     * equals, hashCode and toString all read title, so each of them throws if it is called before
     * title is set.
     */
    lateinit var title: StringOrRes
    var id: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellItem) return false

        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null id contributes 0.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "${O.a(12268)}$title, id=$id)"
    }
}
