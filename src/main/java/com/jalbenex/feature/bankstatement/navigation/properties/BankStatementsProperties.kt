/*
 * Bundles the statement origin, the initial statements date and the tracking reason into one value
 * that is both Parcelable and Serializable.
 */
package com.jalbenex.feature.bankstatement.navigation.properties

import android.os.Parcelable
import com.jalbenex.feature.bankstatement.tracking.BankStatementReason
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import java.io.Serializable

@Parcelize
class BankStatementsProperties(
    val origin: BankStatementOrigin,
    val statementsInitialDate: LocalDateTime,
    val reason: BankStatementReason,
) : Parcelable, Serializable {

    /**
     * True for either credit line origin, including the express loan variant; an Account origin
     * yields false.
     */
    val isCreditLine: Boolean
        get() = origin is BankStatementOrigin.CreditLine || origin is BankStatementOrigin.CreditLineAsExpressLoan
}
