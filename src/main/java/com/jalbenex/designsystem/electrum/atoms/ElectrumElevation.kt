/*
 * Wraps a single Dp elevation in a value type whose equality and hash follow that one value, and
 * adds a factory for a zero default.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.strings.O

@Immutable
class ElectrumElevation(
    val elevation: Dp
) {
    /**
     * Equal only to another ElectrumElevation holding the same Dp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumElevation) return false

        if (elevation != other.elevation) return false

        return true
    }

    override fun hashCode(): Int {
        return elevation.hashCode()
    }

    override fun toString(): String {
        return "${O.a(23145)}$elevation)"
    }
}


/**
 * Returns a new instance on each call; equality by value, not identity, makes these instances
 * match.
 */
fun defaultElevation(): ElectrumElevation = ElectrumElevation(elevation = 0.dp)
