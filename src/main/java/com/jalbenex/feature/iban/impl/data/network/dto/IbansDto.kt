/*
 * Response of getIbans, which keeps the internal account IBANs and the beneficiary IBANs under
 * separate JSON keys.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class IbansDto(
    @SerializedName("internals")
    var internals: List<LydiaAccountIbanDto>,
    @SerializedName("beneficiaries")
    var beneficiaryIbans: List<BeneficiaryIbanDto>
)
