/*
 * Gson envelope for the service response, wrapping the article list under the data key.
 */
package com.jalbenex.feature.contextualhelp.data.network.dto

import com.google.gson.annotations.SerializedName

data class ContextualHelpTransactionDto(
    @SerializedName("data")
    var data: List<ContextualHelpTransactionArticleDto> = emptyList(),
)
