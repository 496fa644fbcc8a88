/*
 * Lists card states and gives two ways to read one from text: a strict lookup that throws on a
 * miss and a lenient one that falls back to NONE.
 */
package com.jalbenex.core.models.lydiacard

enum class State {
    ACTIVE,
    SUSPENDED,
    UNACTIVATED,
    TERMINATED,
    NONE;

    companion object {
        /**
         * Case-sensitive; unknown names throw NoSuchElementException rather than returning NONE.
         */
        fun findByName(name: String): State {
            // toString is not overridden here, so it equals the constant name: "ACTIVE" matches
            // and "active" throws.
            return entries.first { it.toString() == name }
        }

        /**
         * Reads a state written by the server or by toString, whatever its case; anything else,
         * null included, is NONE.
         */
        fun fromValue(value: String?): State {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
        }
    }
}
