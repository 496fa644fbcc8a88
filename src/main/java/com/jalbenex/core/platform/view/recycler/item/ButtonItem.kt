/*
 * Row model holding one int value, with equality and hash based only on that value.
 */
package com.jalbenex.core.platform.view.recycler.item

import app.strings.O

class ButtonItem {

    var value = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonItem) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Two items with the same value produce the same hash.
        return value.hashCode()
    }


    override fun toString(): String {
        return "${O.a(17475)}$value)"
    }
}
