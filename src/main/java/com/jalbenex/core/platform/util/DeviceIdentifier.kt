/*
 * Provides a persistent device identifier, kept through StorageOperations and created on first
 * use. The injected instance and both static helpers go through resolveDeviceId, which returns the
 * stored value whenever one exists.
 */
package com.jalbenex.core.platform.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.isLoggingEnabled
import com.jalbenex.feature.legacy.StorageOperations
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.NativeHelper
import java.util.UUID
import javax.inject.Inject

class DeviceIdentifier @Inject constructor(@ApplicationContext private val appContext: Context) {
    fun getDeviceIdentifier(): String = resolveDeviceId(appContext)

    companion object {
        @JvmStatic fun getDeviceId(context: Context): String = resolveDeviceId(context)

        @Deprecated("")
        @SuppressLint("NewApi")
        @JvmStatic fun resolveDeviceId(context: Context): String {
            var uuid = StorageOperations.getUuid(context)
            val fallback: String = NativeHelper.string(23038)
            // With no stored value and isLoggingEnabled set, a random UUID is stored in place of
            // the hardware-derived one.
            if (uuid.isNullOrEmpty() && isLoggingEnabled) {
                uuid = UUID.randomUUID().toString()
                StorageOperations.setUuid(context, uuid)

            } else if (uuid.isNullOrEmpty()) {
                // Derives a stable identifier from the hardware identifiers
                val telephonyMgr = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager);
                // Each identifier read falls back to the fallback string if it throws, and a null
                // result is replaced by it below, so hashCode always gets a string.
                val androidId = try { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) } catch (e: Exception) { fallback }
                val deviceId = try { telephonyMgr.deviceId } catch (e: Exception) { fallback }
                val serial = try { Build.SERIAL } catch (e: Exception) { fallback }
                // The high 64 bits take the ANDROID_ID hash. The low 64 bits put the deviceId hash
                // in the upper half and OR in the serial hash.
                uuid = UUID((androidId ?: fallback).hashCode().toLong(), ((deviceId ?: fallback).hashCode().toLong() shl 32) or (serial ?: fallback).hashCode().toLong()).toString()

                // An all-zero result is replaced by a random UUID before it is stored.
                if ( uuid == UUID(0, 0).toString() ) {
                    uuid = UUID.randomUUID().toString()
                }
                StorageOperations.setUuid(context, uuid)
            }
            return uuid
        }
    }
}
