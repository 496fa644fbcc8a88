/*
 * Mutable holder of a localisation key, an id and an asset total, with value equality over all
 * three fields. The asset total starts at 0.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.core.network.util.LocalisationKey

import app.strings.O

class LightCollection {
    lateinit var localisationKey: LocalisationKey
    lateinit var id: String
    var totalAsset: Int = 0

    /**
     * equals and hashCode read the same three fields, so equal instances always hash equally. Both
     * need localisationKey and id to be set first, or the lateinit access throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightCollection) return false

        if (localisationKey != other.localisationKey) return false
        if (id != other.id) return false
        if (totalAsset != other.totalAsset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = localisationKey.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + totalAsset
        return result
    }

    override fun toString(): String {
        return O.a(23412) + localisationKey + ", id=" + id + ", totalAsset=" + totalAsset + ")"
    }

    companion object
}
