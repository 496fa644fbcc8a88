/*
 * Represents a portfolio parsed with Gson. It holds a list of held assets, each wrapping an
 * InvestmentAssetDto together with balances, invested amount, absolute profit and an optional
 * performance. It also holds optional portfolio-wide performance and fiat performance figures.
 * Equality and hashing walk down the list into each entry and then into the wrapped asset, so the
 * results also depend on InvestmentAssetDto's own equals and hashCode.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDto
import app.strings.O

public class InvestmentPortfolioDto {
    @SerializedName("data")
    lateinit var data: List<PortfolioAssetDto>
    /**
     * Both overall figures are nullable and stay null when the payload omits them. hashCode maps
     * null to 0, so such instances still hash consistently with equals.
     */
    @SerializedName("performance")
    var performance: Float? = null
    @SerializedName("fiat_performance")
    var fiatPerformance: Float? = null

    //region toString
    override fun toString(): String {
        return "${O.a(15927)}$data, performance=$performance, fiatPerformance=$fiatPerformance)"
    }
    //endregion

    //region hashcode
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (performance?.hashCode() ?: 0)
        result = 31 * result + (fiatPerformance?.hashCode() ?: 0)
        return result
    }
    //endregion

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentPortfolioDto) return false

        // The list comparison is ordered, so the same entries in a different order make two
        // portfolios unequal.
        if (data != other.data) return false
        if (performance != other.performance) return false
        if (fiatPerformance != other.fiatPerformance) return false

        return true
    }
    //endregion

    public class PortfolioAssetDto {
        /**
         * asset is lateinit, so the first read of it from hashCode, equals or toString throws if
         * Gson never set it.
         */
        @SerializedName("asset")
        lateinit var asset: InvestmentAssetDto
        @SerializedName("asset_balance")
        var assetBalance: Float = 0.0f
        @SerializedName("fiat_balance")
        var fiatBalance: Float = 0.0f
        @SerializedName("absolute_profit_amount")
        var absoluteProfitAmount: Float = 0.0f
        @SerializedName("invested_amount")
        var investedAmount: Float = 0.0f
        @SerializedName("performance")
        var performance: Float? = null

        //region toString
        override fun toString(): String {
            return "${O.a(5632)}$asset, assetBalance=$assetBalance, fiatBalance=$fiatBalance, absolutProfitAmount=$absoluteProfitAmount, investedAmount=$investedAmount, performance=$performance)"
        }
        //endregion

        //region hashcode
        override fun hashCode(): Int {
            var result = asset.hashCode()
            // Each step multiplies the running value by 31 and adds the next field's hash. For
            // example, if asset hashes to 1 and assetBalance is 0.0f, result becomes 31*1+0=31
            // before fiatBalance is mixed in.
            result = 31 * result + assetBalance.hashCode()
            result = 31 * result + fiatBalance.hashCode()
            result = 31 * result + absoluteProfitAmount.hashCode()
            result = 31 * result + investedAmount.hashCode()
            result = 31 * result + (performance?.hashCode() ?: 0)
            return result
        }
        //endregion

        //region equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PortfolioAssetDto) return false

            // The wrapped asset is checked first, so entries for different assets are rejected
            // before any balance is compared.
            if (asset != other.asset) return false
            if (assetBalance.compareTo(other.assetBalance) != 0) return false
            if (fiatBalance.compareTo(other.fiatBalance) != 0) return false
            if (absoluteProfitAmount.compareTo(other.absoluteProfitAmount) != 0) return false
            if (investedAmount.compareTo(other.investedAmount) != 0) return false
            if (performance != other.performance) return false

            return true
        }
        //endregion
    }
}
