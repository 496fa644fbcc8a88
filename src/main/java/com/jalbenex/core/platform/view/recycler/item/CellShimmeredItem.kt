/*
 * Placeholder row model carrying a count, with equality and hash based on that count.
 */
package com.jalbenex.core.platform.view.recycler.item

import app.strings.O

class CellShimmeredItem(val nbShimmeredItems: Int = 5) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellShimmeredItem) return false

        if (nbShimmeredItems != other.nbShimmeredItems) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the count itself, so the default item hashes to 5.
        return nbShimmeredItems
    }


    override fun toString(): String {
        return "${O.a(5787)}$nbShimmeredItems)"
    }
}
