/*
 * Describes a payment as a Gson JSON body, writing each field under its @SerializedName key.
 * Amount, currency, destinations, market, recipient, message, scheme and remittance are required,
 * while id, source account, execution date, session and provider id may be null. The nested
 * classes build the remittance object and the account objects for the destinations and the source.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.annotations.SerializedName

data class TinkPaymentRequestDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sourceAccount")
    val sourceAccount: SourceAccountDto?,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("destinations")
    val destinations: List<DestinationDto>,
    @SerializedName("market")
    val market: String,
    @SerializedName("recipientName")
    val recipientName: String,
    @SerializedName("sourceMessage")
    val sourceMessage: String,
    @SerializedName("paymentScheme")
    val paymentScheme: String,
    @SerializedName("remittanceInformation")
    val remittanceInformation: RemittanceInformationDto,
    @SerializedName("executionDate")
    val executionDate: String?,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("providerId")
    val providerId: String?,
){
    /**
     * Both fields have defaults, so a bare RemittanceInformationDto() sends the fixed reference
     * text with type UNSTRUCTURED.
     */
    data class RemittanceInformationDto (
        @SerializedName("value")
        val value : String = "CREDITOR REFERENCE",
        @SerializedName("type")
        val type : String = "UNSTRUCTURED"
    )

    /**
     * The iban property is written under accountNumber and type defaults to iban, so callers pass
     * only the account number.
     */
    data class DestinationDto(
        @SerializedName("accountNumber")
        val iban: String,
        @SerializedName("type")
        val type: String = "iban"
    )

    /**
     * Has the same shape as DestinationDto, but is the type of the nullable sourceAccount field.
     */
    data class SourceAccountDto(
        @SerializedName("accountNumber")
        val iban: String,
        @SerializedName("type")
        val type: String = "iban"
    )
}
