/*
 * Domain form of the lost-password init response, built from InitMfpDto.
 */
package com.jalbenex.feature.mfp.domain.model

import com.jalbenex.feature.mfp.data.network.dto.InitMfpDto

data class InitMfpResult(
    val hasError: Boolean,
    val pubUuid: String?,
    val isCniScanNeeded: Boolean,
    val error: InitMfpError?,
) {
    companion object {
        /**
         * The flags compare exact strings. An error of "0" means success, and any other value,
         * such as "1", is an error. isCniScanNeeded is true only for "1". error stays null when
         * message is missing, even if info is present.
         */
        fun fromDto(dto: InitMfpDto) = with(dto) {
            InitMfpResult(
                hasError = error != "0",
                pubUuid = pubUuid,
                isCniScanNeeded = isCniScanNeeded == "1",
                error = errorMessage?.let {
                    InitMfpError(
                        message = it,
                        info = errorInfo,
                        infoTitle = errorInfoTitle,
                    )
                },
            )
        }
    }
}
