package com.jalbenex.feature.lydialoans.network.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for the activation status of the user account.
 *
 * This active state is returned by loan/instant-loan/lydia/account/isAccountActive
 */
data class LydiaLoanAccountActiveDto(
    /** Value to check if the user account is active.
     */
    @SerializedName("isAccountActive")
    var accountActive: Boolean = false,
)
