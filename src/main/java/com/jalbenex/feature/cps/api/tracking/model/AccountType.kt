/*
 * Enumerates account kinds; when Gson serializes or parses them, each constant uses its
 * SerializedName string, such as "money_pot", rather than its Kotlin name.
 */
package com.jalbenex.feature.cps.api.tracking.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("project")
    PROJECT,
    @SerializedName("group")
    GROUP,
    @SerializedName("shared")
    SHARED,
    @SerializedName("envelope")
    ENVELOPE,
    @SerializedName("budget")
    BUDGET,
    @SerializedName("bank_account")
    BANK_ACCOUNT,
    @SerializedName("saving")
    SAVING,
    @SerializedName("credit_line")
    CREDIT_LINE,
    @SerializedName("external_card")
    EXTERNAL_CARD;

    /**
     * An empty companion object gives AccountType.Companion as a receiver for extension functions.
     */
    companion object
}
