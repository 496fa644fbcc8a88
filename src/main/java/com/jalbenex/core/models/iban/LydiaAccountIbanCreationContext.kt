/*
 * Enum of IBAN creation contexts, each paired with the string it is parsed from.
 */
package com.jalbenex.core.models.iban

enum class LydiaAccountIbanCreationContext(
    val creationContext: String,
) {
    MAIN("main"),
    MONEY_POT_CONTRIBUTION("money_pot_contribution"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string such as "other" falls back to
         * MAIN instead of failing.
         */
        fun fromCreationContext(creationContext: String): LydiaAccountIbanCreationContext =
            entries.firstOrNull { it.creationContext == creationContext } ?: MAIN
    }
}
