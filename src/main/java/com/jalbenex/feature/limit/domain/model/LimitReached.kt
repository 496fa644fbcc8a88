/*
 * Holds the details of a reached limit, including fees, counts, an optional upgrade offer and
 * continue flags, as a Serializable value whose equality, hash and text cover all ten fields.
 */
package com.jalbenex.feature.limit.domain.model

import java.io.Serializable

class LimitReached(
	val current: Int?,
	val feeAmount: Float,
	val feePercent: Float?,
	val isUpgradable: UpgradableOffer?,
	val maxNumber: Int,
	val message: String?,
	val name: LimitName,
	val type: String,
	val hard: Boolean,
	val canContinue: Boolean,
) : Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LimitReached) return false

		if (current != other.current) return false
		// Float compareTo is a total order, so NaN equals NaN and 0.0 differs from -0.0, which
		// keeps equals consistent with feeAmount.hashCode().
		if (feeAmount.compareTo(other.feeAmount) != 0) return false
		if (feePercent != other.feePercent) return false
		if (isUpgradable != other.isUpgradable) return false
		if (maxNumber != other.maxNumber) return false
		if (message != other.message) return false
		if (name != other.name) return false
		if (type != other.type) return false
		if (hard != other.hard) return false
		if (canContinue != other.canContinue) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from current, or 0 when it is null, then folds in each later field with a factor
		// of 31; null fields and false add 0, and true adds 1.
		var result = current ?: 0
		result = 31 * result + feeAmount.hashCode()
		result = 31 * result + (feePercent?.hashCode() ?: 0)
		result = 31 * result + (isUpgradable?.hashCode() ?: 0)
		result = 31 * result + maxNumber
		result = 31 * result + (message?.hashCode() ?: 0)
		result = 31 * result + name.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + (if (hard) 1 else 0)
		result = 31 * result + (if (canContinue) 1 else 0)
		return result
	}

	override fun toString(): String =
		"LimitReached(current=$current, feeAmount=$feeAmount, feePercent=$feePercent, isUpgradable=$isUpgradable, " +
			"maxNumber=$maxNumber, message=$message, name=$name, type=$type, hard=$hard, canContinue=$canContinue)"

	companion object {}

	enum class UpgradableOffer(val offerId: String) {
		BLUE("blue"),
		BLACK("black");

		companion object {

			/**
			 * Returns the entry whose offerId matches exactly, so "black" gives BLACK; an unknown
			 * or differently cased id such as "Blue" makes first throw NoSuchElementException.
			 */
			fun fromOfferId(offerId: String) = entries.first { it.offerId == offerId }
		}
	}
}
