/*
 * Holds the investment feature state that Gson reads from JSON, filling each property from the key
 * named in its SerializedName annotation and keeping the default where a key is absent. equals,
 * hashCode and toString all read the lateinit status, so each of them throws if the payload never
 * set it.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O
import org.joda.time.DateTime

public class InvestmentFeatureStateDto {
    @SerializedName("status")
    lateinit var status: String
    @SerializedName("invested_amount")
    var investedAmount: Float = 0.0f
    @SerializedName("fiat_balance")
    var fiatBalance: Float = 0.0f
    @SerializedName("absolute_profit_amount")
    var absoluteProfitAmount: Float = 0.0f
    @SerializedName("registered_at")
    var registeredAt: DateTime? = null

    //region toString
    override fun toString(): String {
        return "${O.a(7449)}$status, investedAmount=$investedAmount, fiatBalance=$fiatBalance, absolutProfitAmount=$absoluteProfitAmount, registeredAt=$registeredAt)"
    }
    //endregion

    //region hashcode
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + investedAmount.hashCode()
        result = 31 * result + fiatBalance.hashCode()
        result = 31 * result + absoluteProfitAmount.hashCode()
        result = 31 * result + (registeredAt?.hashCode() ?: 0)
        return result
    }
    //endregion

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentFeatureStateDto) return false

        if (status != other.status) return false
        // Non-null floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0, which agrees with the Float.hashCode values mixed in above.
        if (investedAmount.compareTo(other.investedAmount) != 0) return false
        if (fiatBalance.compareTo(other.fiatBalance) != 0) return false
        if (absoluteProfitAmount.compareTo(other.absoluteProfitAmount) != 0) return false
        // Joda DateTime equality needs both the same instant and the same chronology, so one
        // moment in two zones counts as unequal.
        if (registeredAt != other.registeredAt) return false

        return true
    }
    //endregion

}
