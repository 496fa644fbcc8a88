/*
 * Row model pairing an index with a callout type; equality and hash use both.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import app.strings.O

class ElectrumCalloutViewItem {

    var index = 0
    /**
     * Must be assigned before equals, hashCode or toString is called, because each of them reads
     * it.
     */
    lateinit var electrumCalloutType: ElectrumCalloutType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumCalloutViewItem) return false

        if (index != other.index) return false
        if (electrumCalloutType != other.electrumCalloutType) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with index 2 the hash is 62 plus the type's hash.
        var result = index
        result = 31 * result + electrumCalloutType.hashCode()
        return result
    }


    override fun toString(): String {
        return "${O.a(2017)}$index, electrumCalloutType=$electrumCalloutType)"
    }
}
