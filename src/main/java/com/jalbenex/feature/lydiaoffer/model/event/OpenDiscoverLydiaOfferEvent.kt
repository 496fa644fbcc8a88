/*
 * Tracking event that carries an optional end date; equality and hashing use that date alone, so
 * two events with equal dates, or both null, match.
 */
package com.jalbenex.feature.lydiaoffer.model.event

import app.strings.O
import org.joda.time.LocalDateTime

class OpenDiscoverLydiaOfferEvent(
	val dateEnd: LocalDateTime?
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpenDiscoverLydiaOfferEvent) return false

		if (dateEnd != other.dateEnd) return false

		return true
	}

	override fun hashCode(): Int {
		// A null date hashes to 0, consistent with equals.
		return dateEnd?.hashCode() ?: 0
	}

	override fun toString(): String {
		return O.a(23381) + dateEnd + ")"
	}
}
