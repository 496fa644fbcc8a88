/*
 * Gson-mapped recovery init response; callRequired stays false when absent.
 */
package com.jalbenex.feature.mfp.data.network.dto

import com.google.gson.annotations.SerializedName

class InitPasswordRecoveryResultDto {
    @SerializedName("call_required")
    var callRequired: Boolean = false
}
