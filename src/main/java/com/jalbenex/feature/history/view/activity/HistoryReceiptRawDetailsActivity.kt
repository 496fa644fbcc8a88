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

/**
 * Activity command parameters:
 * - PARAM_HISTORY_RECEIPT_RAW_DETAILS: [HistoryReceiptImpl]: the history receipt
 */
class HistoryReceiptRawDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrong-typed extra yields null instead of throwing.
        val historyReceipt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAM_HISTORY_RECEIPT_RAW_DETAILS, HistoryReceiptImpl::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAM_HISTORY_RECEIPT_RAW_DETAILS) as? HistoryReceiptImpl
        }

        // A null receipt skips the conversion, and orEmpty turns it into an empty list, so the
        // screen still opens with no rows.
        historyReceipt
            .run { this?.toRawDataList(this@HistoryReceiptRawDetailsActivity) }
            .orEmpty()
            .let { rawDataByTabList ->
                setContent {
                    ElectrumTheme {
                        ElectrumSubPageStringScaffold(
                            title = stringResource(R.string.history_raw_data_title),
                            description = stringResource(R.string.history_raw_data_description),
                            onClose = ::finish,
                        ) {
                            rawDataColumn(rawDataByTabList)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * The extra must hold a HistoryReceiptImpl parcelable.
         */
        private const val PARAM_HISTORY_RECEIPT_RAW_DETAILS = "PARAM_HISTORY_RECEIPT_RAW_DETAILS"
    }
}
