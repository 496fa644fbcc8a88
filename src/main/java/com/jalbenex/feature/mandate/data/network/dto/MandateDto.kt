/*
 * Gson model of one mandate as the iban/v1/sdd endpoints return it, produced by the fetch and
 * label-update calls; mandateFromDto keeps only its id, label, account id, enabled flag and
 * creditor name and drops the rest.
 */
package com.jalbenex.feature.mandate.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Gson has no built-in adapter for the joda LocalDateTime fields, so parsing them relies on one
 * being registered.
 */
data class MandateDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("lydia_account_id")
    val lydiaAccountId: Int,
    @SerializedName("created_at")
    val createdAt: LocalDateTime,
    @SerializedName("updated_at")
    val updatedAt: LocalDateTime,
    @SerializedName("umr")
    val umr: String,
    @SerializedName("signed_at")
    val signedAt: LocalDateTime,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("debtor_name")
    val debtorName: String,
    @SerializedName("debtor_iban")
    val debtorIban: String,
    @SerializedName("debtor_iban_id")
    val debtorIbanId: String,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("creditor_name")
    val creditorName: String,
    @SerializedName("creditor_iban")
    val creditorIban: String,
    @SerializedName("creditor_id")
    val creditorId: String,
    @SerializedName("sepa_creditor_id")
    val sepaCreditorId: String
)
