/*
 * Maps a source string to a kind. Only "history" gives HISTORY; any other string, whether
 * "transaction", empty or unknown, falls back to TRANSACTION.
 */
package com.jalbenex.feature.history.model

enum class HistorySource(val typeString: String) {
    TRANSACTION("transaction"),
    HISTORY("history");
    companion object {
        fun fromTypeString(typeString: String): HistorySource {
            return when (typeString){
                HISTORY.typeString -> HISTORY
                else -> TRANSACTION
            }
        }
    }
}
