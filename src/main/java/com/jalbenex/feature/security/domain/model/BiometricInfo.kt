/*
 * Holds biometric capability flags, keeping three private behind accessor functions while
 * hasSetupBiometry stays a public property.
 */
package com.jalbenex.feature.security.domain.model

/**
 * Only featureAvailable is required, and every other flag defaults to false.
 */
data class BiometricInfo(
    private val featureAvailable: Boolean,
    private val needEnrollment: Boolean = false,
    val hasSetupBiometry: Boolean = false,
    private val fingerprintAvailable: Boolean = false
) {
    fun isFeatureAvailable() = featureAvailable
    fun isFingerprintAvailable() = fingerprintAvailable
    fun isEnrollmentNeeded() = needEnrollment
}
