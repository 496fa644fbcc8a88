/*
 * Describes one recurring transaction as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Every value is typed as String, including the amount,
 * the dates, is_meta and self_payment. Callers therefore get raw text and must parse numbers,
 * flags and dates themselves. The destination, member, name, self-payment and most recipient
 * fields are nullable, while recipient_type is not.
 */
package com.jalbenex.feature.account.network.dto

import com.google.gson.annotations.SerializedName

data class RecurringTransactionDto(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("creator_account_status")
    val creatorAccountStatus: String,
    @SerializedName("creator_picture")
    val creatorPicture: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("date_end")
    val dateEnd: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("destination_emitter_id")
    val destinationEmitterId: String?,
    @SerializedName("destination_emitter_type")
    val destinationEmitterType: String?,
    @SerializedName("emitter_id")
    val emitterId: String,
    @SerializedName("emitter_type")
    val emitterType: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_meta")
    val isMeta: String?,
    @SerializedName("member_id")
    val memberId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("next_occurence")
    val nextOccurrence: String,
    @SerializedName("next_payment")
    val nextPayment: String,
    @SerializedName("program_id")
    val programId: String,
    @SerializedName("recipient")
    val recipient: String?,
    @SerializedName("recipient_account_status")
    val recipientAccountStatus: String?,
    @SerializedName("recipient_id")
    val recipientId: String?,
    @SerializedName("recipient_name")
    val recipientName: String?,
    @SerializedName("recipient_picture")
    val recipientPicture: String?,
    @SerializedName("recipient_type")
    val recipientType: String,
    @SerializedName("recurring_action_type")
    val recurringActionType: String,
    @SerializedName("recurring_type")
    val recurringType: String,
    @SerializedName("self_payment")
    val selfPayment: String?,
    @SerializedName("status")
    val status: String
)
