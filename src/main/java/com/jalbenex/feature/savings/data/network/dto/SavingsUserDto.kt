/*
 * Gson model of a savings user's JSON. @SerializedName binds each property to its snake_case key,
 * and nested data classes model the account, wallet, product list and profile objects. Only
 * status-type fields and marital status are nullable. Every property is a var, so a parsed
 * instance can be changed in place.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Top-level object: three step statuses, then Float figures for first_payment_left and interest,
 * then the nested objects.
 */
data class SavingsUserDto(
    @SerializedName("signing_status")
    var signingStatus: SavingsStatusDto?,
    @SerializedName("documents_status")
    var documentsStatus: SavingsStatusDto?,
    @SerializedName("first_payment_status")
    var firstPaymentStatus: SavingsStatusDto?,
    @SerializedName("first_payment_left")
    var firstPaymentLeft: Float,
    @SerializedName("total_interest")
    var totalInterest: Float,
    @SerializedName("interest")
    var interest: Float,
    @SerializedName("savings_account")
    var savingsAccount: SavingsAccountDto,
    @SerializedName("wallet")
    var wallet: WalletDto,
    @SerializedName("products")
    var products: List<ProductDto>,
    @SerializedName("profile")
    var profile: ProfileDto,
) {
    /**
     * The balance and coming_* amounts are Strings here, while ProductDto reads the same keys as
     * Float, so arithmetic needs parsing first. Both Joda LocalDateTime timestamps carry no time
     * zone.
     */
    data class SavingsAccountDto(
        @SerializedName("status")
        var status: SavingsStatusDto?,
        @SerializedName("iban")
        var iban: String,
        @SerializedName("bic")
        var bic: String,
        @SerializedName("balance")
        var balance: String,
        @SerializedName("coming_savings")
        var comingSavings: String,
        @SerializedName("coming_interest")
        var comingInterest: String,
        @SerializedName("coming_bonus")
        var comingBonus: String,
        @SerializedName("synced_at")
        var syncedAt: LocalDateTime,
        @SerializedName("created_at")
        var createdAt: LocalDateTime,
    )

    data class WalletDto(
        @SerializedName("bic")
        var bic: String,
        @SerializedName("iban")
        var iban: String
    )

    /**
     * Every amount and interest_rate is a Float; state is the only nullable field.
     */
    data class ProductDto(
        @SerializedName("state")
        var state: SavingsProductStatusDto?,
        @SerializedName("kind")
        var kind: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("label")
        var label: String,
        @SerializedName("bank_name")
        var bankName: String,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("balance")
        var balance: Float,
        @SerializedName("coming_savings")
        var comingSavings: Float,
        @SerializedName("coming_interest")
        var comingInterest: Float,
        @SerializedName("coming_bonus")
        var comingBonus: Float,
        @SerializedName("interest_rate")
        var interestRate: Float
    )

    /**
     * Its one field is nullable, so Gson leaves it null when marital_status is absent.
     */
    data class ProfileDto(
        @SerializedName("marital_status")
        var maritalStatus: SavingsMaritalStatusDto?,
    )
}
