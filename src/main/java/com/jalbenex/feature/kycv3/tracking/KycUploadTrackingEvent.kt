/*
 * Defines upload events for the first ID document and for the video selfie. Each carries the KYC
 * parameter data and whether the upload finished. Both build a Properties object with an
 * upload_completed flag, so one event name covers both the finished and the unfinished case.
 */
package com.jalbenex.feature.kycv3.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.KycTrackingEvent

@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false)
sealed class KycUploadTrackingEvent(event: String, properties: KycParameter) :
    KycTrackingEvent(event, properties) {

    class KycId1UploadTrackingEvent(
        data: KycParameterData,
        completed: Boolean,
    ) : KycUploadTrackingEvent(
        event = "kyc_id1_upload",
        properties = Properties(
            data = data,
            completed = completed
        )
    ) {
        /**
         * Gson writes completed under the key upload_completed and skips the transient data field,
         * so the same name is used in both upload events.
         */
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("upload_completed") val completed: Boolean
        ) : KycParameter(data = data)

    }

    class KycSelfieUploadTrackingEvent(
        data: KycParameterData,
        completed: Boolean,
    ) : KycUploadTrackingEvent(
        event = "kyc_video_selfie_upload",
        properties = Properties(
            data = data,
            completed = completed
        )
    ) {
        data class Properties(
            @Transient val data: KycParameterData,
            @SerializedName("upload_completed") val completed: Boolean
        ) : KycParameter(data = data)

    }
}
