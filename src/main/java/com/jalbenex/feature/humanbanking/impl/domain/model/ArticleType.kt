/*
 * Maps raw article type labels to known kinds.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

enum class ArticleType(val label: String) {
    DEFAULT("default"),
    TARGETED("targeted"),
    FEATURED("featured");

    companion object {
        /**
         * Matching is exact, so unknown labels such as "Featured" yield DEFAULT.
         */
        fun fromLabel(value: String): ArticleType {
            return entries.find { it.label == value } ?: DEFAULT
        }
    }
}
