/*
 * Binds one special investment operation into a history row and opens a bottom-sheet receipt for
 * it when the row is tapped. bind fills an amount line and a description styled by the sign of the
 * amount, and sets a status label that stays hidden. The click listener captures the operation, so
 * showTradeReceipt builds a new sheet on every tap. The receipt reuses the trade receipt layout
 * and hides its trade-only amount, price and fee views.
 */
package com.jalbenex.feature.investment.view.history

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.printDateTimeSpace
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTradeHistoryReceiptBottomSheetBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestTransactionHistoryBinding
import com.jalbenex.feature.investment.model.InvestmentSpecialOperation
import app.strings.O
import java.math.BigDecimal

@Keep
class SpecialOperationHistoryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and reused by every bind call on that holder.
     */
    val binding = ItemInvestTransactionHistoryBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    private fun showTradeReceipt(operation: InvestmentSpecialOperation) {
        // A fresh sheet with the rounded bottom-sheet theme is built on each call, and nothing
        // keeps a reference to it after show.
        val sheet = LydiaBottomSheet.create(holderContext(this), CoreR.style.CustomBottomSheetTheme_Rounded)
        // The layout's views are only filled in onBindView, which gets the inflated root; the
        // operation comes from the enclosing call.
        sheet.addItem(object : LydiaDialogItem.Custom(R.layout.invest_trade_history_receipt_bottom_sheet) {

            override fun onBindView(rootView: View?) {
                InvestTradeHistoryReceiptBottomSheetBinding.bind(rootView!!).apply {
                    // These six views carry trade amounts, asset price and fees, which a special
                    // operation does not fill, so they are hidden.
                    tradeAmount.visibility = View.GONE
                    tradeInfo.visibility = View.GONE
                    feesInfo.visibility = View.GONE
                    assetPrice.visibility = View.GONE
                    feesValueTilde.visibility = View.GONE
                    fees.visibility = View.GONE
                    // The title is the localized text for a key built from a prefix, the operation
                    // type and "_title", followed directly by the asset name with no separator.
                    title.text =
                        LocalisationKey(O.a(12023) + operation.type + "_title").localizedText(
                            sheet.context
                        )
                            .toString() + operation.assetName
                    // Going through toString before BigDecimal keeps the float's short decimal
                    // form, and toPlainString avoids exponents: an amount printed as 1.0E-5 shows
                    // as "0.000010" plus the symbol.
                    assetAmountValue.text = String.format("%s %s",
                        BigDecimal(operation.assetAmount.toString()).toPlainString(),
                        operation.assetSymbol)
                    // The creation time is printed with printDateTimeSpace first, and that string
                    // is then passed to MappingManager.formatDate for display.
                    dateValue.text =
                        MappingManager.formatDate(sheet.context, operation.createdAt.toLocalDateTime().printDateTimeSpace())
                    transactionId.text = sheet.context.getString(
                        R.string.invest_trade_history_receipt_transacation_id,
                        operation.id
                    )
                    // A long press copies the raw operation id rather than the formatted label,
                    // and returning true consumes the event.
                    transactionId.setOnLongClickListener {
                        ClipboardUtil.copyToClipboard(
                            sheet.context,
                            label = "trade_transaction_id",
                            text = operation.id,
                            messageRes = CoreR.string.copied_in_clipboard
                        )
                        true
                    }
                    closeButton.setOnClickListener {
                        sheet.dismiss()
                    }
                }
            }

        })
        sheet.show()
    }
    /**
     * Runs for each row bind and reassigns every listener, text and style, so a recycled holder
     * shows only the current operation.
     */
    fun bind(operation: InvestmentSpecialOperation) {
        with(binding) {
            root.setOnClickListener {
                showTradeReceipt(operation)
            }
            itemInvestName.text =
                String.format("%s %s",
                    BigDecimal(operation.assetAmount.toString()).toPlainString(),
                    operation.assetSymbol)
            itemInvestTransactionDescription.apply {
                // The localization key embeds the operation type, so each type needs its own
                // description string.
                text = operation.assetName + " - " +
                        LocalisationKey("invest_special_ops_${operation.type}_desc").localizedText(context)

                // Zero counts as positive: an amount of 0.0 gets semibold brand text, while -2.5
                // gets regular secondary text.
                val isPositive = operation.assetAmount >= 0.0f

                // when(true) takes the first branch whose condition is true, and else covers
                // negative amounts.
                when (true) {
                    isPositive -> {
                        setTextStyle(DesignR.style.TextStyle_Semibold_Body)
                        setTextColor(context.getColorCompat(DesignR.color.brand_primary))
                    }

                    else -> {
                        setTextStyle(DesignR.style.TextStyle_Regular_Body)
                        setTextColor(context.getColorCompat(DesignR.color.text_secondary))
                    }
                }
            }

            (null to null).let { (itemLabelName, itemLabelType) ->
                itemInvestStatusComposeView.apply {
                    // Both label values come from a fixed pair of nulls, so the view is hidden and
                    // the label falls back to the Default type.
                    hide()
                    // The composition is disposed when the row detaches from the window, and
                    // setContent replaces earlier content when the holder is bound again.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    setContent {
                        ElectrumTheme {
                            ElectrumLabel(
                                text = itemLabelName,
                                size = ElectrumLabelSize.Small,
                                type = itemLabelType ?: ElectrumLabelType.Default
                            )
                        }
                    }
                }
            }
        }
    }
}
