/*
 * Maps an account IBAN returned by the get and create calls; legacy_iban is its only nullable
 * field, and lydia_account_id is read as an Int, while getLydiaAccountIban and the create calls
 * take it as a Long.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class LydiaAccountIbanDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("lydia_account_id")
    var lydiaAccountId: Int,

    @SerializedName("iban")
    var iban: String,
    @SerializedName("bic")
    var bic: String,
    @SerializedName("legacy_iban")
    var legacyIban: String?,
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("creation_context")
    var creationContext: String
)
