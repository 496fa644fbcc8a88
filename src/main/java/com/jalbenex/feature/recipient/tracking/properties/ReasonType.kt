/*
 * Split-the-bill reasons, which Gson writes as the lowercase names shown.
 */
package com.jalbenex.feature.recipient.tracking.properties

import com.google.gson.annotations.SerializedName

enum class ReasonType {
    @SerializedName("transaction")
    TRANSACTION,

    @SerializedName("receive")
    RECEIVE
}
