/*
 * Wraps one instant loan and derives its display flags and string resources from its installments
 * and provider. The title comes from the delivery option and the subtitle from whether any
 * installments exist. The section heading is chosen in priority order: pending, then refund
 * ongoing, then fully repaid. Equality, hash and text form use only the loan and the title
 * resource, since every other field is computed from those.
 */
package com.jalbenex.feature.myloans.model

import androidx.annotation.StringRes
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.model.InstantLoanInstallmentStatus
import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.myloans.impl.R

class MyLoanItemState(
    val loan: InstantLoan,
    @StringRes val titleResourceId: Int = when (loan.instantLoanDeliveryOption) {
        InstantLoanDeliveryOption.EXPRESS -> R.string.my_loans_item_title_express
        else -> R.string.my_loans_item_title_standard
    },
) {
    val subtitleResId: Int = if (loan.installments.isEmpty()) {
        R.string.my_loans_pending_item_subtitle
    } else {
        R.string.my_loans_item_subtitle
    }

    // all() is true on an empty list, so a loan with no installments, including a pending one,
    // also reads as all paid.
    val allPaid: Boolean = loan.installments.all {
        it.status == InstantLoanInstallmentStatus.PAID
    }

    // A credit line used as an express loan always counts as an ongoing refund.
    val refundOngoing: Boolean = loan.installments.any {
        it.status == InstantLoanInstallmentStatus.UNPAID ||
            it.status == InstantLoanInstallmentStatus.NOT_DUE ||
            it.status == InstantLoanInstallmentStatus.NOT_PAID ||
            it.status == InstantLoanInstallmentStatus.PENDING ||
            it.status == InstantLoanInstallmentStatus.PARTIALLY_PAID ||
            it.status == InstantLoanInstallmentStatus.FROZEN
    } || loan.provider == InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN

    // A credit line used as an express loan is never pending, even with no installments; it falls
    // under refund ongoing instead.
    val pending: Boolean = loan.installments.isEmpty() &&
        loan.provider != InstantLoanProvider.CREDIT_LINE_AS_EXPRESS_LOAN

    // Pending and refundOngoing never hold together: pending needs empty installments and a
    // non-credit-line provider, and in that case refundOngoing is false. For example, a
    // credit-line express loan with no installments gets the refund-ongoing heading.
    val sectionTitleResId: Int = when {
        pending -> R.string.my_loans_section_loan_pending
        refundOngoing -> R.string.my_loans_section_refund_ongoing
        else -> R.string.my_loans_section_loan_fully_repaid
    }

    // The derived fields are left out because they follow from the loan and title, so comparing
    // those two is enough.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyLoanItemState) return false
        if (loan != other.loan) return false
        if (titleResourceId != other.titleResourceId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = loan.hashCode()
        result = 31 * result + titleResourceId
        return result
    }

    override fun toString(): String {
        var result = "MyLoanItemState("
        result += "loan=$loan, "
        result += "titleResourceId=$titleResourceId)"
        return result
    }
}
