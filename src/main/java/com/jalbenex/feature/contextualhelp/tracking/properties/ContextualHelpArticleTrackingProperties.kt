/*
 * Carries the payload of an article-click event; Gson names map articleUrl to the "on_click" key,
 * and that value may be null.
 */
package com.jalbenex.feature.contextualhelp.tracking.properties

import com.google.gson.annotations.SerializedName

internal data class ContextualHelpArticleTrackingProperties(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "transaction_type") val transactionType: String,
    @SerializedName(value = "on_click") val articleUrl: String?,
)
