/*
 * Displays a history receipt as a scrolling list of key/value lines. onCreate reads the receipt
 * parcelable from the intent and converts it with toRawDataList. It passes the list to
 * RawDataColumn inside the themed sub-page scaffold, which renders one RawLine per entry. A
 * missing or wrongly typed receipt leads to an empty list, so the screen still opens with only its
 * title and description.
 */
package com.jalbenex.feature.history.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.extension.toRawDataList
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.feature.history.model.HistoryReceiptRawData

/**
 * Activity command parameters:
 * - PARAM_HISTORY_RECEIPT_RAW_DETAILS: [HistoryReceiptImpl]: the history receipt
 */
class HistoryReceiptRawDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the class-checked getter, while older versions cast with as?, so
        // both paths give null for a missing or foreign parcelable.
        val historyReceipt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAM_HISTORY_RECEIPT_RAW_DETAILS, HistoryReceiptImpl::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAM_HISTORY_RECEIPT_RAW_DETAILS) as? HistoryReceiptImpl
        }

        // The null-safe call skips conversion for a null receipt, and orEmpty turns that into an
        // empty list before content is set.
        historyReceipt
            .run { this?.toRawDataList(this@HistoryReceiptRawDetailsActivity) }
            .orEmpty()
            .let { rawDataByTabList ->
                setContent {
                    ElectrumTheme {
                        ElectrumSubPageStringScaffold(
                            title = stringResource(R.string.history_raw_data_title),
                            subtitle = stringResource(R.string.history_raw_data_description),
                            onCloseClick = ::finish,
                        ) {
                            RawDataColumn(rawDataByTabList)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * The caller must use this exact key to pass the receipt.
         */
        private const val PARAM_HISTORY_RECEIPT_RAW_DETAILS = "PARAM_HISTORY_RECEIPT_RAW_DETAILS"
    }
}

/**
 * Draws a bold "key :" label followed by the value's text on one row, with medium side padding and
 * large bottom spacing between rows.
 */
@Composable
fun RawLine(key: String, value: Any?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.l,
            ),
    ) {
        Text(text = "$key :", textAlign = TextAlign.Start, style = ElectrumTheme.typography.body.bold)
        // Only an empty string is replaced by the not-available text; a null value prints as
        // "null" because toString is called on it.
        Text(
            text = value.toString().ifEmpty { stringResource(R.string.history_raw_data_not_available) },
            modifier = Modifier.padding(start = ElectrumTheme.spacers.l),
            style = ElectrumTheme.typography.body.regular,
        )
    }
}

/**
 * Fills the available space and composes rows lazily, so a long raw data list only builds its
 * visible lines.
 */
@Composable
fun RawDataColumn(data: List<HistoryReceiptRawData>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ElectrumTheme.spacers.s),
    ) {
        items(data) { item ->
            RawLine(key = item.key, value = item.value)
        }
    }
}


/**
 * RawLine reads ElectrumTheme spacers and typography, so the preview wraps it in the theme.
 */
@Preview
@Composable
private fun RawLinePreview() {
    ElectrumTheme {
        RawLine(key = "test", value = "value")
    }
}
