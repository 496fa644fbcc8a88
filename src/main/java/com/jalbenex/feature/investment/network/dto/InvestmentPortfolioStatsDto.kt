/*
 * Holds portfolio statistics for one timeframe, as parsed by Gson. These include the best asset,
 * buy and sell totals and counts, dividends, gains, minimum and maximum amounts, the overall
 * amount, an optional performance, and a time series of DataValueDto points. equals and hashCode
 * visit the same fields in declaration order with matching rules. A field added to one must also
 * be added to the other, or equal objects may hash differently.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O
import org.joda.time.DateTime

public class InvestmentPortfolioStatsDto {
    @SerializedName("best_asset")
    lateinit var bestAsset: String
    @SerializedName("buy_amount")
    var buyAmount: Float = 0.0f
    /**
     * buyCount and sellCount are floats, so like the amounts they are compared with compareTo and
     * hashed through Float.hashCode.
     */
    @SerializedName("buy_count")
    var buyCount: Float = 0.0f
    /**
     * data is compared as an ordered list of points, so two series with the same points in a
     * different order are unequal.
     */
    @SerializedName("data")
    lateinit var data: List<DataValueDto>
    @SerializedName("dividends")
    var dividends: Float = 0.0f
    @SerializedName("gains")
    var gains: Float = 0.0f
    @SerializedName("max_amount")
    var maxAmount: Float = 0.0f
    @SerializedName("min_amount")
    var minAmount: Float = 0.0f
    @SerializedName("overall_portfolio_amount")
    var overallPortfolioAmount: Float = 0.0f
    @SerializedName("performance")
    var performance: Float? = null
    @SerializedName("sell_amount")
    var sellAmount: Float = 0.0f
    @SerializedName("sell_count")
    var sellCount: Float = 0.0f
    /**
     * timeframe is a lateinit string compared by exact text, so any difference in case or spacing
     * makes two stats unequal.
     */
    @SerializedName("timeframe")
    lateinit var timeframe: String

    //region toString
    override fun toString(): String {
        return "${O.a(11359)}$bestAsset, buyAmount=$buyAmount, buyCount=$buyCount, data=$data, dividends=$dividends, gains=$gains, maxAmount=$maxAmount, minAmount=$minAmount, overallPortfolioAmount=$overallPortfolioAmount, performance=$performance, sellAmount=$sellAmount, sellCount=$sellCount, timeframe=$timeframe)"
    }
    //endregion

    //region hashcode
    override fun hashCode(): Int {
        var result = bestAsset.hashCode()
        result = 31 * result + buyAmount.hashCode()
        result = 31 * result + buyCount.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + dividends.hashCode()
        result = 31 * result + gains.hashCode()
        result = 31 * result + maxAmount.hashCode()
        result = 31 * result + minAmount.hashCode()
        result = 31 * result + overallPortfolioAmount.hashCode()
        // A null performance contributes 0 at this step, leaving the result as 31 times the
        // running value before sellAmount is added.
        result = 31 * result + (performance?.hashCode() ?: 0)
        result = 31 * result + sellAmount.hashCode()
        result = 31 * result + sellCount.hashCode()
        result = 31 * result + timeframe.hashCode()
        return result
    }
    //endregion

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentPortfolioStatsDto) return false

        if (bestAsset != other.bestAsset) return false
        if (buyAmount.compareTo(other.buyAmount) != 0) return false
        if (buyCount.compareTo(other.buyCount) != 0) return false
        if (data != other.data) return false
        if (dividends.compareTo(other.dividends) != 0) return false
        if (gains.compareTo(other.gains) != 0) return false
        if (maxAmount.compareTo(other.maxAmount) != 0) return false
        if (minAmount.compareTo(other.minAmount) != 0) return false
        if (overallPortfolioAmount.compareTo(other.overallPortfolioAmount) != 0) return false
        if (performance != other.performance) return false
        if (sellAmount.compareTo(other.sellAmount) != 0) return false
        if (sellCount.compareTo(other.sellCount) != 0) return false
        if (timeframe != other.timeframe) return false

        return true
    }
    //endregion

    public class DataValueDto {
        /**
         * time is lateinit, so a point without "time" throws when it is hashed, compared or
         * printed. Two points match only for the same instant in the same chronology.
         */
        @SerializedName("time")
        lateinit var time: DateTime
        @SerializedName("value")
        var value: Float = 0.0f

        //region toString
        override fun toString(): String {
            return "${O.a(23324)}$time, value=$value)"
        }
        //endregion

        //region hashcode
        override fun hashCode(): Int {
            var result = time.hashCode()
            // For example, if time hashed to 2 and value is 0.0f, whose hash is 0, the result is
            // 31*2+0=62.
            result = 31 * result + value.hashCode()
            return result
        }
        //endregion

        //region equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataValueDto) return false

            if (time != other.time) return false
            // Using compareTo means two NaN values count as equal, while 0.0 and -0.0 do not.
            if (value.compareTo(other.value) != 0) return false

            return true
        }
        //endregion
    }
}
