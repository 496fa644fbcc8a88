/*
 * Enumerates entry points into the credit card feature, each tagged with a Gson SerializedName so
 * serialized data uses that snake_case string instead of the Kotlin constant name.
 */
package com.jalbenex.feature.creditcard.api.tracking.model

import com.google.gson.annotations.SerializedName

/**
 * Define all possible external reason for a user who comes on credit card feature
 */
enum class ExternalCardReason {
    @SerializedName("card_tab_carousel")
    CARD_TAB_CAROUSEL,

    @SerializedName("card_tab_plus")
    CARD_TAB_PLUS,

    @SerializedName("card_tab_burger")
    CARD_TAB_BURGER,

    @SerializedName("p2p")
    P2P,

    @SerializedName("aggregated_account")
    AGGREGATED_ACCOUNT,

    @SerializedName("help_tab")
    HELP_TAB,

    @SerializedName("loans")
    LOANS,

    @SerializedName("plans")
    PLANS,

    @SerializedName("deeplink")
    DEEPLINK,

    /**
     * The serialized name differs from the constant name here: TOP_UP is written as top_up_screen,
     * so renaming the constant leaves the serialized value unchanged.
     */
    @SerializedName("top_up_screen")
    TOP_UP,

    @SerializedName("card_list_profile")
    CARD_LIST_PROFILE,

    @SerializedName("profile_default_card")
    PROFILE_DEFAULT_CARD,
}
