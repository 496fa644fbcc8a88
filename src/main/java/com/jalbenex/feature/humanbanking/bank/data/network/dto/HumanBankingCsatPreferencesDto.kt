/*
 * Request body for updateCsatPreferences, whose csatRegister flag is sent under the key
 * in_app_c_sat.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.dto

import com.google.gson.annotations.SerializedName

data class HumanBankingCsatPreferencesDto(
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("in_app_c_sat")
    val csatRegister: Boolean,
)
