/*
 * Describes one loan offer as Gson reads it from the credit service's JSON. Each property maps to
 * the snake_case key in its @SerializedName. Each money value gets its own small nested type
 * holding an amount and a currency. Gson fills these classes by reflection, so the Kotlin
 * nullability of a property is not checked while decoding, and a key missing from the JSON leaves
 * that property at its JVM default. The insurance block keeps its own amounts next to the credit_*
 * figures it is sent with.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.instantloan.yc.data.network.dto.LoanInstallmentScheduleDto

/**
 * A loan offer as the credit service sends it. The optional parts (monthly installment, fees,
 * interests, insurance) are absent for offers that have none.
 */
data class OfferDto(
    @SerializedName("offer_id")
    val offerId: String?,
    @SerializedName("provider_name")
    val providerName: String?,
    @SerializedName("amount")
    val amount: AmountDto?,
    @SerializedName("maturity")
    val maturity: MaturityDto,
    @SerializedName("instant_delivery")
    val instantDelivery: Boolean,
    @SerializedName("monthly_installment_amount")
    val monthlyInstallmentAmount: MonthlyInstallmentAmountDto?,
    @SerializedName("amount_to_fund")
    val amountToFund: AmountToFundDto,
    @SerializedName("total_cost")
    val totalCost: TotalCostDto,
    @SerializedName("annual_percentage_rate")
    val annualPercentageRate: Float?,
    @SerializedName("recipient_types")
    val recipientTypes: List<Int>,
    @SerializedName("upfront_fee_amount")
    val upfrontFeeAmount: UpfrontFeeAmountDto?,
    @SerializedName("lending_interest_amount")
    val lendingInterestAmount: LendingInterestAmountDto?,
    @SerializedName("annual_debit_rate")
    val annualDebitRate: Float?,
    @SerializedName("insurance")
    val insurance: InsuranceDto?,
    @SerializedName("installment_schedule")
    val installmentSchedule: List<LoanInstallmentScheduleDto>,
    @SerializedName("delivery_fees_amount")
    val deliveryFeesAmount: AmountDto?,
    @SerializedName("management_fees_amount")
    val managementFeesAmount: AmountDto?,
) {
    /**
     * Shared shape for the top-level amount, the delivery fees and the management fees; amount is
     * a Float, which keeps only about seven significant digits.
     */
    data class AmountDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Read from monthly_installment_amount. It has the same fields as AmountDto but is a distinct
     * type, so the compiler rejects passing one where the other is expected.
     */
    data class MonthlyInstallmentAmountDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Read from amount_to_fund, which OfferDto declares non-null, unlike the optional money parts.
     */
    data class AmountToFundDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Read from total_cost, also declared non-null on every offer.
     */
    data class TotalCostDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Read from upfront_fee_amount; OfferDto holds it as nullable, so offers without an upfront
     * fee leave it null.
     */
    data class UpfrontFeeAmountDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Read from lending_interest_amount, nullable in OfferDto like the upfront fee.
     */
    data class LendingInterestAmountDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Length of the offer in whole months, e.g. {"months": 12} gives months = 12.
     */
    data class MaturityDto(
        @SerializedName("months")
        val months: Int,
    )

    /**
     * Present only for insured offers, yet inside it every part is declared non-null. The two
     * rates are plain Floats, and each of the six money values has its own nested type with an
     * amount and a currency.
     */
    data class InsuranceDto(
        @SerializedName("annual_amount")
        val annualAmount: AnnualAmountDto,
        @SerializedName("annual_percentage_rate")
        val annualPercentageRate: Float,
        @SerializedName("credit_annual_percentage_rate")
        val creditAnnualPercentageRate: Float,
        @SerializedName("credit_monthly_installment")
        val creditMonthlyInstallment: CreditMonthlyInstallmentDto,
        @SerializedName("credit_total_amount")
        val creditTotalAmount: CreditTotalAmountDto,
        @SerializedName("credit_total_cost")
        val creditTotalCost: CreditTotalCostDto,
        @SerializedName("monthly_amount")
        val monthlyAmount: MonthlyAmountDto,
        @SerializedName("total_amount")
        val totalAmount: TotalAmountDto,
    ) {
        // Read from annual_amount; the monthly and total insurance amounts below follow the same
        // amount plus currency shape.
        data class AnnualAmountDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )

        data class CreditMonthlyInstallmentDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )

        // Read from credit_total_amount, one of the three credit_* money values kept next to the
        // insurance's own amounts.
        data class CreditTotalAmountDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )

        data class CreditTotalCostDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )

        data class MonthlyAmountDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )

        data class TotalAmountDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("currency")
            val currency: String,
        )
    }
}
