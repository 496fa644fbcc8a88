/*
 * Gson model of one help article as received from the service. Every scalar field is nullable with
 * a null default, and title holds a list of localized entries that defaults to empty.
 */
package com.jalbenex.feature.contextualhelp.data.network.dto

import com.google.gson.annotations.SerializedName

data class ContextualHelpTransactionArticleDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("on_click")
    var onClick: String? = null,
    @SerializedName("displaying_condition")
    var displayingCondition: String? = null,
    @SerializedName("on_click_type")
    var onClickType: String? = null,
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("transaction_type")
    var transactionType: String? = null,
    @SerializedName("title")
    var title: List<ContextualHelpTransactionArticleTitleDto> = emptyList(),
)
