/*
 * fromId returns null for every id except the one listed.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.model

enum class BIBankID(val id: Int) {
    CAISSE_D_EPARGNE(1152);

    companion object {
        fun fromId(id: Int): BIBankID? {
            return values().firstOrNull { it.id == id }
        }
    }
}
