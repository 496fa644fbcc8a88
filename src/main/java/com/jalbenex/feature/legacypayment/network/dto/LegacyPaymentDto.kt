/*
 * Holds the fields of a remote payment request, each tagged with its wire key for Gson; every
 * field defaults to null, so an unset value can be dropped when the DTO becomes a form map.
 */
package com.jalbenex.feature.legacypayment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The wire keys here are repeated by hand in toFieldMap, so renaming one means changing both
 * places.
 */
data class LegacyPaymentDto(
    @SerializedName("remote_transaction_recipient_id")
    val remoteTransactionRecipientId: String? = null,
    @SerializedName("recipient")
    val recipientId: String? = null,
    @SerializedName("type")
    val recipientType: String? = null,
    @SerializedName("paiement_message")
    val message: String? = null,
    @SerializedName("paymentData")
    val cypher: String? = null,
    @SerializedName("md")
    val md: String? = null,
    @SerializedName("paRes")
    val paRes: String? = null,
    @SerializedName("remote_transaction_id")
    val remoteTransactionId: String? = null,
    @SerializedName("from_history_id")
    val fromHistoryId: String? = null,
    @SerializedName("souvenir_picture")
    val souvenirPictureUrl: String? = null,
)
