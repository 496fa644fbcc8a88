/*
 * Declares the suspend operations check-auth needs for passwords, PIN retries, biometrics, device
 * security, logout and method preferences; callers pick a network or local implementation by
 * qualifier, and the local one supports only some calls.
 */
package com.jalbenex.feature.checkauth.data

import com.jalbenex.core.models.checkauth.CheckAuthMethod

interface CheckAuthRepository {
    suspend fun checkPassword(password: String): Boolean
    suspend fun clearPinRetries()
    suspend fun hasDefinedPassword(): Boolean
    suspend fun hasDefinedPinCode(): Boolean
    suspend fun isBiometricAvailable(): Boolean
    suspend fun isBiometricEnrolled(): Boolean
    suspend fun isDeviceAuthAvailable(): Boolean
    suspend fun isPinCodePreferredOnPassword(): Boolean
    suspend fun logout()
    suspend fun setBiometricEnabled(enabled: Boolean)
    suspend fun setCheckAuthMethod(method: CheckAuthMethod)
    suspend fun setPreferredMethod(method: CheckAuthMethod)
}
