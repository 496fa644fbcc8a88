/*
 * Names the supported card brands, each with a raw brand string and a raw preferred-scheme string,
 * and converts either string back to a brand.
 */
package com.jalbenex.core.models.creditcard

import app.strings.NativeHelper

enum class CardBrand(
    val brandRaw: String,
    val preferredSchemeRaw: String
) {
    VISA("visa", "visa"),
    MASTERCARD("mastercard", "mastercard"),
    CB("CB", "cartes_bancaires"),
    ;

    override fun toString(): String = brandRaw

    companion object {
        /**
         * Case is ignored, and any null or unmatched brand falls back to CB, so this never returns
         * null.
         */
        fun fromBrand(brand: String?): CardBrand = when {
            brand.equals(NativeHelper.getString(23138), ignoreCase = true) -> MASTERCARD
            brand.equals(VISA.brandRaw, ignoreCase = true) -> VISA
            brand.equals(CB.brandRaw, ignoreCase = true) -> CB
            else -> CB
        }

        /**
         * Unlike fromBrand, an unknown or null scheme gives null; e.g. "CARTES_BANCAIRES" gives CB
         * because case is ignored.
         */
        fun fromPreferredScheme(preferredScheme: String?): CardBrand? = when {
            preferredScheme.equals(MASTERCARD.preferredSchemeRaw, ignoreCase = true) -> MASTERCARD
            preferredScheme.equals(VISA.preferredSchemeRaw, ignoreCase = true) -> VISA
            preferredScheme.equals(CB.preferredSchemeRaw, ignoreCase = true) -> CB
            else -> null
        }
    }
}
