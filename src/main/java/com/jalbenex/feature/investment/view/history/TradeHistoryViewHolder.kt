/*
 * Shows one investment trade as a history row and, when the row is tapped, opens a bottom-sheet
 * receipt for that trade. bind fills the row's name, description and status label, and sets a
 * click handler that passes the same trade to showTradeReceipt. The receipt builds a
 * LydiaBottomSheet with one custom item, whose onBindView fills the receipt layout from that
 * trade. Trade status and trade type are read in both places: status picks the label or the info
 * text, and type picks the description styling. Each bind call replaces the listeners and the
 * Compose content, so a recycled holder reflects only the trade it was bound to last.
 */
package com.jalbenex.feature.investment.view.history

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.formatFloat
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.printDateTimeSpace
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTradeHistoryReceiptBottomSheetBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestTransactionHistoryBinding
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.InvestmentTrade.TradeStatus
import com.jalbenex.feature.investment.model.InvestmentTrade.TradeType
import app.strings.O
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

@Keep
internal class TradeHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view binding is created once per holder from the inflated row, and every later bind
     * reuses it.
     */
    val binding: ItemInvestTransactionHistoryBinding = ItemInvestTransactionHistoryBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    private fun showTradeReceipt(trade: InvestmentTrade) {
        val context = holderContext
        LydiaBottomSheet.create(
            context,
            CoreR.style.CustomBottomSheetTheme_Rounded,
        ).apply sheet@{
            addItem(object : LydiaDialogItem.Custom(R.layout.invest_trade_history_receipt_bottom_sheet) {
                override fun onBindView(view: View?) {
                    // view is force-unwrapped, so a null view here throws NullPointerException
                    // instead of binding.
                    val bottomSheetBinding = InvestTradeHistoryReceiptBottomSheetBinding.bind(view!!)
                    // Texts and actions of the receipt use the bottom sheet's own context
                    val sheetContext = this@sheet.context
                    bottomSheetBinding.apply {
                        // The title resource comes from the trade type and is formatted with the
                        // asset name, which is null when the trade has no asset.
                        title.text = sheetContext.getString(trade.tradeType.historyReceiptTitle, trade.asset?.name)
                        tradeAmount.text = trade.formatSignedAmount()
                        // EXPIRED and FAILED share one failed message, while CONSENTED gets its
                        // own message; any other status passes null to setTextOrHide.
                        tradeInfo.setTextOrHide(
                            when (trade.status) {
                                TradeStatus.EXPIRED, TradeStatus.FAILED -> tradeInfo.context.getString(R.string.invest_trade_bs_status_failed)
                                TradeStatus.CONSENTED -> tradeInfo.context.getString(R.string.invest_trade_bs_status_consented)
                                else -> null
                            },
                        )
                        // The asset quantity and symbol are inserted into a format string fetched
                        // from O.a. String.format without a locale uses the device default locale.
                        assetAmountValue.text =
                            String.format(
                                O.a(4601),
                                trade.assetAmount.formatFloat(),
                                trade.asset?.symbol,
                            )
                        feesValue.text = trade.fees.formatEuroAmount()
                        // Tapping the fees info opens a web view at a URL read from a string
                        // resource.
                        feesInfo.apply {
                            setOnClickListener {
                                sheetContext.openWebView(
                                    sheetContext.getString(R.string.invest_invest_trade_history_receipt_fees_spread_manual_url),
                                )
                            }
                        }
                        assetPriceValue.text =
                            sheetContext.getString(
                                R.string.invest_trade_history_receipt_asset_price_value,
                                trade.asset?.symbol,
                                trade.assetPrice.formatEuroAmount(),
                            )
                        // createdAt is converted to a local date-time and printed, then passed
                        // through MappingManager.formatDate with the sheet context.
                        dateValue.text = MappingManager.formatDate(sheetContext, trade.createdAt.toLocalDateTime().printDateTimeSpace())
                        transactionId.text = sheetContext.getString(R.string.invest_trade_history_receipt_transacation_id, trade.id)
                        // A long press copies the raw trade.id rather than the formatted label
                        // text. Returning true consumes the long press, so no regular click
                        // follows it.
                        transactionId.setOnLongClickListener {
                            ClipboardUtil.copyToClipboard(
                                sheetContext,
                                label = "trade_transaction_id",
                                text = trade.id,
                                messageRes = CoreR.string.copied_in_clipboard,
                            )
                            true
                        }
                        // The close button dismisses the whole sheet through the sheet label, not
                        // just this item.
                        closeButton.setOnClickListener { this@sheet.dismiss() }
                    }
                }
            })
        }.show()
    }

    fun bind(trade: InvestmentTrade) {
        binding.apply {
            // The listener is replaced on each bind, so a recycled row opens the receipt of its
            // current trade.
            root.setOnClickListener { showTradeReceipt(trade) }
            itemInvestName.text = trade.asset?.name
            itemInvestTransactionDescription.apply {
                text = context.getString(trade.tradeType.historyDescription, trade.amount.formatEuroAmount())
                // Only BUY and SELL set a text style and color; other trade types leave both
                // unchanged.
                when (trade.tradeType) {
                    TradeType.BUY -> {
                        setTextStyle(DesignSystemR.style.TextStyle_Regular_Body)
                        setTextColor(context.getColorCompat(DesignSystemR.color.text_secondary))
                    }
                    TradeType.SELL -> {
                        setTextStyle(DesignSystemR.style.TextStyle_Semibold_Body)
                        setTextColor(context.getColorCompat(DesignSystemR.color.brand_primary))
                    }
                    else -> Unit
                }
            }
            // Each status both sets the label's visibility and picks its type and text. The when
            // has no else branch, so it must cover every status, and the hidden statuses give a
            // null pair.
            val compose: Pair<ElectrumLabelType?, String?> =
                when (trade.status) {
                    TradeStatus.CONSENTED -> itemInvestStatusComposeView.show().let { ElectrumLabelType.Highlight to itemInvestStatusComposeView.context.getString(R.string.invest_trade_status_consented) }
                    TradeStatus.EXPIRED, TradeStatus.FAILED -> itemInvestStatusComposeView.show().let { ElectrumLabelType.Warning to itemInvestStatusComposeView.context.getString(R.string.invest_trade_status_failed) }
                    TradeStatus.REQUESTED, TradeStatus.CREATED, TradeStatus.ACCEPTED -> itemInvestStatusComposeView.hide().let { null to null }
                }
            val (type, title) = compose
            itemInvestStatusComposeView.apply {
                // The Compose content is disposed when the view detaches from the window, and
                // setContent on a later bind replaces the previous label.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    ElectrumTheme {
                        ElectrumLabel(
                            text = title,
                            size = ElectrumLabelSize.Small,
                            type = type ?: ElectrumLabelType.Default,
                        )
                    }
                }
            }
        }
    }
}
