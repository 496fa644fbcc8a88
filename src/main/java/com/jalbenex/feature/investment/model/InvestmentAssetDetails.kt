/*
 * Converts an investment asset detail DTO into a parcelable model tree and turns parts of it into
 * lists of display metrics. The root fromDto hands each section to the matching nested fromDto, so
 * conversion runs top-down. ExtraData.fromDto picks the net income for the reference year and
 * builds expert advice only when every recommendation field is present. Details.buildMetrics and
 * TradeData.buildMetrics read the converted values back out as ordered InvestmentMetric lists: one
 * for market and yearly financial figures, one for the user's own position.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDetailsDto
import com.jalbenex.feature.investment.view.metrics.InvestmentAssetDetailsFinancialMetricType
import com.jalbenex.feature.investment.view.metrics.InvestmentAssetDetailsMetricType
import com.jalbenex.feature.investment.view.metrics.InvestmentMetric
import com.jalbenex.feature.investment.view.metrics.InvestmentOwnedAssetDetailsMetricType
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

@Parcelize
data class InvestmentAssetDetails(
    val asset: InvestmentAsset,
    val assetDetail: Details,
    val assetHistory: List<History>,
    val tradeHistory: List<InvestmentTrade>,
    val tradeData: TradeData
): Parcelable {
    companion object {
        /**
         * Each DTO section is converted by its own nested fromDto, and list sections are mapped
         * element by element, so an empty history in the DTO gives an empty list here.
         */
        fun fromDto(dto: InvestmentAssetDetailsDto): InvestmentAssetDetails {
            return InvestmentAssetDetails(
                asset = InvestmentAsset.fromDto(dto.asset),
                assetDetail = Details.fromDto(dto.assetDetail),
                assetHistory = dto.assetHistory.map(History::fromDto),
                tradeHistory = dto.tradeHistory.map(InvestmentTrade::fromDto),
                tradeData = TradeData.fromDto(dto.tradeData),
            )
        }
    }

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and the parcel, and is recomputed from tradeData on every construction. Any
     * positive balance counts: 0.0001 gives true, while 0 or a negative value gives false.
     */
    val holdsAsset: Boolean = (tradeData.assetBalance > 0f)

    @Parcelize
    data class Details(
        val change1m: Float,
        val change1mAmount: Float,
        val change1w: Float,
        val change1wAmount: Float,
        val change1y: Float,
        val change1yAmount: Float,
        val change24h: Float,
        val change24hAmount: Float,
        val displayPrice: Float,
        val precisionDisplayAsset: Int,
        val precisionDisplayFiat: Int,
        val precisionTransactionMaxAllowed: Int,
        val extraData: ExtraData,
    ) : Parcelable {
        companion object {
            fun fromDto(dto: InvestmentAssetDetailsDto.DetailsDto): Details {
                return Details(
                    change1m = dto.change1m,
                    change1mAmount = dto.change1mAmount,
                    change1w = dto.change1w,
                    change1wAmount = dto.change1wAmount,
                    change1y = dto.change1y,
                    change1yAmount = dto.change1yAmount,
                    change24h = dto.change24h,
                    change24hAmount = dto.change24hAmount,
                    displayPrice = dto.displayPrice,
                    precisionDisplayAsset = dto.precisionDisplayAsset,
                    precisionDisplayFiat = dto.precisionDisplayFiat,
                    precisionTransactionMaxAllowed = dto.precisionTransactionMaxAllowed,
                    extraData = ExtraData.fromDto(dto.extraData),
                )
            }
        }

        // Metrics come out in a fixed order: price, volatility, optional market cap, the four
        // daily and yearly high/low values, then the yearly financial figures. Null values are
        // skipped rather than added as zero, so the list length varies with the data.
        fun buildMetrics(): List<InvestmentMetric> {
            return buildList {
                add(InvestmentMetric(InvestmentAssetDetailsMetricType.PRICE, displayPrice))
                add(InvestmentMetric(InvestmentAssetDetailsMetricType.VOLATILITY, extraData.volatility))
                extraData.marketCap?.let {
                    add(InvestmentMetric(InvestmentAssetDetailsMetricType.MARKET_CAP, it))
                }

                add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.DAILY_HIGH, extraData.dailyHigh))
                add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.DAILY_LOW, extraData.dailyLow))
                add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.YEARLY_HIGH, extraData.currentYearHigh))
                add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.YEARLY_LOW, extraData.currentYearLow))

                // Yearly financial figures are only shown when the year they refer to is known
                if (extraData.lastYear != null) {
                    // Each yearly figure carries lastYear as its reference year, which is already
                    // known to be non-null inside this block.
                    extraData.peRatio?.let {
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.PE_RATIO, it, extraData.lastYear))
                    }
                    extraData.dividendYield?.let {
                        // The dividend yield is scaled by 100 for display. For example, 0.035
                        // becomes 3.5.
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.DIVIDEND_YIELD, (it * 100), extraData.lastYear))
                    }
                    extraData.dividendPerShare?.let {
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.DIVIDEND_PER_SHARE, it, extraData.lastYear))
                    }
                    extraData.earningPerShare?.let {
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.EARNING_PER_SHARE, it, extraData.lastYear))
                    }
                    extraData.revenue?.let {
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.REVENUE, it, extraData.lastYear))
                    }
                    // This is already the single net income value that ExtraData.fromDto picked
                    // for lastYear, not a list.
                    extraData.yearlyNetIncomes?.let {
                        add(InvestmentMetric(InvestmentAssetDetailsFinancialMetricType.NET_INCOME, it, extraData.lastYear))
                    }

                }
            }
        }

        // The nullable fields may be absent for an asset; buildMetrics omits the matching metrics.
        @Parcelize
        data class ExtraData(
            val marketCap: Float?,
            val volatility: Float,
            val dividendYield: Float?,
            val dailyHigh: Float,
            val dailyLow: Float,
            val currentYearHigh: Float,
            val currentYearLow: Float,
            val currentPrice: Float?,
            val lastYear: Int?,
            val peRatio: Float?,
            val dividendPerShare: Float?,
            val earningPerShare: Float?,
            val revenue: Float?,
            val yearlyNetIncomes: Float?,
            val expertAdvice: ExpertAdvice?,
        ) : Parcelable {
            companion object {
                /**
                 * Besides copying fields, this resolves the yearly net income and builds the
                 * optional expert advice.
                 */
                fun fromDto(dto: InvestmentAssetDetailsDto.DetailsDto.ExtraDataDto): ExtraData {

                    // Net income of the entry whose year matches the reference year
                    val netIncome = dto.yearlyNetIncomes
                        ?.find {
                            // The year entry is read as a Double and compared with lastYear
                            // widened to Double, so a lastYear of 2023 matches an entry whose year
                            // is 2023.0. When lastYear is null the comparison is false for every
                            // entry and netIncome ends up null. The net income itself is cast with
                            // as?, so a non-Double value also gives null.
                            it["year"] as Double == dto.lastYear?.toDouble()
                        }
                        ?.get("net_income")
                        ?.let { it as? Double }
                        ?.toFloat()

                    return ExtraData(
                        marketCap = dto.marketCap,
                        volatility = dto.volatility,
                        dividendYield = dto.dividendYield,
                        dailyHigh = dto.dailyHigh,
                        dailyLow = dto.dailyLow,
                        currentYearHigh = dto.currentYearHigh,
                        currentYearLow = dto.currentYearLow,
                        currentPrice = dto.currentPrice,
                        lastYear = dto.lastYear?.toInt(),
                        peRatio = dto.peRatio,
                        dividendPerShare = dto.dividendPerShare,
                        earningPerShare = dto.earningPerShare,
                        revenue = dto.revenue,
                        yearlyNetIncomes = netIncome,
                        expertAdvice = run {
                            // Copying the recommendation fields into locals lets the null checks
                            // below smart-cast them to the non-null types that ExpertAdvice
                            // requires.
                            val numberOfRating = dto.recommendationCount
                            val buyRating = dto.recommendationBuyPercentage
                            val holdRating = dto.recommendationHoldPercentage
                            val sellRating = dto.recommendationSellPercentage
                            val lastUpdatedTime = dto.recommendationTime

                            // Expert advice is all or nothing: if even one of the five values is
                            // missing, expertAdvice is null.
                            if (
                                numberOfRating == null ||
                                buyRating == null ||
                                holdRating == null ||
                                sellRating == null ||
                                lastUpdatedTime == null
                            ) return@run null

                            ExpertAdvice(
                                count = numberOfRating,
                                buyPercentage = buyRating,
                                holdPercentage = holdRating,
                                sellPercentage = sellRating,
                                lastUpdatedTime = lastUpdatedTime,
                            )
                        },
                    )
                }
            }
        }

        // Holds the rating count, the buy, hold and sell split and the update time.
        // ExtraData.fromDto creates it only when all of these are present.
        @Parcelize
        data class ExpertAdvice(
            val count: Int,
            val buyPercentage: Float,
            val holdPercentage: Float,
            val sellPercentage: Float,
            val lastUpdatedTime: DateTime,
        ) : Parcelable
    }

    @Parcelize
    data class History(
        val close: Float,
        val date: DateTime,
        val high: Float,
        val low: Float,
        val open: Float,
    ) : Parcelable {
        companion object {
            /**
             * A plain field-by-field copy with no conversion.
             */
            fun fromDto(dto: InvestmentAssetDetailsDto.HistoryDto): History {
                return History(
                    close = dto.close,
                    date = dto.date,
                    high = dto.high,
                    low = dto.low,
                    open = dto.open,
                )
            }
        }

        /**
         * Equality looks only at close and date. Two entries with the same close and date but
         * different open, high or low compare equal, which affects set membership, distinct and
         * list diffing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return (other as? History)?.let { closeEnough ->
                closeEnough.close == this.close && closeEnough.date == this.date
            } ?: false
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries always share a hash
         * code.
         */
        override fun hashCode(): Int {
            return Objects.hash(close, date)
        }
    }

    @Parcelize
    data class TradeData(
        val totalInvested: Float,
        val totalReturn: Float,
        val assetBalance: Float,
        val fiatBalance: Float,
        val transactionNumber: Int,
    ) : Parcelable {
        companion object {
            fun fromDto(dto: InvestmentAssetDetailsDto.TradeDataDto): TradeData {
                return TradeData(
                    totalInvested = dto.totalInvested,
                    totalReturn = dto.totalReturn,
                    assetBalance = dto.assetBalance,
                    fiatBalance = dto.fiatBalance,
                    transactionNumber = dto.transactionNumber,
                )
            }
        }

        /**
         * Builds the position metrics in a fixed order. For performance, both balances go through
         * toString into BigDecimal, so the arithmetic uses the short decimal text of each Float
         * rather than its binary value. The quotient is taken to 8 places with HALF_DOWN, one is
         * subtracted, the result is multiplied by 100 and rounded to 2 places. For example, fiat
         * 150 over invested 120 gives 1.25, then 0.25, then 25.00. A zero totalInvested gives 0
         * instead of a division by zero.
         */
        fun buildMetrics(): List<InvestmentMetric> {
            return buildList {
                add(InvestmentMetric(InvestmentOwnedAssetDetailsMetricType.TOTAL_INVEST, totalInvested))
                add(InvestmentMetric(InvestmentOwnedAssetDetailsMetricType.WALLET_VALUE, fiatBalance))
                // Gain in percent of the wallet value over the amount invested
                add(
                    InvestmentMetric(
                        InvestmentOwnedAssetDetailsMetricType.PERFORMANCE,
                        if (totalInvested != 0f) {
                            (((fiatBalance.toString().toBigDecimal().divide(totalInvested.toString().toBigDecimal(), 8, RoundingMode.HALF_DOWN)) - BigDecimal.ONE) * 100f.toString().toBigDecimal()).setScale(2, RoundingMode.HALF_DOWN).toFloat()
                        } else 0f
                    )
                )
                // The count is widened to Float because every metric value in this list is passed
                // as a Float.
                add(InvestmentMetric(InvestmentOwnedAssetDetailsMetricType.NB_TRANSACTION, transactionNumber.toFloat()))
                // Reports the raw asset balance, the same value holdsAsset tests against zero.
                add(InvestmentMetric(InvestmentOwnedAssetDetailsMetricType.UNITS_OWNED, assetBalance))
            }
        }
    }
}
