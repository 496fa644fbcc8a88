/*
 * Maps a means type to the bank statement account type, whose rawValue string is the form outside
 * code uses.
 */
package com.jalbenex.feature.bankstatement.model

import com.jalbenex.core.models.usingmean.MeansType

enum class BankStatementAccountType(val rawValue: String) {
    WALLET("wallet"), COLLECT("collect");

    companion object {
        fun fromMeansType(meansType: MeansType): BankStatementAccountType {
            // Only LYDIA gives WALLET; every other MeansType falls to COLLECT through else.
            return when(meansType) {
                MeansType.LYDIA -> {
                    WALLET
                }
                else -> {
                    COLLECT
                }
            }
        }
    }
}
