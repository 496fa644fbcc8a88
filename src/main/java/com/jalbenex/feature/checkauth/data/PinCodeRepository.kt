/*
 * Storage contract for the PIN and its retry counter.
 */
package com.jalbenex.feature.checkauth.data

import com.google.common.base.Optional

interface PinCodeRepository {
    suspend fun clearPinCode()
    suspend fun getPinCode(): Optional<String>
    suspend fun getPinRetries(): Int
    suspend fun resetPinRetries()
}
