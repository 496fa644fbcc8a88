/*
 * Holds a fixed catalogue of cash-in and cash-out options for display. Each option bundles string
 * resource ids for a title, a description and two tags, plus an analytics value, an optional
 * tracking reason, an optional button label and a background drawable. The outer class has no
 * state of its own and only scopes the nested enum. Entries that leave out the trailing
 * constructor arguments get the defaults: a null tracking reason, a button id of 0 and the
 * standard shadow background.
 */
package com.jalbenex.feature.account.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R

class CashinCashoutItem {

    /**
     * Every entry passes its own trackingPropertyValue, and each of these values is distinct and
     * starts with the same cashin or cashout prefix as the entry name. The button default of 0 is
     * the Android null resource id, so any caller has to check it before resolving the id as a
     * string.
     */
    enum class Type constructor(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val tag1: Int,
        @StringRes val tag2: Int,
        val trackingPropertyValue: String,
        val trackingReason: String? = null,
        @StringRes val button: Int = 0,
        @DrawableRes val background: Int = R.drawable.list_home_shadow_full
    ) {
        CASHIN_ITEM_BANK_TRANSFER(
            R.string.cashin_item_bank_transfer_title,
            R.string.cashin_item_bank_transfer_description,
            R.string.cashin_item_bank_transfer_tag_1,
            R.string.cashin_item_bank_transfer_tag_2,
            "cashin_bank_transfer"
        ),

        CASHIN_ITEM_CREDIT_CARD(
            R.string.cashin_item_credit_card_title,
            R.string.cashin_item_credit_card_description,
            R.string.cashin_item_credit_card_tag_1,
            R.string.cashin_item_credit_card_tag_2,
            "cashin_credit_card"
        ),

        /**
         * The loan, Lydia accounts and wage entries are the only cash-in entries with the
         * "cash_in_flow" tracking reason. No cash-out entry sets a tracking reason.
         */
        CASHIN_ITEM_LOAN(
            R.string.cashin_item_loan_title,
            R.string.cashin_item_loan_description,
            R.string.cashin_item_loan_tag_1,
            R.string.cashin_item_loan_tag_2,
            "cashin_loan",
            "cash_in_flow"
        ),

        CASHIN_ITEM_LYDIA_ACCOUNTS(
            R.string.cashin_item_lydia_accounts_title,
            R.string.cashin_item_lydia_accounts_description,
            R.string.cashin_item_lydia_accounts_tag_1,
            R.string.cashin_item_lydia_accounts_tag_2,
            "cashin_lydia_accounts",
            "cash_in_flow"
        ),

        /**
         * This is the only entry that overrides both the button label and the background, using
         * the blue-tinted shadow drawable.
         */
        CASHIN_ITEM_WAGE(
            R.string.cashin_item_wage_title,
            R.string.cashin_item_wage_description,
            R.string.cashin_item_wage_tag_1,
            R.string.cashin_item_wage_tag_2,
            "cashin_wage",
            "cash_in_flow",
            R.string.cashin_item_wage_button,
            R.drawable.list_home_shadow_full_blue_10
        ),

        CASHOUT_ITEM_COUPON(
            R.string.cashout_item_coupon_title,
            R.string.cashout_item_coupon_description,
            R.string.cashout_item_coupon_tag_1,
            R.string.cashout_item_coupon_tag_2,
            "cashout_coupon"
        ),

        CASHOUT_ITEM_CONTACTLESS(
            R.string.cashout_item_contactless_title,
            R.string.cashout_item_contactless_description,
            R.string.cashout_item_contactless_tag_1,
            R.string.cashout_item_contactless_tag_2,
            "cashout_contactless"
        ),

        CASHOUT_ITEM_BANK_TRANSFER(
            R.string.cashout_item_bank_transfer_title,
            R.string.cashout_item_bank_transfer_description,
            R.string.cashout_item_bank_transfer_tag_1,
            R.string.cashout_item_bank_transfer_tag_2,
            "cashout_bank_transfer"
        ),

        CASHOUT_ITEM_VIRTUAL_CARD(
            R.string.cashout_item_virtual_card_title,
            R.string.cashout_item_virtual_card_description,
            R.string.cashout_item_virtual_card_tag_1,
            R.string.cashout_item_virtual_card_tag_2,
            "cashout_virtual_card"
        ),

        CASHOUT_ITEM_PHYSICAL_CARD(
            R.string.cashout_item_physical_card_title,
            R.string.cashout_item_physical_card_description,
            R.string.cashout_item_physical_card_tag_1,
            R.string.cashout_item_physical_card_tag_2,
            "cashout_physical_card"
        ),

        /**
         * It reuses the title and description resources of CASHOUT_ITEM_PHYSICAL_CARD and differs
         * only in its tags and its tracking value.
         */
        CASHOUT_ITEM_PHYSICAL_CARD_SHIPPING_DELAY(
            R.string.cashout_item_physical_card_title,
            R.string.cashout_item_physical_card_description,
            R.string.cashout_item_physical_card_shipping_delay_tag_1,
            R.string.cashout_item_physical_card_shipping_delay_tag_2,
            "cashout_physical_card_shipping_delay"
        ),

        CASHOUT_ITEM_LYDIA_ACCOUNTS(
            R.string.cashout_item_lydia_accounts_title,
            R.string.cashout_item_lydia_accounts_description,
            R.string.cashout_item_lydia_accounts_tag_1,
            R.string.cashout_item_lydia_accounts_tag_2,
            "cashout_lydia_accounts"
        ),

        CASHOUT_ITEM_CONTACT(
            R.string.cashout_item_contact_title,
            R.string.cashout_item_contact_description,
            R.string.cashout_item_contact_tag_1,
            R.string.cashout_item_contact_tag_2,
            "cashout_contact"
        )

    }
}
