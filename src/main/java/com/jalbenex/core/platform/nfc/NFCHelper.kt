/*
 * Lets injected callers ask about NFC through the application context's isNfcAvailable extension
 * without holding a Context themselves.
 */
package com.jalbenex.core.platform.nfc

import android.content.Context
import com.jalbenex.core.extension.isNfcAvailable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NFCHelper @Inject constructor(@ApplicationContext private val context: Context) {
    fun isNfcEnabled() = context.isNfcAvailable()
}
