/*
 * Keeps PIN data on the device through the application context. Retry counts go through
 * PinCodeManager, and the stored PIN is read from the "pin_code" string preference.
 */
package com.jalbenex.feature.checkauth.data.local

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.pincode.PinCodeManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PinCodeLocalRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : PinCodeRepository {
    override suspend fun getPinRetries(): Int = PinCodeManager.getRetries(context)
    /**
     * Maps clearPinCode to PinCodeManager.decrementRetries, so this call lowers the retry count.
     */
    override suspend fun clearPinCode() = PinCodeManager.decrementRetries(context)
    override suspend fun resetPinRetries() = PinCodeManager.resetRetries(context)
    /**
     * A missing preference becomes Optional.absent() instead of null.
     */
    override suspend fun getPinCode(): Optional<String> = Optional.fromNullable(StorageOperations.getStringPreference(context, "pin_code"))
}
