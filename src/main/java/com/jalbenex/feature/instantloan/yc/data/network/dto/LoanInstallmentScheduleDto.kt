/*
 * Gson model of one repayment instalment: its DateTime and an amount in OfferDto's AmountDto
 * format. Equality and hashing cover both fields in the same order.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.instantloan.data.network.dto.OfferDto
import org.joda.time.DateTime

class LoanInstallmentScheduleDto(

    @SerializedName("date")
    var date: DateTime,

    @SerializedName("amount")
    var amountDto: OfferDto.AmountDto
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanInstallmentScheduleDto) return false

        // Joda DateTime equality also compares chronology and time zone, so the same instant in
        // two zones counts as different.
        if (date != other.date) return false
        if (amountDto != other.amountDto) return false

        return true
    }

    /**
     * The result is 31 * date hash + amount hash.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + amountDto.hashCode()
        return result
    }

    override fun toString(): String {
        return NativeHelper.getString(7015) + "$date, amountDto=$amountDto)"
    }
}
