package com.jalbenex.feature.lydiacard3ds.api.domain.model

/**
 * Describe the result of a 3DS 2.0 validation
 */
enum class ValidateLydiaCard3DSResult {
    /**
     * Passed as authenticationResult in ValidateLydiaCard3DS.Params.
     */
    SUCCESS, CANCELLED, FAILED
}
