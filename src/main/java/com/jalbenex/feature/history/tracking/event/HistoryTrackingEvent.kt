/*
 * Declares the receipt, attachment and souvenir-picture analytics events of the transaction
 * history as subtypes of one sealed class routed to TrackingEvent. Subtypes with a payload
 * override the base properties with a concrete properties type and also hand the same object to
 * the superclass constructor. Event names are either string literals or values fetched from
 * NativeHelper.getString.
 */
package com.jalbenex.feature.history.tracking.event

import app.strings.NativeHelper
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.history.tracking.properties.HistoryAttachmentSourceSelectedTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptLabelEditionSourceTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptOpenedTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistorySouvenirPictureClickedTrackingProperties

/**
 * A nullable event name is accepted here, and orEmpty turns null into an empty string before it
 * reaches TrackingEvent.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
sealed class HistoryTrackingEvent(
    event: String?,
    properties: Any? = null,
) : TrackingEvent(event.orEmpty(), properties) {
    /**
     * Being a data class, two instances with equal properties compare equal. The plain classes
     * below compare by identity instead.
     */
    data class B2CReceiptOpened(
        override val properties: HistoryReceiptOpenedTrackingProperties,
    ) : HistoryTrackingEvent("lydia_b2C_receipt_open", properties)

    /**
     * Has no payload, and each instance is a distinct object under equals.
     */
    class ReceiptAttachmentAdded : HistoryTrackingEvent(NativeHelper.getString(6375))

    class ReceiptAttachmentClicked : HistoryTrackingEvent(NativeHelper.getString(17165))

    data class ReceiptAttachmentSourceSelected(
        override val properties: HistoryAttachmentSourceSelectedTrackingProperties,
    ) : HistoryTrackingEvent("receipt_attachment_source_selected", properties)

    class ReceiptHelpClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_help_clicked", properties)

    /**
     * Hands null for both the name and the payload to the superclass, so the base receives an
     * empty event name. Only a subclass or this class can call the protected constructor.
     */
    class ReceiptInformationsClicked protected constructor() :
        HistoryTrackingEvent(null, null) {
        /**
         * Must be assigned before it is read. Reading it first throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var properties: HistoryReceiptTrackingProperties
    }

    class ReceiptLabelEdited(
        override val properties: HistoryReceiptLabelEditionSourceTrackingProperties,
    ) : HistoryTrackingEvent("receipt_label_edited", properties)

    class ReceiptLabelEditionClicked protected constructor() :
        HistoryTrackingEvent(null, null) {
        /**
         * Follows the same rule as ReceiptInformationsClicked: assign it before any read.
         */
        override lateinit var properties: HistoryReceiptLabelEditionSourceTrackingProperties
    }

    class ReceiptMakeALydiaClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_make_a_lydia_clicked", properties)

    class ReceiptOpenPdfClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_open_pdf_clicked", properties)

    class ReceiptRecurrentTransactionClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_recurrent_transaction_clicked", properties)

    class ReceiptRefundClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_refund_clicked", properties)

    class ReceiptRequestRefundClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_request_refund_clicked", properties)

    class ReceiptSayThanksClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_say_thanks_clicked", properties)

    class ReceiptTransferOrUseClicked(
        override val properties: HistoryReceiptTrackingProperties,
    ) : HistoryTrackingEvent("receipt_transfer_or_use_clicked", properties)

    /**
     * Its name comes from NativeHelper, and like ReceiptAttachmentAdded it carries no payload.
     */
    class SouvenirPictureAdded : HistoryTrackingEvent(NativeHelper.getString(4221))

    data class SouvenirPictureClicked(
        override val properties: HistorySouvenirPictureClickedTrackingProperties,
    ) : HistoryTrackingEvent("souvenir_picture_clicked", properties)

    /**
     * A singleton, unlike the classes above. All uses share one instance, and its name is fetched
     * at first initialisation.
     */
    object SouvenirPictureFullScreen : HistoryTrackingEvent(NativeHelper.getString(16227))

    data class SouvenirPictureSourceSelected(
        override val properties: HistoryAttachmentSourceSelectedTrackingProperties,
    ) : HistoryTrackingEvent("souvenir_picture_source_selected", properties)

    /**
     * TransactionScreenLeft and TransactionScreenOpened are payload-free singletons whose names
     * both come from NativeHelper.
     */
    object TransactionScreenLeft : HistoryTrackingEvent(NativeHelper.getString(18571))
    object TransactionScreenOpened : HistoryTrackingEvent(NativeHelper.getString(3910))
}
