/*
 * Models the JSON body that describes one investment asset: the asset, its price changes and
 * display precisions, extended market figures, a price history series, a trade history and
 * aggregated trade totals. Gson fills each var by reflection from its SerializedName key, nesting
 * DetailsDto (with ExtraDataDto), HistoryDto and TradeDataDto under the top-level class. Every
 * class overrides equals, hashCode and toString field by field, and the outer ones call into the
 * nested ones, so whole responses compare by value. Lateinit properties must be set before any of
 * those three methods runs, or reading them throws.
 */
package com.jalbenex.feature.investment.network.dto.assets

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.network.dto.InvestmentTradeDto
import org.joda.time.DateTime
import app.strings.NativeHelper

/**
 * All five properties are lateinit, so an instance built outside Gson, or from JSON lacking one of
 * the keys, keeps that property unset until it is assigned.
 */
class InvestmentAssetDetailsDto {
    @SerializedName("asset")
    lateinit var asset: InvestmentAssetDto

    @SerializedName("asset_detail")
    lateinit var assetDetail: DetailsDto

    @SerializedName("asset_history")
    lateinit var assetHistory: List<HistoryDto>

    @SerializedName("trade_history")
    lateinit var tradeHistory: List<InvestmentTradeDto>

    @SerializedName("trade_data")
    lateinit var tradeData: TradeDataDto

    /**
     * Price-change and display-precision figures for the asset. Non-null primitives start at 0 and
     * keep that value when the key is absent, because Gson creates the object through its
     * no-argument constructor before setting fields.
     */
    class DetailsDto {
        /**
         * Each period appears twice, once plain and once with the _amount suffix. They are
         * separate keys, and nothing here derives one from the other.
         */
        @SerializedName("change_1m")
        var change1m: Float = 0F

        @SerializedName("change_1m_amount")
        var change1mAmount: Float = 0F

        @SerializedName("change_1w")
        var change1w: Float = 0F

        @SerializedName("change_1w_amount")
        var change1wAmount: Float = 0F

        @SerializedName("change_1y")
        var change1y: Float = 0F

        @SerializedName("change_1y_amount")
        var change1yAmount: Float = 0F

        @SerializedName("change_24h")
        var change24h: Float = 0F

        @SerializedName("change_24h_amount")
        var change24hAmount: Float = 0F

        @SerializedName("display_price")
        var displayPrice: Float = 0F

        /**
         * Precision counts are plain Ints taken straight from the JSON. No range is enforced here,
         * so negative or oversized values pass through unchanged.
         */
        @SerializedName("precision_display_asset")
        var precisionDisplayAsset: Int = 0

        @SerializedName("precision_display_fiat")
        var precisionDisplayFiat: Int = 0

        @SerializedName("precision_transaction_max_allowed")
        var precisionTransactionMaxAllowed: Int = 0

        /**
         * Unlike the other fields here, this one is lateinit. DetailsDto.equals, hashCode and
         * toString all read it, so they throw if the response omits extra_data.
         */
        @SerializedName("extra_data")
        lateinit var extraData: ExtraDataDto

        /**
         * Extended market figures. Nullable fields stay null when the key is missing or null,
         * which lets a caller tell an absent figure from a real zero. The five non-null floats
         * fall back to 0F instead.
         */
        class ExtraDataDto {
            @SerializedName("market_cap")
            var marketCap: Float? = null

            @SerializedName("monthly_volatility")
            var volatility: Float = 0F

            @SerializedName("dividend_yield")
            var dividendYield: Float? = null

            @SerializedName("daily_high")
            var dailyHigh: Float = 0F

            @SerializedName("daily_low")
            var dailyLow: Float = 0F

            @SerializedName("high_52_w")
            var currentYearHigh: Float = 0F

            @SerializedName("low_52_w")
            var currentYearLow: Float = 0F

            @SerializedName("current_price")
            var currentPrice: Float? = null

            @SerializedName("dividend_per_share_year")
            var lastYear: Float? = null

            @SerializedName("pe_ratio")
            var peRatio: Float? = null

            @SerializedName("dividend_per_share")
            var dividendPerShare: Float? = null

            @SerializedName("earnings_per_share")
            var earningPerShare: Float? = null

            @SerializedName("revenue")
            var revenue: Float? = null

            /**
             * An untyped list of maps. With Gson's default handling, JSON numbers inside it arrive
             * as Double and nested objects as maps, so readers must cast each value.
             */
            @SerializedName("yearly_net_incomes")
            var yearlyNetIncomes: List<Map<String, Any>>? = null

            @SerializedName("recommendation_count")
            var recommendationCount: Int? = null

            @SerializedName("recommendation_buy_percentage")
            var recommendationBuyPercentage: Float? = null

            @SerializedName("recommendation_hold_percentage")
            var recommendationHoldPercentage: Float? = null

            @SerializedName("recommendation_sell_percentage")
            var recommendationSellPercentage: Float? = null

            @SerializedName("recommendation_time")
            var recommendationTime: DateTime? = null

            // Nullable floats are compared with equals(), plain floats with compareTo()
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ExtraDataDto) return false

                // The cast to Any? makes != use boxed equals instead of IEEE comparison. So null
                // matches only null, NaN matches NaN, and 0.0 differs from -0.0, which agrees with
                // Float.hashCode.
                if (marketCap != other.marketCap as Any?) return false
                // Float.compareTo treats NaN as equal to itself and orders -0.0 below 0.0,
                // matching the bit-based hashCode. Plain == would make a NaN field unequal to
                // itself.
                if (volatility.compareTo(other.volatility) != 0) return false
                if (dividendYield != other.dividendYield as Any?) return false
                if (dailyHigh.compareTo(other.dailyHigh) != 0) return false
                if (dailyLow.compareTo(other.dailyLow) != 0) return false
                if (currentYearHigh.compareTo(other.currentYearHigh) != 0) return false
                if (currentYearLow.compareTo(other.currentYearLow) != 0) return false
                if (currentPrice != other.currentPrice as Any?) return false
                if (lastYear != other.lastYear as Any?) return false
                if (peRatio != other.peRatio as Any?) return false
                if (dividendPerShare != other.dividendPerShare as Any?) return false
                if (earningPerShare != other.earningPerShare as Any?) return false
                if (revenue != other.revenue as Any?) return false
                // List order matters here, map entry order does not, and each value is compared
                // with its own equals.
                if (yearlyNetIncomes != other.yearlyNetIncomes) return false
                // For Int? this is boxed value equality: two nulls match, and null never matches
                // 0.
                if (recommendationCount != other.recommendationCount) return false
                if (recommendationBuyPercentage != other.recommendationBuyPercentage as Any?) return false
                if (recommendationHoldPercentage != other.recommendationHoldPercentage as Any?) return false
                if (recommendationSellPercentage != other.recommendationSellPercentage as Any?) return false
                // Joda DateTime equality compares both the instant and the chronology, time zone
                // included. The same moment expressed in two zones is therefore unequal.
                if (recommendationTime != other.recommendationTime) return false

                return true
            }

            override fun hashCode(): Int {
                // Nullable fields add 0 when null. A null and a value that hashes to 0 collide
                // here, but equals still tells them apart.
                var result = marketCap?.hashCode() ?: 0
                // Non-null floats hash by bit pattern, so 1.0F gives 1065353216 and 0F gives 0,
                // while -0.0F hashes differently from 0F, just as compareTo separates them.
                result = 31 * result + volatility.hashCode()
                result = 31 * result + (dividendYield?.hashCode() ?: 0)
                result = 31 * result + dailyHigh.hashCode()
                result = 31 * result + dailyLow.hashCode()
                result = 31 * result + currentYearHigh.hashCode()
                result = 31 * result + currentYearLow.hashCode()
                result = 31 * result + (currentPrice?.hashCode() ?: 0)
                result = 31 * result + (lastYear?.hashCode() ?: 0)
                result = 31 * result + (peRatio?.hashCode() ?: 0)
                result = 31 * result + (dividendPerShare?.hashCode() ?: 0)
                result = 31 * result + (earningPerShare?.hashCode() ?: 0)
                result = 31 * result + (revenue?.hashCode() ?: 0)
                result = 31 * result + (yearlyNetIncomes?.hashCode() ?: 0)
                // The Int is added as it is: with a previous result of 0, a count of 12 yields 12,
                // and null adds 0.
                result = 31 * result + (recommendationCount ?: 0)
                result = 31 * result + (recommendationBuyPercentage?.hashCode() ?: 0)
                result = 31 * result + (recommendationHoldPercentage?.hashCode() ?: 0)
                result = 31 * result + (recommendationSellPercentage?.hashCode() ?: 0)
                result = 31 * result + (recommendationTime?.hashCode() ?: 0)
                return result
            }

            /**
             * The leading text comes from NativeHelper.getString. Every other field prints as
             * name=value, including nulls.
             */
            override fun toString(): String {
                return NativeHelper.getString(15450) + "$marketCap, " +
                        "volatility=$volatility, " +
                        "dividendYield=$dividendYield, " +
                        "dailyHigh=$dailyHigh, " +
                        "dailyLow=$dailyLow, " +
                        "currentYearHigh=$currentYearHigh, " +
                        "currentYearLow=$currentYearLow, " +
                        "currentPrice=$currentPrice, " +
                        "lastYear=$lastYear, " +
                        "peRatio=$peRatio, " +
                        "dividendPerShare=$dividendPerShare, " +
                        "earningPerShare=$earningPerShare, " +
                        "revenue=$revenue, " +
                        "yearlyNetIncomes=$yearlyNetIncomes, " +
                        "recommendationCount=$recommendationCount, " +
                        "recommendationBuyPercentage=$recommendationBuyPercentage, " +
                        "recommendationHoldPercentage=$recommendationHoldPercentage, " +
                        "recommendationSellPercentage=$recommendationSellPercentage, " +
                        "recommendationTime=$recommendationTime)"
            }

        }

        /**
         * Compares the nine floats with compareTo, then the three precision Ints, and last
         * extraData through ExtraDataDto.equals. Reading extraData on either side throws if it was
         * never set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailsDto) return false

            if (change1m.compareTo(other.change1m) != 0) return false
            if (change1mAmount.compareTo(other.change1mAmount) != 0) return false
            if (change1w.compareTo(other.change1w) != 0) return false
            if (change1wAmount.compareTo(other.change1wAmount) != 0) return false
            if (change1y.compareTo(other.change1y) != 0) return false
            if (change1yAmount.compareTo(other.change1yAmount) != 0) return false
            if (change24h.compareTo(other.change24h) != 0) return false
            if (change24hAmount.compareTo(other.change24hAmount) != 0) return false
            if (displayPrice.compareTo(other.displayPrice) != 0) return false
            if (precisionDisplayAsset != other.precisionDisplayAsset) return false
            if (precisionDisplayFiat != other.precisionDisplayFiat) return false
            if (precisionTransactionMaxAllowed != other.precisionTransactionMaxAllowed) return false
            if (extraData != other.extraData) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same 31-based mixing as ExtraDataDto. extraData's hash is folded in last,
            // so a change to any nested figure also changes this hash.
            var result = change1m.hashCode()
            result = 31 * result + change1mAmount.hashCode()
            result = 31 * result + change1w.hashCode()
            result = 31 * result + change1wAmount.hashCode()
            result = 31 * result + change1y.hashCode()
            result = 31 * result + change1yAmount.hashCode()
            result = 31 * result + change24h.hashCode()
            result = 31 * result + change24hAmount.hashCode()
            result = 31 * result + displayPrice.hashCode()
            result = 31 * result + precisionDisplayAsset
            result = 31 * result + precisionDisplayFiat
            result = 31 * result + precisionTransactionMaxAllowed
            result = 31 * result + extraData.hashCode()
            return result
        }

        /**
         * Embeds extraData's own toString, so printing a DetailsDto prints every extended figure
         * as well.
         */
        override fun toString(): String {
            return NativeHelper.getString(20627) + "$change1m, " +
                    "change1mAmount=$change1mAmount, " +
                    "change1w=$change1w, " +
                    "change1wAmount=$change1wAmount, " +
                    "change1y=$change1y, " +
                    "change1yAmount=$change1yAmount, " +
                    "change24h=$change24h, " +
                    "change24hAmount=$change24hAmount, " +
                    "displayPrice=$displayPrice, " +
                    "precisionDisplayAsset=$precisionDisplayAsset, " +
                    "precisionDisplayFiat=$precisionDisplayFiat, " +
                    "precisionTransactionMaxAllowed=$precisionTransactionMaxAllowed, " +
                    "extraData=$extraData)"
        }

    }

    /**
     * One price-history point: open, high, low and close prices at date.
     */
    class HistoryDto {
        @SerializedName("close")
        var close: Float = 0F

        /**
         * Lateinit, so equals, hashCode and toString all throw for a point whose date was never
         * set.
         */
        @SerializedName("date")
        lateinit var date: DateTime

        @SerializedName("high")
        var high: Float = 0F

        @SerializedName("low")
        var low: Float = 0F

        @SerializedName("open")
        var open: Float = 0F

        /**
         * Prices are compared with compareTo, as in the other classes. date uses DateTime
         * equality, so points at the same instant but in different zones are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryDto) return false

            if (close.compareTo(other.close) != 0) return false
            if (date != other.date) return false
            if (high.compareTo(other.high) != 0) return false
            if (low.compareTo(other.low) != 0) return false
            if (open.compareTo(other.open) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, close 2.0F contributes 1073741824 before the date hash is mixed in.
            var result = close.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + high.hashCode()
            result = 31 * result + low.hashCode()
            result = 31 * result + open.hashCode()
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(7051) + "$close, date=$date, high=$high, low=$low, open=$open)"
        }
    }

    /**
     * Aggregated trade totals. Every field defaults to zero, so a missing key reads the same as a
     * real zero.
     */
    class TradeDataDto {
        @SerializedName("total_invested")
        var totalInvested: Float = 0F

        @SerializedName("total_return")
        var totalReturn: Float = 0F

        @SerializedName("asset_balance")
        var assetBalance: Float = 0F

        @SerializedName("fiat_balance")
        var fiatBalance: Float = 0F

        @SerializedName("transaction_number")
        var transactionNumber: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TradeDataDto) return false

            if (totalInvested.compareTo(other.totalInvested) != 0) return false
            if (totalReturn.compareTo(other.totalReturn) != 0) return false
            if (assetBalance.compareTo(other.assetBalance) != 0) return false
            if (fiatBalance.compareTo(other.fiatBalance) != 0) return false
            if (transactionNumber != other.transactionNumber) return false

            return true
        }

        /**
         * Worked example: with all four floats 0F, result stays 0 through each step, and
         * transactionNumber 3 then gives 31 * 0 + 3 = 3.
         */
        override fun hashCode(): Int {
            var result = totalInvested.hashCode()
            result = 31 * result + totalReturn.hashCode()
            result = 31 * result + assetBalance.hashCode()
            result = 31 * result + fiatBalance.hashCode()
            result = 31 * result + transactionNumber
            return result
        }

        override fun toString(): String {
            return NativeHelper.getString(3164) + "$totalInvested, totalReturn=$totalReturn, assetBalance=$assetBalance, fiatBalance=$fiatBalance, transactionNumber=$transactionNumber)"
        }
    }

    /**
     * Lists are compared element by element in order. So assetHistory equality rests on
     * HistoryDto.equals, and a reordered history is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentAssetDetailsDto) return false

        if (asset != other.asset) return false
        if (assetDetail != other.assetDetail) return false
        if (assetHistory != other.assetHistory) return false
        if (tradeHistory != other.tradeHistory) return false
        if (tradeData != other.tradeData) return false

        return true
    }

    /**
     * List hashes combine their elements' hashes in order, so this reads every nested object. It
     * throws if a nested date or extraData is unset.
     */
    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + assetDetail.hashCode()
        result = 31 * result + assetHistory.hashCode()
        result = 31 * result + tradeHistory.hashCode()
        result = 31 * result + tradeData.hashCode()
        return result
    }

    /**
     * Nested objects and lists print through their own toString, with lists shown as [a, b], so a
     * long history yields a long string.
     */
    override fun toString(): String {
        return NativeHelper.getString(10043) + "$asset, assetDetail=$assetDetail, assetHistory=$assetHistory, tradeHistory=$tradeHistory, tradeData=$tradeData)"
    }
}
