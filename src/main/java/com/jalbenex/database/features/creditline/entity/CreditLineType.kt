/*
 * Credit line kinds, each carrying a tag string.
 */
package com.jalbenex.database.features.creditline.entity

enum class CreditLineType(val tag: String) {
    CREDIT_LINE("default"),
    INSTANT_LOAN("express-loan");

    companion object {
        /**
         * Throws NoSuchElementException for any tag not listed.
         */
        fun fromTag(tag: String): CreditLineType = values().first { it.tag == tag }
    }
}
