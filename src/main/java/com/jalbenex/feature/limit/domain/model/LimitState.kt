/*
 * Pairs a list of limits with one Iban as a value. Equals and hashCode cover both fields, so list
 * order and each Limit's own equality decide whether two states match.
 */
package com.jalbenex.feature.limit.domain.model

import com.jalbenex.core.models.iban.Iban

class LimitState(
	val limits: List<Limit>,
	val iban: Iban
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LimitState) return false

		if (limits != other.limits) return false
		if (iban != other.iban) return false

		return true
	}

	override fun hashCode(): Int {
		var result = limits.hashCode()
		result = 31 * result + iban.hashCode()
		return result
	}

	override fun toString(): String = "LimitState(limits=$limits, iban=$iban)"
}
