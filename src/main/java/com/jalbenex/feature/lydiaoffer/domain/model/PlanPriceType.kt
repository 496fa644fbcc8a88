/*
 * Models how a plan price is shown and formats it as the currency amount followed by a period
 * string. FullPrice and StudentCode pass their values to the base constructor. The other subtypes
 * pass nulls and override context, price and promoCode with mutable fields, which callers assign
 * after creating the object. formatPrice reads these values through the overridden getters, so the
 * subclass fields, not the constructor arguments, decide its result.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.extension.formatCurrency
import app.strings.O

sealed class PlanPriceType(
    open val context: Context?,
    open val price: Float?,
    open val promoCode: Int? = null,
    open val isFree: Boolean = false,
    @StringRes open val periodId: Int = R.string.per_month,
) {

    /**
     * This returns null when price is null. Otherwise it appends the text of periodId directly
     * after the amount from formatCurrency, with no separator added here. It needs a non-null
     * context and throws if context is still null.
     */
    fun formatPrice(): String? = if (price != null) {
        "${price?.formatCurrency(context!!)}${context!!.getString(periodId)}"
    } else {
        null
    }

    class NoPrice
    /**
     * context is lateinit, so equals, hashCode, toString and formatPrice all throw until context
     * has been assigned.
     */
    protected constructor() : PlanPriceType(null, null, null, false, 0) {
        override lateinit var context: Context
        override var price: Float? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoPrice) return false

            if (context != other.context) return false
            if (price != other.price) return false

            return true
        }

        override fun hashCode(): Int {
            return context.hashCode() * 31 + (price?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "${O.a(9841)}$context, price=$price)"
        }
    }

    class PromoCode protected constructor() : PlanPriceType(null, null, null, false, R.string.per_month) {
        @StringRes
        override var promoCode: Int = 0
        override var price: Float = 0F
        override lateinit var context: Context

        /**
         * Comparing with compareTo rather than == matches Float.hashCode. NaN then equals NaN,
         * while 0F and -0F stay different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoCode) return false

            if (context != other.context) return false
            if (price.compareTo(other.price) != 0) return false
            return promoCode == other.promoCode
        }

        /**
         * The three fields are mixed the way a data class would mix them. For example, a context
         * hash of 1, price 0F (hash 0) and promoCode 2 give (1*31+0)*31+2 = 963.
         */
        override fun hashCode(): Int {
            return (context.hashCode() * 31 + price.hashCode()) * 31 + promoCode
        }

        override fun toString(): String {
            return "${O.a(5945)}$context, price=$price, promoCode=$promoCode)"
        }
    }

    /**
     * promoCode stays null and periodId keeps per_month from the base defaults.
     */
    data class StudentCode(
        override val context: Context, override val price: Float, override val isFree: Boolean = false,
    ) : PlanPriceType(context, price, isFree = isFree)

    /**
     * This has the same mutable fields, equality and hashing as PromoCode, but it is never equal
     * to a PromoCode because of the type check.
     */
    class StudentAndPromoCode protected constructor() : PlanPriceType(null, null, null, false, R.string.per_month) {
        @StringRes
        override  var promoCode: Int= 0
        override var price: Float = 0F
        override lateinit var context: Context

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StudentAndPromoCode) return false

            if (context != other.context) return false
            if (price.compareTo(other.price) != 0) return false
            return promoCode == other.promoCode
        }

        override fun hashCode(): Int {
            return (context.hashCode() * 31 + price.hashCode()) * 31 + promoCode
        }

        override fun toString(): String {
            return "${O.a(817)}$context, price=$price, promoCode=$promoCode)"
        }
    }

    /**
     * Because this is a data class, showMoreDetails takes part in equals and hashCode alongside
     * context, price and isFree.
     */
    data class FullPrice(
        override val context: Context,
        override val price: Float,
        override val isFree: Boolean = false,
        val showMoreDetails: Boolean = false,
    ) : PlanPriceType(context, price, isFree = isFree)
}
