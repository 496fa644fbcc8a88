/*
 * Wire values for why an internal mail is sent, serialized by Gson under the SerializedName
 * strings.
 */
package com.jalbenex.feature.internalmailing.tracking.model

import com.google.gson.annotations.SerializedName

enum class MailingReason {
    @SerializedName("fail_idv")
    FAILED_IDV,

    @SerializedName("fail_idv_too_many_attempts")
    FAILED_IDV_TOO_MANY_ATTEMPTS
}
