package com.jalbenex.feature.iban.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

/**
 * Track IBAN screen events.
 */
interface IbanTracker {

    /**
     * The SerializedName values are the strings Gson writes. Renaming a constant keeps the tracked
     * value, but editing a value changes it.
     */
    enum class Reason {
        @SerializedName("all_ibans")
        ALL_IBANS,

        @SerializedName("iban_detail")
        IBAN_DETAIL,

        @SerializedName("legacy_iban_detail")
        LEGACY_IBAN_DETAIL,

        @SerializedName("account")
        ACCOUNT,

        @SerializedName("beneficiaries")
        BENEFICIARIES,

        @SerializedName("iban_widget")
        IBAN_WIDGET,

        @SerializedName("profile")
        PROFILE,

        /**
         * Serialized as "top_up_screen", which differs from the constant name.
         */
        @SerializedName("top_up_screen")
        TOP_UP,

        @SerializedName("documents")
        DOCUMENTS
    }

    /**
     * This set is separate from Reason. ACCOUNT, PROFILE and IBAN_WIDGET serialize to the same
     * strings in both.
     */
    enum class IbanClickedReason {
        @SerializedName("iban_view")
        IBAN_VIEW,

        @SerializedName("account")
        ACCOUNT,

        @SerializedName("profile")
        PROFILE,

        @SerializedName("iban_widget")
        IBAN_WIDGET,

        @SerializedName("limits_screen")
        LIMITS_SCREEN,

        @SerializedName("other")
        OTHER
    }

    /**
     * Track opening of the iban/account detail screen
     *
     * @param accountType one of [AccountTrackingEvent.AccountType], or null
     */
    fun trackDetailScreenOpened(reason: Reason, accountType: AccountTrackingEvent.AccountType? = null)

    /**
     * Track opening of RIB document screen
     */
    fun trackDocumentsRibOpened()

    /**
     * Track IBAN copied
     *
     * @param accountType one of [AccountTrackingEvent.AccountType], or null
     */
    fun ibanCopied(reason: Reason, accountType: AccountTrackingEvent.AccountType? = null)

    /**
     * Track IBAN clicked
     */
    fun trackIbanClicked(reason: IbanClickedReason, accountType: AccountTrackingEvent.AccountType?)

    /**
     * Track screen iban not created
     */
    fun trackIbanNotCreatedScreen()

    /**
     * Track iban rib pdf generated
     */
    fun pdfGenerated(reason: Reason = Reason.ACCOUNT)

    /**
     * Track all ibans screen opened
     */
    fun trackAllIbansScreenOpened(ibanTrackingSource: IbanTrackingSource)

    /**
     * Track beneficiaries screen opened
     */
    fun trackProfileBeneficiariesOpened(ibanTrackingSource: IbanTrackingSource)

}
