/*
 * Sets a card PIN through the network repository, keyed by card token, and on success stores the
 * current time in seconds in preferences. HTTP failures are reported to the tracker. Server errors
 * pass the request, keyed by cardId, to the SetCardPinCode use case.
 */
package com.jalbenex.feature.lcardpin.usecase

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lcardpin.data.LCardPinRepository
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCode
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker
import javax.inject.Inject
import javax.inject.Named

class SetCardPinCodeV2Impl @Inject constructor(
    @Named(value = "network") private val repository: LCardPinRepository,
    private val fallback: SetCardPinCode,
    private val tracker: LCardPinTracker,
    private val prefs: SharedPreferencesManager
) : SetCardPinCodeV2() {
    override suspend fun execute(params: Params) {
        try {
            repository.setCardPin(params.cardToken, params.pinCode)
            // Runs only when setCardPin returns without throwing, so a PIN set through the
            // fallback leaves the stored timestamp unchanged.
            saveTimestamp()
        } catch (e: NetworkException.HttpException) {
            // Every HTTP failure is tracked before branching; other exception types skip tracking
            // and propagate.
            tracker.trackPinSetCall(e.statusCode)
            // Server errors retry through the fallback, keyed by cardId; any other status, 412
            // included, is rethrown once tracked.
            if (e is NetworkException.HttpException.ServerError) {
                fallback.execute(SetCardPinCode.Params(params.cardId, params.pinCode))
            } else {
                throw e
            }
        }
    }

    fun saveTimestamp() {
        // Stores whole seconds: integer division truncates, so 5999 ms is saved as 5.
        prefs.putLong(
            "timestamp_pin_code",
            System.currentTimeMillis().div(1000)
        )
    }
}
