/*
 * Records receipt and souvenir-picture analytics for the history screens. Each method wraps its
 * arguments in a properties object, builds one HistoryTrackingEvent and passes it to
 * TrackingManager.trackEvent. The class keeps no state besides the manager, so calls are
 * independent and can happen in any order.
 */
package com.jalbenex.feature.history.tracking

import com.jalbenex.feature.history.tracking.event.HistoryTrackingEvent
import com.jalbenex.feature.history.tracking.properties.EditionLabelReasonType
import com.jalbenex.feature.history.tracking.properties.HistoryAttachmentSourceSelectedTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptLabelEditionSourceTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptOpenedTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistoryReceiptTrackingProperties
import com.jalbenex.feature.history.tracking.properties.HistorySouvenirPictureClickedTrackingProperties
import com.jalbenex.feature.history.tracking.properties.SourceType
import com.jalbenex.feature.home.history.viewmodel.HistoryReceiptOpenedType
import com.jalbenex.feature.home.history.viewmodel.SouvenirPictureReasonType
import com.jalbenex.feature.tracking.TrackingManager

/**
 * Built with an explicit TrackingManager and not marked for injection, so whoever creates it must
 * supply the manager.
 */
class HistoryEventTrackingRepository(
    private val trackingManager: TrackingManager
) {

    /**
     * The opened type is wrapped in HistoryReceiptOpenedTrackingProperties before the
     * B2CReceiptOpened event is sent.
     */
    fun trackReceiptOpened(reasonType: HistoryReceiptOpenedType) {
        trackingManager.trackEvent(HistoryTrackingEvent.B2CReceiptOpened(
            HistoryReceiptOpenedTrackingProperties(reasonType)
        ))
    }

    /**
     * Events without properties are still created as a new instance on every call.
     */
    fun trackReceiptAttachmentAdded() {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptAttachmentAdded())
    }

    fun trackReceiptAttachmentSourceSelected(sourceType: SourceType) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptAttachmentSourceSelected(
            HistoryAttachmentSourceSelectedTrackingProperties(sourceType)
        ))
    }

    /**
     * HistoryReceiptTrackingProperties takes amount first and transactionType second, the reverse
     * of this method's parameters. Every receipt-click method below follows the same order, so
     * keep it when adding one.
     */
    fun trackReceiptHelpClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptHelpClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))
    }

    fun trackReceiptMakeALydiaClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptMakeALydiaClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptOpenPdfClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptOpenPdfClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptRecurrentTransactionClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptRecurrentTransactionClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptRefundClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptRefundClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptRequestRefundClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptRequestRefundClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptSayThanksClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptSayThanksClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    fun trackReceiptTransferOrUseClicked(transactionType: String, amount: Float) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptTransferOrUseClicked(
            HistoryReceiptTrackingProperties(amount, transactionType)
        ))

    }

    /**
     * The souvenir-picture events mirror the receipt-attachment ones: an added event with no data,
     * a clicked event with a reason, and a source-selected event.
     */
    fun trackSouvenirPictureAdded() {
        trackingManager.trackEvent(HistoryTrackingEvent.SouvenirPictureAdded())
    }

    fun trackSouvenirPictureClicked(reasonType: SouvenirPictureReasonType) {
        trackingManager.trackEvent(HistoryTrackingEvent.SouvenirPictureClicked(
            HistorySouvenirPictureClickedTrackingProperties(reasonType)
        ))
    }

    /**
     * Reuses the same attachment-source properties type as trackReceiptAttachmentSourceSelected.
     * Only the event class tells the two apart.
     */
    fun trackSouvenirPictureSourceSelected(sourceType: SourceType) {
        trackingManager.trackEvent(HistoryTrackingEvent.SouvenirPictureSourceSelected(
            HistoryAttachmentSourceSelectedTrackingProperties(sourceType)
        ))
    }

    /**
     * Callers that pass no reason are recorded as a receipt edit through the RECEIPT default.
     */
    fun trackReceiptLabelEdited(reasonType: EditionLabelReasonType = EditionLabelReasonType.RECEIPT) {
        trackingManager.trackEvent(HistoryTrackingEvent.ReceiptLabelEdited(
            HistoryReceiptLabelEditionSourceTrackingProperties(
                reasonType
            )
        ))
    }
}
