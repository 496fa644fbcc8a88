/*
 * Holds two composable lambdas that build a fixed raw-data view of a receipt. The second places
 * the first as the content of a sub-page scaffold with a title and a description. The first builds
 * a list of label and value rows and hands it to RawDataColumn. Every label comes from
 * stringResource, so both lambdas can only run inside composition; the values are fixed sample
 * text rather than data read from a receipt.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryReceiptRawData

/**
 * Each lambda is a var field of this single object, so every reader gets the same instance.
 * Because lambda-2 reads lambda-1 each time it composes, reassigning lambda-1 changes what the
 * scaffold shows.
 */
internal object ComposableSingletonsHistoryReceiptRawDetailsActivity {
    // Sample receipt rows; rows without a value are not shown
    var `lambda-1`: @Composable (modifier: Modifier) -> Unit = @Composable { modifier: Modifier ->
        val rawData = listOf(
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_title),
                "Place parking moto"
            ),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_subtitle), ""),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_label), null),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_amount),
                "40.05"
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_created_at),
                "03 novembre 2023 à 09h35"
            ),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_type), null),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_status), ""),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_ref_id),
                "12345"
            ),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_fees), "0.0"),

            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_emitter_name),
                "Example Pay"
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_emitter_name_updated),
                "Example Pay old name"
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_receiver_name),
                "Place parking moto"
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_receiver_name_updated),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_payer_name),
                "Camille Durand"
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_card_name),
                "Card"
            ),
            HistoryReceiptRawData(stringResource(R.string.history_receipt_raw_data_card_type), ""),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_card_digitalization_type),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_card_last_digits),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_refunded_card_name),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_refunded_card_type),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_refunded_card_digitalization_type),
                ""
            ),
            HistoryReceiptRawData(
                stringResource(R.string.history_receipt_raw_data_refunded_card_last_digits),
                ""
            )
        ).filter { it.value != null }
        // The filter drops only rows whose value is null, so rows holding an empty string stay in
        // the list and reach RawDataColumn. Of the 22 rows built above, only the label and type
        // rows are null, which leaves 20 rows, 13 of them with an empty value.
        RawDataColumn(rawData)
    }

    /**
     * lambda-1 fills the scaffold's content slot, so its (Modifier) -> Unit shape has to match the
     * content type that ElectrumSubPageStringScaffold takes. Changing that parameter list breaks
     * this call.
     */
    var `lambda-2`: @Composable () -> Unit = @Composable {
        ElectrumSubPageStringScaffold(
            stringResource(R.string.history_raw_data_title),
            stringResource(R.string.history_raw_data_description),
            content = `lambda-1`
        )
    }
}
