/*
 * Wraps the KYC form events in injectable methods, each of which builds one KycFormTrackingEvent
 * from its arguments and tracks it with the application context, so callers never construct events
 * themselves.
 */
package com.jalbenex.feature.kycv3.tracking

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.kyc.KycTrackingEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("FunctionName")
class KycFormTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun trackBirthCityEdited() {
        KycFormTrackingEvent.KycBirthCityEditedTrackingEvent().track(context)
    }

    fun trackBirthCityNoAutocomplete() {
        KycFormTrackingEvent.KycBirthCityNoAutocompleteTrackingEvent().track(context)
    }

    /**
     * country may be null and is passed through unchanged to the address event's Properties.
     */
    fun trackAddress(
        data: KycTrackingEvent.KycParameterData,
        country: String?,
    ) {
        KycFormTrackingEvent.KycAddressTrackingEvent(data, country).track(context)
    }

    fun trackDob(
        data: KycTrackingEvent.KycParameterData,
        birthYear: Int?,
    ) {
        KycFormTrackingEvent.KycDobTrackingEvent(data, birthYear).track(context)
    }
}
