/*
 * Declares a completable use case that checks limits for one LimitType. Params carries the type
 * plus an optional amount and card flags, with hand-written value equality.
 */
package com.jalbenex.feature.limit.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.limit.domain.model.LimitType

abstract class CheckLimits : CompletableUseCase<CheckLimits.Params>() {

	class Params(
		val type: LimitType,
		val amount: Float? = null,
		val isCardTopUp: Boolean? = null,
		val isPaymentCard: Boolean? = null
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Params) return false

			if (type != other.type) return false
			// The optional fields are boxed, so != uses equals: two nulls match, and a null never
			// matches a value.
			if (amount != other.amount) return false
			if (isCardTopUp != other.isCardTopUp) return false
			if (isPaymentCard != other.isPaymentCard) return false

			return true
		}

		/**
		 * Each null field adds 0 before the next multiply by 31, which agrees with equals treating
		 * two nulls as equal.
		 */
		override fun hashCode(): Int {
			var result = type.hashCode()
			result = 31 * result + (amount?.hashCode() ?: 0)
			result = 31 * result + (isCardTopUp?.hashCode() ?: 0)
			result = 31 * result + (isPaymentCard?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String =
			"Params(type=$type, amount=$amount, isCardTopUp=$isCardTopUp, isPaymentCard=$isPaymentCard)"
	}
}
