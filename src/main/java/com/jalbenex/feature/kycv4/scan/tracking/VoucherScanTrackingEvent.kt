/*
 * Defines the analytics events for the identity-document scan flow. Each event is a subclass that
 * passes a fixed event name and a private properties object to TrackingEvent. Callers first turn
 * domain values into tracking values through the companion factories: Choice from KycVoucher.Type,
 * Reason and OcrTrackingErrorType from SidvErrorType, and Type from OcrType. They then build one
 * of the data-class events from those values. Each event's nested Properties class uses
 * SerializedName annotations to fix the JSON keys Gson uses, and each enum is written as its
 * SerializedName string rather than its constant name.
 */
package com.jalbenex.feature.kycv4.scan.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType
import com.jalbenex.feature.kycv4.scan.domain.model.SidvErrorType
import app.strings.O

/**
 * Every subclass supplies its name and properties at construction, so both are fixed once the
 * event object exists.
 */
sealed class VoucherScanTrackingEvent(
    eventName: String,
    eventProperties: Any,
) : TrackingEvent(eventName = eventName, properties = eventProperties) {

    /**
     * Side, Choice and Answer each carry a tracking string in value, and CheckPictureAnswerEvent
     * copies that string, not the object, into its properties.
     */
    sealed class Side(val value: String) {

        object Recto : Side(value = O.a(22771))

        object Verso : Side(value = O.a(25467))
    }

    sealed class Choice(val value: String) {

        object Cni : Choice(value = O.a(6367))

        object Passport : Choice(value = O.a(21648))

        object ResidencePermit : Choice(value = O.a(2141))

        companion object {
            /**
             * Only the three V4 voucher types map to a choice, and any other type returns null,
             * which CheckPictureAnswerEvent accepts as a null choice.
             */
            fun fromScanType(scanType: KycVoucher.Type) =
                when (scanType) {
                    KycVoucher.Type.RESIDENCE_PERMIT_V4 -> ResidencePermit
                    KycVoucher.Type.ID_V4 -> Cni
                    KycVoucher.Type.PASSPORT_V4 -> Passport
                    else -> null
                }
        }
    }

    sealed class Answer(val value: String) {

        object Accepted : Answer(value = O.a(5241))

        object RestartVideo : Answer(value = O.a(15541))

        object TakePicture : Answer(value = O.a(383))
    }

    /**
     * The event name embeds checkNumber, so checkNumber 2 yields kyc_id_answer2, and each check
     * number is a separate event name.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false)
    data class CheckPictureAnswerEvent(
        val checkNumber: Int,
        val choice: Choice?,
        val side: Side,
        val answer: Answer,
    ) : VoucherScanTrackingEvent(
            eventName = "kyc_id_answer$checkNumber",
            eventProperties =
                Properties(
                    choice = choice?.value,
                    side = side.value,
                    answer = answer.value,
                ),
        ) {
        /**
         * Holds plain strings taken from the sealed objects, and choice stays null when the caller
         * had no Choice.
         */
        private data class Properties(
            @SerializedName("choice") val choice: String?,
            @SerializedName("side") val side: String,
            @SerializedName("answer") val answer: String,
        )
    }

    enum class Reason {
        @SerializedName("ocr")
        OCR,

        @SerializedName("ocr_and_edge_detection")
        OCR_AND_EDGE_DETECTION,

        @SerializedName("movement")
        MOVEMENT,

        @SerializedName("edge_detection")
        EDGE_DETECTION,

        ;

        companion object {
            /**
             * Only NO_MOVEMENT and CROPPED_DOCUMENT get their own reason, and every other error
             * type, including those OcrTrackingErrorType maps, falls back to OCR.
             */
            fun fromSidvErrorType(sidvErrorType: SidvErrorType): Reason =
                when (sidvErrorType) {
                    SidvErrorType.NO_MOVEMENT -> MOVEMENT
                    SidvErrorType.CROPPED_DOCUMENT -> EDGE_DETECTION
                    else -> OCR
                }
        }
    }

    /**
     * Maps the detected document kind to the voucher_type string carried by every Sidv event
     * below.
     */
    enum class Type {
        @SerializedName("passport")
        PASSPORT,

        @SerializedName("old_cni")
        OLD_ID_CARD,

        @SerializedName("new_cni")
        NEW_ID_CARD,

        @SerializedName("eu_not_french_id")
        EU_NOT_FRENCH_ID,

        @SerializedName("unknown_id_card_v4")
        UNKNOWN,

        ;

        companion object {
            /**
             * A null ocrType, or any subtype not listed, becomes UNKNOWN, so this never returns
             * null.
             */
            fun fromOcrType(ocrType: OcrType?): Type {
                return when (ocrType) {
                    is OcrType.Passport -> PASSPORT
                    is OcrType.IdCardOld -> OLD_ID_CARD
                    is OcrType.IdCardNew -> NEW_ID_CARD
                    is OcrType.UnidentifiedEuropeanIdCard -> EU_NOT_FRENCH_ID
                    else -> UNKNOWN
                }
            }
        }
    }

    enum class OcrTrackingErrorType {
        @SerializedName("no_document")
        NO_DOCUMENT,

        @SerializedName("hidden_characters")
        HIDDEN_CHARACTERS,

        @SerializedName("wrong_document")
        WRONG_DOCUMENT,

        @SerializedName("expired_document")
        EXPIRED_DOCUMENT,

        ;

        companion object {
            /**
             * Unlike Reason.fromSidvErrorType, this accepts null and returns null for null or any
             * unlisted error, so error_type can be absent. For example, NO_MOVEMENT gives reason
             * MOVEMENT but no error type.
             */
            fun fromSidvErrorType(sidvErrorType: SidvErrorType?): OcrTrackingErrorType? =
                when (sidvErrorType) {
                    SidvErrorType.NO_VOUCHER -> NO_DOCUMENT
                    SidvErrorType.INCONSISTENT_MRZ -> HIDDEN_CHARACTERS
                    SidvErrorType.WRONG_VOUCHER -> WRONG_DOCUMENT
                    SidvErrorType.EXPIRED_DOCUMENT -> EXPIRED_DOCUMENT
                    else -> null
                }
        }
    }

    /**
     * Written as yes, no or skipped under the validated key of SidvChecked.
     */
    enum class Completion {
        @SerializedName("yes")
        SUCCESS,

        @SerializedName("no")
        FAILURE,

        @SerializedName("skipped")
        SKIPPED
    }

    /**
     * Written as automatic or link under the trigger key of SidvErrorHelp.
     */
    enum class Trigger {
        @SerializedName("automatic")
        AUTOMATIC,

        @SerializedName("link")
        LINK
    }

    /**
     * error_type adds the optional OCR error next to the reason, which is always present. For
     * example, a WRONG_VOUCHER error is sent as reason ocr with error_type wrong_document.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class SidvChecked(
        private val completion: Completion,
        private val ocrTrackingErrorType: OcrTrackingErrorType?,
        private val reason: Reason,
        private val voucherType: Type,
    ) : VoucherScanTrackingEvent(
        eventName = "kyc_sidv_checked",
        eventProperties = Properties(
            completion = completion,
            reason = reason,
            ocrTrackingErrorType = ocrTrackingErrorType,
            voucherType = voucherType
        )
    ) {
        private data class Properties(
            @SerializedName("validated")
            val completion: Completion,
            @SerializedName("reason")
            val reason: Reason,
            @SerializedName("error_type")
            val ocrTrackingErrorType: OcrTrackingErrorType?,
            @SerializedName("voucher_type")
            val voucherType: Type
        )
    }

    /**
     * Its options annotation sets three destination flags to true, more than any other event here,
     * and voucher_type and reason are its only properties.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = true, braze = true, rudderStack = false, vero = false)
    data class SidvForceSend(
        val voucherType: Type,
        val reason: Reason,
    ) : VoucherScanTrackingEvent(
            eventName = "kyc_sidv_forced_send",
            eventProperties =
                Properties(
                    voucherType = voucherType,
                    reason = reason,
                ),
        ) {
        @Suppress("DataClassPrivateConstructor")
        private data class Properties(
            @SerializedName("voucher_type") val voucherType: Type,
            @SerializedName("reason") val reason: Reason,
        )
    }

    /**
     * Sends the same reason and voucher_type payload as SidvForceSend, but under its own event
     * name and a different set of destination flags.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = true, rudderStack = false, vero = false)
    data class SidvCCMessageSent(
        private val reason: Reason,
        private val voucherType: Type
    ) : VoucherScanTrackingEvent(
        eventName = "kyc_sidv_cc_msg_sent",
        eventProperties = Properties(
            reason = reason,
            voucherType = voucherType
        )
    ) {
        @Suppress("DataClassPrivateConstructor")
        private data class Properties(
            @SerializedName("reason") val reason: Reason,
            @SerializedName("voucher_type") val voucherType: Type,
        )
    }


    /**
     * Properties is built from positional arguments, so its parameters must stay in the order
     * reason, trigger, voucherType to match this call.
     */
    @TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, rudderStack = false, vero = false)
    data class SidvErrorHelp(
        private val reason: Reason,
        private val trigger: Trigger,
        private val voucherType: Type
    ) : VoucherScanTrackingEvent(
        eventName = "kyc_sidv_error_help_clicked",
        eventProperties = Properties(reason, trigger, voucherType)
    ) {
        /**
         * Unlike the other Properties classes, this one adds trigger to record how the help screen
         * was opened.
         */
        @Suppress("DataClassPrivateConstructor")
        private data class Properties(
            @SerializedName("reason") val reason: Reason,
            @SerializedName("trigger") val trigger: Trigger,
            @SerializedName("voucher_type") val voucherType: Type,
        )
    }
}
