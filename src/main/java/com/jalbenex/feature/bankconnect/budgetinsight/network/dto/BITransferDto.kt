/*
 * Describes a bank transfer record as Gson maps it from JSON, with each property bound to the
 * snake_case key named in its SerializedName annotation. Every property is nullable and defaults
 * to null, so keys missing from the payload are left null instead of failing. The nested Currency
 * type is filled from the "currency" object in the same pass. Properties are mutable vars, so a
 * parsed instance can be changed after deserialization.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * Gson can call before it sets fields. Properties typed Any? receive Gson's generic form of the
 * JSON value, such as a Double for a number or a map for an object.
 */
data class BITransferDto(
    @SerializedName("account_balance") var accountBalance : Double? = null,
    @SerializedName("account_iban") var accountIban : String? = null,
    @SerializedName("amount") var amount : Float? = null,
    @SerializedName("beneficiary_label") var beneficiaryLabel : String? = null,
    @SerializedName("beneficiary_number") var beneficiaryNumber : Any? = null,
    @SerializedName("beneficiary_type") var beneficiaryType : String? = null,
    @SerializedName("currency") var currency : Currency? = null,
    @SerializedName("error") var error : Any? = null,
    @SerializedName("error_message") var errorMessage : Any? = null,
    @SerializedName("exec_date") var execDate : String? = null,
    @SerializedName("fees") var fees : Float? = null,
    @SerializedName("formatted_amount") var formattedAmount : String? = null,
    @SerializedName("id") var id : String? = null,
    @SerializedName("id_account") var idAccount : String? = null,
    @SerializedName("id_recipient") var idRecipient : String? = null,
    @SerializedName("id_transaction") var idTransaction : Any? = null,
    @SerializedName("id_user") var idUser : Int? = null,
    @SerializedName("json_injection_response_code") var jsonInjectionResponseCode : Int? = null,
    @SerializedName("label") var label : String? = null,
    @SerializedName("recipient_iban") var recipientIban : String? = null,
    @SerializedName("register_date") var registerDate : String? = null,
    @SerializedName("state") var state : String? = null,
    @SerializedName("validate_mechanism") var validateMechanism : String? = null,
    @SerializedName("webid") var webid : String? = null
) {

    data class Currency (

        @SerializedName("crypto") var crypto : Boolean? = null,
        @SerializedName("datetime") var datetime : Any? = null,
        @SerializedName("id") var id : String? = null,
        @SerializedName("marketcap") var marketcap : Any? = null,
        @SerializedName("name") var name : String? = null,
        @SerializedName("precision") var precision : Int? = null,
        @SerializedName("prefix") var prefix : Boolean? = null,
        @SerializedName("symbol") var symbol : String? = null

    )
}
