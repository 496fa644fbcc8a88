/*
 * Four optional card switches, where null means leave unchanged. toDto copies each switch by name
 * into the request DTO sent to the network.
 */
package com.jalbenex.feature.lydiacard.model

import com.jalbenex.feature.lydiacard.network.dto.SetOptionDto

data class LydiaCardSettings(
    val abroadPayment: Boolean? = null,
    val atmWithdrawal: Boolean? = null,
    val contactlessPayment: Boolean? = null,
    val onlinePayment: Boolean? = null,
) {
    fun toDto(): SetOptionDto {
        return SetOptionDto(
            abroadPayment = abroadPayment,
            atmWithdrawal = atmWithdrawal,
            onlinePayment = onlinePayment,
            contactlessPayment = contactlessPayment
        )
    }
}
