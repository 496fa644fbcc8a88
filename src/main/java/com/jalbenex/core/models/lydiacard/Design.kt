/*
 * Card designs with lowercase values, and lookups from text or onto the two Sumeria designs.
 */
package com.jalbenex.core.models.lydiacard

enum class Design(
    val value: String
) {
    BLUE("blue"),
    GREEN("green"),
    BLACK("black"),
    PARIS2024("paris2024"),
    DUO_LEFT("duo_left"),
    DUO_RIGHT("duo_right"),
    SUMERIA_CLASSIC("sumeria_classic"),
    SUMERIA_BLACK("sumeria_black"),
    NONE("none");

    companion object {
        fun fromValue(value: String): Design {
            // Case-insensitive name match; unknown text throws NoSuchElementException.
            return entries.first { it.toString().lowercase() == value.lowercase() }
        }

        fun toSumeriaDesign(design: Design?): Design {
            // Null and all other designs become SUMERIA_CLASSIC.
            return when (design) {
                BLACK, SUMERIA_BLACK -> SUMERIA_BLACK
                else -> SUMERIA_CLASSIC
            }
        }
    }
}
