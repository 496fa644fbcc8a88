/*
 * Gson body for a credit request. It gathers the address, the requested amount and term, answers
 * to behavioural questions, the IBAN, the partner consent flag and the provider. Being data
 * classes, it and its nested types get generated equality, hashing and copy.
 */
package com.jalbenex.feature.instantloan.yc.data.network.dto

import com.google.gson.annotations.SerializedName

data class RequestCreditDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("amount")
    val amount: AmountDto,
    @SerializedName("behavioralQuestions")
    val behavioralQuestions: List<BehavioralQuestionDto>,
    @SerializedName("consentShareDataWithPartner")
    val consentShareDataWithPartner: Boolean,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("maturity")
    val maturity: MaturityDto,
    @SerializedName("provider")
    val provider: String
) {
    data class AddressDto(@SerializedName("address")
                          val address: String,
                          @SerializedName("city")
                          val city: String,
                          @SerializedName("zipcode")
                          val zipcode: String)

    data class BehavioralQuestionDto(@SerializedName("question")
                                     val question: String,
                                     @SerializedName("answer")
                                     val answer: String)

    /**
     * Only the month count is sent. Inside this class the name resolves to this nested type, not
     * to the package-level MaturityDto with amount bounds.
     */
    data class MaturityDto(@SerializedName("months")
                           val months: Int)

    /**
     * Amount is a Float here, unlike the string amounts of the response models.
     */
    data class AmountDto(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String)
}
