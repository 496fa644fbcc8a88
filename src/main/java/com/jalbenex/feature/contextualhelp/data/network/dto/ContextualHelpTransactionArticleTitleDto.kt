/*
 * Gson model of one localized article title, pairing a language code with the title text alongside
 * the ids from the payload.
 */
package com.jalbenex.feature.contextualhelp.data.network.dto

import com.google.gson.annotations.SerializedName

data class ContextualHelpTransactionArticleTitleDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("contextual_transaction_help_id")
    var contextualTransactionHelpId: Int? = null,
    @SerializedName("languages_code")
    var languagesCode: String? = null,
    @SerializedName("title")
    var title: String? = null,
)
