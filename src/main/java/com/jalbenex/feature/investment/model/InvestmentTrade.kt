/*
 * Models an investment trade for the app layer. fromDto builds it from the network DTO, sending
 * status, type and the optional asset through their own fromDto, and each enum's toDto maps back
 * the other way. TradeType carries the limit type and string resource ids that screens use for
 * sell or buy wording. expiryMillis is the span from updatedAt to expireAt in milliseconds: 60,000
 * when expireAt is one minute after updatedAt, and negative if expireAt is earlier.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.network.dto.InvestmentTradeDto
import com.jalbenex.feature.limit.domain.model.LimitType
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so any property
 * added there must be a type it can write.
 */
@Parcelize
data class InvestmentTrade(
    val amount: Float,
    val assetAmount: Float,
    val assetId: String,
    val assetPrice: Float,
    val createdAt: DateTime,
    val expireAt: DateTime,
    val updatedAt: DateTime,
    val id: String,
    val status: TradeStatus,
    val tradeType: TradeType,
    val fees: Float,
    val asset: InvestmentAsset?,
) : Parcelable {

    /**
     * Sell trades get a "+ " prefix and buy trades a "- " prefix before the euro-formatted amount;
     * the amount itself is not negated, so the sign comes only from tradeType.
     */
    fun formatSignedAmount(): String {
        val symbol = when (tradeType) {
            TradeType.SELL -> "+ "
            TradeType.BUY -> "- "
        }
        return symbol + amount.formatEuroAmount()
    }

    /**
     * Each constant bundles its limit category with the string resources for the summary, bottom
     * sheet, success popup and history receipt; summaryStringBackup comes from the core module's
     * R, not this feature's R.
     */
    enum class TradeType(
        val limitType: LimitType,
        @androidx.annotation.StringRes val summaryString: Int,
        @androidx.annotation.StringRes val summaryStringBackup: Int,
        @androidx.annotation.StringRes val summaryActionString: Int,
        @androidx.annotation.StringRes val summaryBottomSheetActionString: Int,
        @androidx.annotation.StringRes val congratsPopupDescriptionString: Int,
        val historyDescription: Int,
        val historyReceiptTitle: Int,
    ) {
        SELL(
            limitType = LimitType.SELL_TRADE,
            summaryString = R.string.summary_view_invest_elements_sell,
            summaryStringBackup = com.jalbenex.core.R.string.summary_view_invest_elements_sell_backup,
            summaryActionString = R.string.investment_assets_sell_asset_name,
            summaryBottomSheetActionString = R.string.invest_summary_bottom_sheet_cta_sell,
            congratsPopupDescriptionString = R.string.invest_sold_popup_description,
            historyDescription = R.string.invest_history_item_description_sell,
            historyReceiptTitle = R.string.invest_trade_history_receipt_sell_title,
        ),
        BUY(
            limitType = LimitType.BUY_TRADE,
            summaryString = R.string.summary_view_invest_elements_buy,
            summaryStringBackup = com.jalbenex.core.R.string.summary_view_invest_elements_buy_backup,
            summaryActionString = R.string.investment_assets_buy_asset_name,
            summaryBottomSheetActionString = R.string.invest_summary_bottom_sheet_cta_buy,
            congratsPopupDescriptionString = R.string.invest_bought_popup_description,
            historyDescription = R.string.invest_history_item_description_buy,
            historyReceiptTitle = R.string.invest_trade_history_receipt_buy_title,
        ),
        ;

        /**
         * Both mappings are when expressions with no else branch, so adding a constant here or in
         * the DTO enum fails compilation until both directions are updated.
         */
        fun toDto(): InvestmentTradeDto.TradeTypeDto = when (this) {
            SELL -> InvestmentTradeDto.TradeTypeDto.SELL
            BUY -> InvestmentTradeDto.TradeTypeDto.BUY
        }

        companion object {
            fun fromDto(dto: InvestmentTradeDto.TradeTypeDto) = when (dto) {
                InvestmentTradeDto.TradeTypeDto.BUY -> BUY
                InvestmentTradeDto.TradeTypeDto.SELL -> SELL
            }
        }
    }

    /**
     * Mirrors the DTO status enum one to one; toDto and fromDto use exhaustive when expressions,
     * so a new status must be added on both sides.
     */
    enum class TradeStatus {
        REQUESTED,
        CREATED,
        EXPIRED,
        ACCEPTED,
        CONSENTED,
        FAILED,
        ;

        fun toDto(): InvestmentTradeDto.TradeStatusDto = when (this) {
            REQUESTED -> InvestmentTradeDto.TradeStatusDto.REQUESTED
            CREATED -> InvestmentTradeDto.TradeStatusDto.CREATED
            EXPIRED -> InvestmentTradeDto.TradeStatusDto.EXPIRED
            ACCEPTED -> InvestmentTradeDto.TradeStatusDto.ACCEPTED
            CONSENTED -> InvestmentTradeDto.TradeStatusDto.CONSENTED
            FAILED -> InvestmentTradeDto.TradeStatusDto.FAILED
        }

        companion object {
            fun fromDto(dto: InvestmentTradeDto.TradeStatusDto) = when (dto) {
                InvestmentTradeDto.TradeStatusDto.REQUESTED -> REQUESTED
                InvestmentTradeDto.TradeStatusDto.CREATED -> CREATED
                InvestmentTradeDto.TradeStatusDto.EXPIRED -> EXPIRED
                InvestmentTradeDto.TradeStatusDto.ACCEPTED -> ACCEPTED
                InvestmentTradeDto.TradeStatusDto.CONSENTED -> CONSENTED
                InvestmentTradeDto.TradeStatusDto.FAILED -> FAILED
            }
        }
    }

    /**
     * Millis derived from expireAt combined with updatedAt's millis
     * */
    val expiryMillis: Long
        get() = expireAt.minus(updatedAt.millis).millis

    companion object {
        /**
         * assetAmount and assetPrice go through toFloat while amount and fees are copied directly;
         * a null asset in the DTO stays null here.
         */
        fun fromDto(dto: InvestmentTradeDto) = InvestmentTrade(
            amount = dto.amount,
            assetAmount = dto.assetAmount.toFloat(),
            assetId = dto.assetId,
            assetPrice = dto.assetPrice.toFloat(),
            createdAt = dto.createdAt,
            expireAt = dto.expireAt,
            updatedAt = dto.updatedAt,
            id = dto.id,
            status = TradeStatus.fromDto(dto.status),
            tradeType = TradeType.fromDto(dto.tradeType),
            fees = dto.fees,
            asset = dto.asset?.let { InvestmentAsset.fromDto(it) },
        )
    }
}
