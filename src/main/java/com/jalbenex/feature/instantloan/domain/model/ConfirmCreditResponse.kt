/*
 * Holds the four URLs of a digital-signature step: the page where the user signs and the redirect
 * targets for success, cancellation and failure. fromDto builds it from the network DTO.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.instantloan.yc.data.network.dto.ConfirmCreditResponseDto

data class ConfirmCreditResponse(
        var digitalSignatureUrl: String,
        var digitalSignatureSuccessRedirectUrl: String,
        var digitalSignatureCancellationRedirectUrl: String,
        var digitalSignatureFailureRedirectUrl: String
) {

    companion object {

        /**
         * Copies each field one-to-one with no checks, so the DTO's strings pass through
         * unchanged.
         */
        fun fromDto(dto: ConfirmCreditResponseDto) = ConfirmCreditResponse(
                digitalSignatureUrl = dto.digitalSignatureUrl,
                digitalSignatureSuccessRedirectUrl = dto.digitalSignatureSuccessRedirectUrl,
                digitalSignatureCancellationRedirectUrl = dto.digitalSignatureCancellationRedirectUrl,
                digitalSignatureFailureRedirectUrl = dto.digitalSignatureFailureRedirectUrl
        )
    }
}
