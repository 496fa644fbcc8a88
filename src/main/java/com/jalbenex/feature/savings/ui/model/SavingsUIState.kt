/*
 * Describes the savings screen as a closed set of states, each saying whether the call-to-action
 * is enabled and which string labels it. Success derives its amounts and flags from SavingsUser in
 * getters on every read, chaining isEnabled to hasPendingProducts and hasMissingStatus to
 * isInactive, which itself uses isPendingFirstDeposit.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.StringRes
import com.jalbenex.feature.savings.domain.model.SavingsProduct
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsTransaction
import com.jalbenex.feature.savings.domain.model.SavingsUser
import com.jalbenex.feature.savings.domain.model.isRejectedOrRefused
import com.jalbenex.feature.savings.impl.R

sealed interface SavingsUIState {
    val isEnabled: Boolean
    @get:StringRes val ctaTextRes: Int

    data object Loading : SavingsUIState {
        override val isEnabled = false
        override val ctaTextRes: Int = R.string.savings_account_view_add_money_cta
    }

    data object Error : SavingsUIState {
        override val isEnabled = false
        override val ctaTextRes: Int = R.string.savings_account_view_add_money_cta
    }

    data class Success(
        val user: SavingsUser,
        val needsMigration: Boolean,
        val displayOldRate: Boolean = false,
        val transactions: List<SavingsTransaction> = emptyList()
    ) : SavingsUIState {
        override val isEnabled: Boolean
            get() = !hasPendingProducts

        override val ctaTextRes: Int = R.string.savings_account_view_add_money_cta

        /**
         * With no products it parses the account's balance string; otherwise it takes the first
         * product's balance. A null or unparseable value gives 0f, so "12.5" yields 12.5f and
         * "abc" yields 0f.
         */
        val minAmount: Float
            get() = if (user.products.isEmpty()) {
                user.savingsAccount.balance.toFloatOrNull()
            } else {
                user.products.firstOrNull()?.balance
            } ?: 0f

        /**
         * Follows the same fallback as minAmount but reads comingSavings. It also
         * gives 0f on a parse failure.
         */
        val maxAmount: Float
            get() = if (user.products.isEmpty()) {
                user.savingsAccount.comingSavings.toFloatOrNull()
            } else {
                user.products.firstOrNull()?.comingSavings
            } ?: 0f

        /**
         * True only when the user is not inactive, any of documents, signing or first payment is
         * MISSING, and at least one product exists; isInactive is checked first.
         */
        val hasMissingStatus: Boolean
            get() = !isInactive &&
                    (user.documentsStatus == SavingsStatus.MISSING ||
                            user.signingStatus == SavingsStatus.MISSING ||
                            user.firstPaymentStatus == SavingsStatus.MISSING) &&
                    user.products.isNotEmpty()

        /**
         * Because && binds tighter than ||, this reads as (ready account status and no products)
         * or any accepted product, so a PENDING account with one ACCEPTED product counts as ready.
         */
        val isAccountReady: Boolean
            get() = user.savingsAccount.status in listOf(SavingsStatus.VALID, SavingsStatus.COMPLETED, SavingsStatus.ACCEPTED) &&
                    user.products.isEmpty() || user.products.any { it.state == SavingsProduct.SavingsProductStatus.ACCEPTED }

        /**
         * Needs products, none ACCEPTED, and at least one of the three steps not SUCCESS;
         * isEnabled is its negation, so such a user gets a disabled call-to-action.
         */
        val hasPendingProducts: Boolean
            get() = (user.signingStatus != SavingsStatus.SUCCESS ||
                    user.documentsStatus != SavingsStatus.SUCCESS ||
                    user.firstPaymentStatus != SavingsStatus.SUCCESS) &&
                    user.products.isNotEmpty() &&
                    user.products.none { it.state == SavingsProduct.SavingsProductStatus.ACCEPTED }

        /**
         * Each of the three step statuses must lie outside MISSING, REFUSED, REJECTED and SUCCESS,
         * firstPaymentLeft must be exactly 0f, and a product must exist.
         */
        val isPendingFirstDeposit: Boolean
            get() = user.documentsStatus !in listOf(SavingsStatus.MISSING, SavingsStatus.REFUSED, SavingsStatus.REJECTED, SavingsStatus.SUCCESS) &&
                    user.signingStatus !in listOf(SavingsStatus.MISSING, SavingsStatus.REFUSED, SavingsStatus.REJECTED, SavingsStatus.SUCCESS) &&
                    user.firstPaymentStatus !in listOf(SavingsStatus.MISSING, SavingsStatus.REFUSED, SavingsStatus.REJECTED, SavingsStatus.SUCCESS) &&
                    user.firstPaymentLeft == 0f && user.products.isNotEmpty()

        /**
         * The last clause catches any non-zero firstPaymentLeft below 1000f: 500f or a negative
         * value makes the state inactive, while 0f and 1000f do not.
         */
        val isInactive: Boolean
            get() = isPendingFirstDeposit || needsMigration || user.signingStatus.isRejectedOrRefused() || user.documentsStatus.isRejectedOrRefused() || (user.firstPaymentLeft < 1000f && user.firstPaymentLeft != 0f)

        /**
         * Only documents and signing are checked, so SUCCESS and any other status outside MISSING,
         * REFUSED and REJECTED allow opening; firstPaymentStatus plays no part.
         */
        val canOpenProduct: Boolean
            get() = user.documentsStatus !in listOf(SavingsStatus.MISSING, SavingsStatus.REFUSED, SavingsStatus.REJECTED) &&
                    user.signingStatus !in listOf(SavingsStatus.MISSING, SavingsStatus.REFUSED, SavingsStatus.REJECTED)
    }

    data class NeedProductCreation(val user: SavingsUser, val isMaintenanceDisabled: Boolean) : SavingsUIState {
        override val isEnabled = true
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    data class NeedAccountCreation(val isMaintenanceDisabled: Boolean) : SavingsUIState {
        override val isEnabled = true
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    data object Maintenance : SavingsUIState {
        override val isEnabled = false
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    data class Closing(val balance: String) : SavingsUIState {
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it; a copy starts at
         * false until a caller sets it.
         */
        var enabled: Boolean = false
        override val isEnabled: Boolean
            get() = enabled
        override val ctaTextRes: Int = R.string.savings_account_view_add_money_cta
    }

    data object NeedKYC : SavingsUIState {
        override val isEnabled = true
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    data object SubscribedWaitList : SavingsUIState {
        override val isEnabled = true
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    data object UnsubscribedWaitList : SavingsUIState {
        override val isEnabled = true
        override val ctaTextRes: Int = R.string.savings_account_view_open_account_cta
    }

    companion object
}
