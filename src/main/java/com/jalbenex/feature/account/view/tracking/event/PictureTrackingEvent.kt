/*
 * Builds the event sent when a picture is set on an account. The secondary constructor takes the
 * picture source and the active account, maps the account to an AccountType, and wraps both in a
 * Properties object that becomes the event's properties.
 */
package com.jalbenex.feature.account.view.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

@TrackingEventOptions(braze = true, appsFlyer = false, amplitude = true)
sealed class PictureTrackingEvent(
    override val eventName: String,
    override val properties: Any?
) : TrackingEvent(eventName, properties) {

    /**
     * Picture source. The SerializedName values are what Gson writes, so each constant goes out
     * under a lowercase wire name that differs from its Kotlin name.
     */
    enum class CoverType {
        @SerializedName("take_pic")
        TAKE_PICTURE,

        @SerializedName("import")
        IMPORT,

        @SerializedName("lydia_selection")
        GALLERY
    }

    /**
     * Account category reported in the event. Wire names come from SerializedName; for example,
     * BANK_ACCOUNT is written as "bank_aggregation".
     */
    enum class AccountType {
        @SerializedName("main")
        MAIN_ACCOUNT,

        @SerializedName("money_pot")
        MONEY_POT,

        @SerializedName("social_moneypot")
        SOCIAL_MONEYPOT,

        @SerializedName("joint_account")
        JOINT_ACCOUNT,

        @SerializedName("piggy_bank")
        PIGGY_BANK,

        @SerializedName("envelope")
        ENVELOPE,

        @SerializedName("group")
        GROUP,

        @SerializedName("shared")
        SHARED,

        @SerializedName("bank_aggregation")
        BANK_ACCOUNT,

        @SerializedName("saving")
        SAVING,

        @SerializedName("project")
        PROJECT;

        companion object {

            /**
             * Checks the concrete account subclass in order. Any subclass not listed yields null,
             * so the event then carries no account type.
             */
            fun fromActiveAccount(activeAccount: ActiveAccount): AccountType? = when (activeAccount) {
                is BankAccount -> BANK_ACCOUNT
                is MainAccount -> MAIN_ACCOUNT
                is SavingAccount -> SAVING
                is SubAccount -> {
                    // For a SubAccount with accountType PIGGY_BANK, the result is PIGGY_BANK,
                    // serialized as "piggy_bank". Any sub-account type not listed here also yields
                    // null.
                    when (activeAccount.accountType) {
                        SubAccount.AccountType.MONEY_POT -> MONEY_POT
                        SubAccount.AccountType.SOCIAL_MONEYPOT -> SOCIAL_MONEYPOT
                        SubAccount.AccountType.JOINT_ACCOUNT -> JOINT_ACCOUNT
                        SubAccount.AccountType.GROUP -> GROUP
                        SubAccount.AccountType.PIGGY_BANK -> PIGGY_BANK
                        SubAccount.AccountType.PROJECT -> PROJECT
                        SubAccount.AccountType.ENVELOPE -> ENVELOPE
                        SubAccount.AccountType.SHARED -> SHARED
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    data class AccountPictureAdded(override val properties: Properties) :
        PictureTrackingEvent("sub_account_picture_added", properties) {

        /**
         * Derives the nullable account type from the active account, so callers need not build
         * Properties themselves.
         */
        constructor(
            coverType: CoverType,
            activeAccount: ActiveAccount
        ) : this(Properties(coverType, AccountType.fromActiveAccount(activeAccount)))

        /**
         * The SerializedName keys set the JSON field names "type" and "account_type" when Gson
         * serializes these properties.
         */
        data class Properties(
            @SerializedName("type")
            val coverType: CoverType,
            @SerializedName("account_type")
            val accountType: AccountType?
        )
    }

}
