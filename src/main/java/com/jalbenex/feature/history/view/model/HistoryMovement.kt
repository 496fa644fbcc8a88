/*
 * Models the filter choices of the history advanced search as a closed set of singleton objects.
 * Each object carries a family and a string resource for its title. Each object maps to exactly
 * one value, either a HistoryMovementScope or a HistoryMovementType, through the scope and type
 * getters. The companion's fromScope and fromType map those enum values back, so a filter can
 * round-trip between the domain enums and this view model. The companion's all list fixes the
 * display order.
 */
package com.jalbenex.feature.history.view.model

import androidx.annotation.StringRes
import app.strings.NativeHelper
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementType

/**
 * Because the class is sealed, the when expressions below are exhaustive without an else branch,
 * so adding a subclass fails to compile until scope and type handle it.
 */
sealed class HistoryMovement {

    /**
     * The family decides which getter is non-null: the three SCOPE objects have a scope and a null
     * type, and every TYPE object has a type and a null scope.
     */
    abstract val family: HistoryMovementFamily
    /**
     * The annotation lets lint check that each override returns a string resource id; the
     * overrides use getters, so the id is read on each access rather than stored.
     */
    @get:StringRes
    abstract val titleRes: Int
    /**
     * Gives Credit, Debit and InterAccounts their scope and null for every other object; for
     * example Debit.scope is DEBIT while Atm.scope is null. Bonus sits on its own branch but gets
     * the same null as the line above.
     */
    val scope: HistoryMovementScope?
        get() = when (this) {
            Credit -> HistoryMovementScope.CREDIT
            Debit -> HistoryMovementScope.DEBIT
            InterAccounts -> HistoryMovementScope.INTER
            Atm, CardPayments, Donation, Fees, GiftCards, Loan, P2P, Transfers, Wins, Invest, Mandate, Savings, CardTopUp -> null
            Bonus -> null
        }

    /**
     * Mirrors scope: every TYPE-family object maps to one HistoryMovementType, and the three scope
     * objects give null. Each value here is the one fromType maps back to this object.
     */
    val type: HistoryMovementType?
        get() = when (this) {
            Atm -> HistoryMovementType.ATM
            CardPayments -> HistoryMovementType.PAYMENT
            Donation -> HistoryMovementType.DONATION
            Fees -> HistoryMovementType.FEE
            GiftCards -> HistoryMovementType.GIFT_CARD
            Loan -> HistoryMovementType.LYDIA_LOAN
            P2P -> HistoryMovementType.LYDIA_WITH_CONTACTS
            Transfers -> HistoryMovementType.BANK_TRANSFER
            Wins -> HistoryMovementType.USER_GAIN
            Invest -> HistoryMovementType.INVESTMENT
            Mandate -> HistoryMovementType.MANDATE
            Savings -> HistoryMovementType.SAVINGS
            CardTopUp -> HistoryMovementType.CARD_TOP_UP
            Bonus -> HistoryMovementType.BONUS
            Credit, Debit, InterAccounts -> null
        }

    /**
     * Being a data object, InterAccounts is a single instance with generated equals and hashCode,
     * so it can be compared with == or used in sets of selected filters.
     */
    data object InterAccounts : HistoryMovement() {
        override val family get() = HistoryMovementFamily.SCOPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_type_operation_movements_inter_accounts
        /**
         * Replaces the generated toString with a lookup through NativeHelper.getString using a
         * number specific to this object, so string templates and logging of a movement go through
         * that helper; every object below does the same with its own number.
         */
        override fun toString(): String = NativeHelper.getString(6784)
    }

    data object Debit : HistoryMovement() {
        override val family get() = HistoryMovementFamily.SCOPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_type_operation_movements_debit_title
        override fun toString(): String = NativeHelper.getString(26084)
    }

    data object Credit : HistoryMovement() {
        override val family get() = HistoryMovementFamily.SCOPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_type_operation_movements_credit_title
        override fun toString(): String = NativeHelper.getString(9816)
    }

    data object Wins : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_wins
        override fun toString(): String = NativeHelper.getString(16246)
    }

    data object Transfers : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_transferts
        override fun toString(): String = NativeHelper.getString(24374)
    }

    data object P2P : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_p2p
        override fun toString(): String = NativeHelper.getString(18062)
    }

    data object Loan : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_prets
        override fun toString(): String = NativeHelper.getString(9137)
    }

    data object GiftCards : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_giftcards
        override fun toString(): String = NativeHelper.getString(19517)
    }

    data object Fees : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_fees
        override fun toString(): String = NativeHelper.getString(16942)
    }

    data object Donation : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_donation
        override fun toString(): String = NativeHelper.getString(23994)
    }

    data object CardPayments : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_card_payments
        override fun toString(): String = NativeHelper.getString(12792)
    }

    data object Atm : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_ATM
        override fun toString(): String = NativeHelper.getString(15890)
    }

    data object Savings : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_savings
        override fun toString(): String = NativeHelper.getString(25201)
    }

    data object Mandate : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_mandates
        override fun toString(): String = NativeHelper.getString(18647)
    }

    data object Invest : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_invest
        override fun toString(): String = NativeHelper.getString(11593)
    }

    data object Bonus : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_bonus
        override fun toString(): String = NativeHelper.getString(7986)
    }

    data object CardTopUp : HistoryMovement() {
        override val family get() = HistoryMovementFamily.TYPE
        override val titleRes get() = R.string.history_adv_search_advanced_filters_types_card_top_up
        override fun toString(): String = NativeHelper.getString(4151)
    }

    /**
     * Splits the objects into the SCOPE group (credit, debit, inter-accounts) and the TYPE group
     * (all the others).
     */
    enum class HistoryMovementFamily { TYPE, SCOPE }

    companion object {
        /**
         * Lists all 17 objects once each, with the three scope objects first and then the fourteen
         * types. The list is written by hand and not derived from the sealed subclasses, so a new
         * object must be added here to appear wherever this order is used.
         */
        val all: List<HistoryMovement> = listOf(
            Credit,
            Debit,
            InterAccounts,

            Bonus,
            CardTopUp,
            P2P,
            Transfers,
            CardPayments,
            Mandate,
            Invest,
            Loan,
            Savings,
            Wins,
            Donation,
            GiftCards,
            Atm,
            Fees,
        )

        /**
         * Inverse of the scope getter and exhaustive over the enum, so every scope gets a
         * movement; for example, fromScope(CREDIT) returns Credit, and Credit.scope is CREDIT
         * again.
         */
        fun fromScope(scope: HistoryMovementScope): HistoryMovement = when (scope) {
            HistoryMovementScope.DEBIT -> Debit
            HistoryMovementScope.CREDIT -> Credit
            HistoryMovementScope.INTER -> InterAccounts
        }

        /**
         * Inverse of the type getter, covering all fourteen types. For example, PAYMENT gives
         * CardPayments, and CardPayments.type gives PAYMENT back. Adding an enum constant breaks
         * compilation here until it is mapped.
         */
        fun fromType(type: HistoryMovementType): HistoryMovement = when (type) {
            HistoryMovementType.FEE -> Fees
            HistoryMovementType.ATM -> Atm
            HistoryMovementType.MANDATE -> Mandate
            HistoryMovementType.DONATION -> Donation
            HistoryMovementType.GIFT_CARD -> GiftCards
            HistoryMovementType.INVESTMENT -> Invest
            HistoryMovementType.LYDIA_LOAN -> Loan
            HistoryMovementType.LYDIA_WITH_CONTACTS -> P2P
            HistoryMovementType.PAYMENT -> CardPayments
            HistoryMovementType.USER_GAIN -> Wins
            HistoryMovementType.BANK_TRANSFER -> Transfers
            HistoryMovementType.SAVINGS -> Savings
            HistoryMovementType.CARD_TOP_UP -> CardTopUp
            HistoryMovementType.BONUS -> Bonus
        }
    }
}
