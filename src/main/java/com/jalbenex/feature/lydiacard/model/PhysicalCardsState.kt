/*
 * Holds whether the user has physical cards, plus an optional card pending activation that has the
 * same PAN. Equality and hashing are written out by hand so that two states compare by these two
 * values.
 */
package com.jalbenex.feature.lydiacard.model

import androidx.compose.runtime.internal.StabilityInferred

import com.jalbenex.core.models.lydiacard.LydiaCardV2

import app.strings.O

class PhysicalCardsState(
    val hasPhysicalLydiaCards: Boolean,
    val pendingForActivationPhysicalLydiaCardWithSamePan: LydiaCardV2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalCardsState) return false

        if (hasPhysicalLydiaCards != other.hasPhysicalLydiaCards) return false
        if (
            pendingForActivationPhysicalLydiaCardWithSamePan != other.pendingForActivationPhysicalLydiaCardWithSamePan
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields the same way equals compares them. For example, true with no
        // pending card gives 31 * 1 + 0 = 31.
        var result = if (hasPhysicalLydiaCards) 1 else 0
        result = 31 * result +
            (pendingForActivationPhysicalLydiaCardWithSamePan?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return O.a(7647) + hasPhysicalLydiaCards + ", " +
            "pendingForActivationPhysicalLydiaCardWithSamePan=" +
            "$pendingForActivationPhysicalLydiaCardWithSamePan)"
    }
}
