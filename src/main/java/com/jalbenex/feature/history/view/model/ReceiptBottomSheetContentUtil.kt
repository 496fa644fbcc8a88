/*
 * Turns receipt state and click callbacks into ordered lists of ElectrumBottomSheetItem rows, and
 * the list order is the order in which a bottom sheet shows them. Four builders cover the
 * receipt's more-actions sheet, the how-to-win sheet, the attachment picker and the PDF actions
 * sheet. None of them keeps state between calls, and each call reads its strings or colors from
 * the given Context at that moment. Callbacks are stored in the items as they are and run only
 * when the user taps or long-presses a row, so the caller decides what each row does. Each builder
 * fills a local mutable list and returns a read-only copy of it.
 */
package com.jalbenex.feature.history.view.model

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.core.text.HtmlCompat
import com.jalbenex.core.extension.showMessage
import com.jalbenex.core.extension.toAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.atoms.ElectrumTextStyles
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetClickableTextItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetSeparatorItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetSpacers
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetTextItem
import com.jalbenex.feature.history.extension.toReceiptBody
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryReceiptEtaStatusDisplayData
import com.jalbenex.feature.history.model.receipt.HistoryReceiptEvent
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Facility file to build shared list of [ElectrumBottomSheetItem] for receipt bottom sheets.
 *
 * Each block is a pure function that takes callbacks/state and returns one or more items.
 */

/**
 * Builds the content item list for the more actions bottom sheet.
 * It lists all possible actions for the receipt.
 *
 *  @return A list of [ElectrumBottomSheetItem] representing the more actions for the receipt.
 */
internal fun buildMoreActionItems(
    context: Context,
    density: Density,
    receiptEventsText: Color,
    receiptEtaStatusDisplayData: HistoryReceiptEtaStatusDisplayData?,
    receiptEvents: List<HistoryReceiptEvent>?,
    receiptMoreActions: List<ReceiptMoreAction>,
    recipientName: String,
    onEventClicked: () -> Unit,
    onEventLongClicked: (String) -> Unit,
    onSayThankYouActionClicked: () -> Unit,
    onCashbackDonationActionClicked: () -> Unit,
    onSplitTheBillActionClicked: () -> Unit,
    onGenerateRecurringTransaction: () -> Unit,
    onOpenPdfReceiptActionClicked: () -> Unit,
    onCancelPendingActionClicked: () -> Unit,
    onOpenProofOfTransferActionClicked: () -> Unit,
    onRawDataActionClicked: () -> Unit,
    onContactSupportActionClicked: () -> Unit,
    onAskRefundActionClicked: () -> Unit,
    onDoLydiaActionClicked: () -> Unit,
    onBankTransferActionClicked: () -> Unit,
    onRefundActionClicked: () -> Unit,
    onSouvenirPictureClicked: () -> Unit,
): List<ElectrumBottomSheetItem> {
    // Rows are appended in display order: the souvenir link first, then the optional events
    // section, then one row for each requested action.
    val items = mutableListOf<ElectrumBottomSheetItem>()

    // Souvenir picture link at content's top (above the event section)
    val gainTheSouvenirPictureText: AnnotatedString = context.getString(R.string.history_receipt_events_souvenir_picture_row)
        .toReceiptBody()
    // The souvenir row is added on every call, whatever the other inputs are. So the returned list
    // always holds at least one item, even when receiptMoreActions is empty and there is neither
    // ETA data nor any event.
    items.add(
        ElectrumBottomSheetTextItem(
            text = gainTheSouvenirPictureText,
            textColor = Color(context.getColor(DesignSystemR.color.text_primary)),
            topPadding = ElectrumBottomSheetSpacers.SM,
            bottomPadding = ElectrumBottomSheetSpacers.SM,
            textAlign = TextAlign.Center,
            onClick = onSouvenirPictureClicked,
            onLongClick = null,
        ),
    )
    // Add receipt events section if there are events or pending status
    if (receiptEtaStatusDisplayData != null || !receiptEvents.isNullOrEmpty()) {
        // Add header
        items.add(
            ElectrumBottomSheetTextItem(
                text = context.getString(R.string.history_receipt_events_header_text)
                    .toReceiptBody(),
                textColor = Color(context.getColor(DesignSystemR.color.text_primary)),
                textAlign = TextAlign.Center,
                bottomPadding = ElectrumBottomSheetSpacers.XS,
                onClick = null,
                onLongClick = null,
            ),
        )

        // Add pending status item
        receiptEtaStatusDisplayData?.let { etaData ->
            items.add(
                ElectrumBottomSheetClickableTextItem(
                    text = etaData.getDisplayedText(context).toAnnotatedString(),
                    startIconRes = if (etaData.isPendingReceipt) {
                        // Only ETA data flagged by isPendingReceipt gets the 16-size clock icon.
                        // Settled ETA data still shows its text row, just without an icon.
                        DesignSystemR.drawable.ic_clock_size_16
                    } else {
                        // For this row, a click shows a message only when etaData.link is
                        // non-null, using the string behind link.linkResId. With a null link the
                        // row is still added, but tapping it does nothing.
                        null
                    },
                    fillWidth = true,
                    bottomPadding = ElectrumBottomSheetSpacers.SM,
                    onClick = {
                        etaData.link?.let { link ->
                            context.showMessage(context.getString(link.linkResId))
                        }
                    },
                ),
            )
        }

        // Add all events
        receiptEvents?.forEach { event ->
            val eventText = HtmlCompat.fromHtml(event.toDisplayString(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString()
            // Each event becomes one centered row with SM top padding. fromHtml parses the event's
            // HTML, and toString keeps only the plain characters, so tags and spans are dropped
            // and entities become text. For example, <b>Paid</b> &amp; sent turns into Paid &
            // sent. onEventLongClicked receives that same plain string, while every event row
            // shares onEventClicked, which takes no argument.
            items.add(
                ElectrumBottomSheetTextItem(
                    // Apply rich text styling here before passing to bottom sheet
                    text = eventText.toAnnotatedString(),
                    textColor = receiptEventsText,
                    topPadding = ElectrumBottomSheetSpacers.SM,
                    textAlign = TextAlign.Center,
                    onClick = onEventClicked,
                    onLongClick = {
                        onEventLongClicked(eventText)
                    },
                ),
            )
        }
    }

    // Each entry in receiptMoreActions adds exactly one row, in list order, so the caller chooses
    // which actions appear and in what order. A repeated entry gives a repeated row, and an empty
    // list adds nothing after the events section. The when below is used as a value with no else
    // branch, so each ReceiptMoreAction value needs its own branch here for the file to compile.
    receiptMoreActions.map { action ->
        items.add(
            when (action) {
                    // All action rows share one look: primary text color, SM padding above and
                    // below, centered text and no long-click handler. Only the label and the
                    // callback change from branch to branch, so a style change has to be repeated
                    // in every branch to stay consistent.
                    ReceiptMoreAction.SAY_THANK_YOU ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.say_thank_you_label).toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onSayThankYouActionClicked,
                            onLongClick = null,
                        )

                    // Tapping this row only invokes onCashbackDonationActionClicked. The builder
                    // itself starts no donation flow.
                    ReceiptMoreAction.CASHBACK_DONATION ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_receipt_cashback_donation)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onCashbackDonationActionClicked,
                            onLongClick = null,
                        )

                    // The label comes from the core module's resources (CoreR), not from this
                    // feature's R. Its text is therefore edited in the core strings.
                    ReceiptMoreAction.SPLIT_THE_BILL ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(CoreR.string.minifab_split)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onSplitTheBillActionClicked,
                            onLongClick = null,
                        )

                    // The callback is passed through unchanged, and no confirmation row is added
                    // around it.
                    ReceiptMoreAction.GENERATE_RECURRING_TRANSACTION ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_create_recurring_transaction).toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onGenerateRecurringTransaction,
                            onLongClick = null,
                        )

                    // REFUND and ASK_REFUND are separate values with separate labels and
                    // callbacks. A list that holds both shows two distinct rows.
                    ReceiptMoreAction.REFUND ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_refund).toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onRefundActionClicked,
                            onLongClick = null,
                        )

                    // The label comes from this feature's R, unlike the neighbouring PDF and
                    // support rows, which read CoreR.
                    ReceiptMoreAction.ASK_REFUND ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_refund_ask)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onAskRefundActionClicked,
                            onLongClick = null,
                        )

                    // The label is read from CoreR. The row only forwards the tap to
                    // onOpenPdfReceiptActionClicked and opens nothing by itself.
                    ReceiptMoreAction.OPEN_PDF_RECEIPT ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(CoreR.string.history_action_open_pdf_receipt)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onOpenPdfReceiptActionClicked,
                            onLongClick = null,
                        )

                    // The row performs no cancellation itself; it only calls
                    // onCancelPendingActionClicked when tapped.
                    ReceiptMoreAction.CANCEL_PENDING ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_cancel_pending)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onCancelPendingActionClicked,
                            onLongClick = null,
                        )

                    // Each branch picks its label key and its callback independently, so renaming
                    // the enum value touches neither the string resource nor the callback
                    // parameter.
                    ReceiptMoreAction.OPEN_PROOF_OF_TRANSFER ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_ask_wire_proof)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onOpenProofOfTransferActionClicked,
                            onLongClick = null,
                        )

                    // The label is read from CoreR like the PDF and split rows, and the tap goes
                    // straight to onContactSupportActionClicked.
                    ReceiptMoreAction.CONTACT_SUPPORT ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(CoreR.string.history_action_contact_support)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onContactSupportActionClicked,
                            onLongClick = null,
                        )

                    // The callback takes no argument, so whatever data it shows has to be captured
                    // by the caller.
                    ReceiptMoreAction.RAW_DATA ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_raw_data).toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onRawDataActionClicked,
                            onLongClick = null,
                        )

                    // This is the only branch that uses recipientName. getString(resId,
                    // formatArgs) inserts it into the string's placeholder before toReceiptBody
                    // styles the result.
                    ReceiptMoreAction.DO_LYDIA ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(
                                CoreR.string.history_action_make_lydia,
                                recipientName,
                            ).toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onDoLydiaActionClicked,
                            onLongClick = null,
                        )

                    // This is the last branch of the when. The item it yields is what items.add
                    // receives for this action, and the loop moves to the next entry.
                    ReceiptMoreAction.BANK_TRANSFER ->
                        ElectrumBottomSheetTextItem(
                            text = context.getString(R.string.history_action_forward_transaction)
                                .toReceiptBody(),
                            textColor = Color(
                                context.getColor(DesignSystemR.color.text_primary),
                            ),
                            topPadding = ElectrumBottomSheetSpacers.SM,
                            bottomPadding = ElectrumBottomSheetSpacers.SM,
                            textAlign = TextAlign.Center,
                            onClick = onBankTransferActionClicked,
                            onLongClick = null,
                        )
                },
        )
    }

    // toList copies the rows into a new read-only list, so later changes to the local mutable list
    // cannot reach the caller. The same pattern ends every builder in this file.
    return items.toList()
}

/**
 * Builds the content item list for the how to win bottom sheet.
 *
 * @return A list of [ElectrumBottomSheetItem] representing the how to win content.
 */
internal fun buildHowToWinItems(
    context: Context,
    title: AnnotatedString,
    description: AnnotatedString,
    howToWinTitle: String,
    knowMoreTitle: String,
    onHowToWinMoreClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit,
): List<ElectrumBottomSheetItem> {
    // Title and description arrive already styled as AnnotatedString, so this builder only chooses
    // their colors and spacing. The title gets primary color with ML top padding, and the
    // description gets tertiary color.
    val items = mutableListOf<ElectrumBottomSheetItem>()
    // Add howToWin title
    items.add(
        ElectrumBottomSheetTextItem(
            text = title,
            textColor = Color(context.getColor(DesignSystemR.color.text_primary)),
            topPadding = ElectrumBottomSheetSpacers.ML,
            bottomPadding = ElectrumBottomSheetSpacers.SM,
            onClick = null,
            onLongClick = null,
        ),
    )
    // Add howToWin subtitle
    items.add(
        ElectrumBottomSheetTextItem(
            text = description,
            textColor = Color(context.getColor(DesignSystemR.color.text_tertiary)),
            bottomPadding = ElectrumBottomSheetSpacers.SM,
            onClick = null,
            onLongClick = null,
        ),
    )
    // Add separator
    items.add(
        ElectrumBottomSheetSeparatorItem(
            color = Color(
                context.getColor(DesignSystemR.color.background_neutral_z2),
            ),
            verticalPadding = ElectrumBottomSheetSpacers.SM,
            horizontalPadding = null,
        ),
    )
    // Add HowToWin now button
    items.add(
        ElectrumBottomSheetButtonItem(
            text = howToWinTitle,
            type = ElectrumButtonType.Primary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onHowToWinMoreClicked,
        ),
    )
    // Add know more button
    items.add(
        ElectrumBottomSheetButtonItem(
            text = knowMoreTitle,
            type = ElectrumButtonType.Secondary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onKnowMoreClicked,
        ),
    )

    // Nothing in this builder branches on its input, so every call yields the same five rows:
    // title, description, separator, a Primary button and a Secondary button. Only the texts and
    // callbacks vary.
    return items.toList()
}

/**
 * Builds the content item list for the attachment bottom sheet.
 * Lets the user choose how they want to include documents.
 *
 * @return A list of [ElectrumBottomSheetItem] representing the attachment options for the receipt.
 */
internal fun buildAttachmentItems(
    context: Context,
    onAddPDFClicked: () -> Unit,
    onAddPictureClicked: () -> Unit,
    onCancelClicked: () -> Unit,
): List<ElectrumBottomSheetItem> {
    // Unlike the how-to-win builder, this one styles its own title and subtitle. getString returns
    // plain text, so the SpanStyle given here is the only styling: Degular at medium weight and
    // size 20 for the title, and Proxima Nova at normal weight and size 16 for the subtitle.
    val items = mutableListOf<ElectrumBottomSheetItem>()
    // Add title
    items.add(
        ElectrumBottomSheetTextItem(
            text = AnnotatedString(
                text = context.getString(R.string.history_receipt_attachment_title),
                spanStyle = SpanStyle(
                    fontFamily = ElectrumFonts.degularFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = ElectrumTextStyles.fontSize20,
                ),
            ),
            textColor = Color(context.getColor(DesignSystemR.color.text_primary)),
            topPadding = ElectrumBottomSheetSpacers.ML,
            bottomPadding = ElectrumBottomSheetSpacers.SM,
            onClick = null,
            onLongClick = null,
        ),
    )
    // Add subtitle
    items.add(
        ElectrumBottomSheetTextItem(
            text = AnnotatedString(
                text = context.getString(R.string.history_receipt_attachment_subtitle),
                spanStyle = SpanStyle(
                    fontFamily = ElectrumFonts.proximaNovaFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = ElectrumTextStyles.fontSize16,
                ),
            ),
            textColor = Color(context.getColor(DesignSystemR.color.text_tertiary)),
            bottomPadding = ElectrumBottomSheetSpacers.SM,
            onClick = null,
            onLongClick = null,
        ),
    )
    // Add AddPDF action button
    items.add(
            ElectrumBottomSheetButtonItem(
                text = context.getString(R.string.history_receipt_attachment_add_pdf),
                type = ElectrumButtonType.Tertiary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = onAddPDFClicked,
            ),
        )
    // Add AddPicture action button
    items.add(
        ElectrumBottomSheetButtonItem(
            text = context.getString(R.string.history_receipt_attachment_add_picture),
            type = ElectrumButtonType.Tertiary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onAddPictureClicked,
        ),
    )

    // Add close button
    items.add(
        ElectrumBottomSheetButtonItem(
            text = context.getString(R.string.history_receipt_delete_picture_popup_close_button),
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Small,
            shape = ElectrumButtonShape.Stacked,
            onClick = onCancelClicked,
            textDecoration = TextDecoration.Underline,
        ),
    )
    // Five rows result on every call: title, subtitle, two Tertiary buttons for PDF and picture,
    // and a Small, underlined TextOnly close button that calls onCancelClicked.
    return items.toList()
}

/**
 * Builds the content item list for the PDF actions bottom sheet.
 *
 * @return A list of [ElectrumBottomSheetItem] representing the actions available for a PDF.
 */
internal fun buildPdfActionItems(
    context: Context,
    onConsultPDFClicked: () -> Unit,
    onReplacePDFClicked: () -> Unit,
    onDeletePDFClicked: () -> Unit,
): List<ElectrumBottomSheetItem> {
    // The sheet has three TextOnly buttons at Normal size and Stacked shape, in the order consult,
    // replace, remove. This builder adds no title and no close row.
    val items = mutableListOf<ElectrumBottomSheetItem>()

    // Consult is the first row, and tapping it only invokes onConsultPDFClicked.
    items.add(
        ElectrumBottomSheetButtonItem(
            text = context.getString(R.string.history_receipt_attachment_consult_pdf),
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onConsultPDFClicked,
        ),
    )

    // Replace sits between consult and remove and forwards the tap to onReplacePDFClicked.
    items.add(
        ElectrumBottomSheetButtonItem(
            text = context.getString(R.string.history_receipt_attachment_replace_pdf),
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onReplacePDFClicked,
        ),
    )

    // Remove uses the same TextOnly type as the other two rows, so nothing here sets it apart. The
    // tap goes straight to onDeletePDFClicked, and no confirmation row is added.
    items.add(
        ElectrumBottomSheetButtonItem(
            text = context.getString(R.string.history_receipt_attachment_remove_pdf),
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onDeletePDFClicked,
        ),
    )

    // A read-only copy with exactly three items is returned on every call.
    return items.toList()
}
