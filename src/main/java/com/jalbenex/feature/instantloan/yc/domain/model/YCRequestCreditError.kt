/*
 * Throwable that holds a raw error string. errorType looks up its matching type, or null, on every
 * read.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import com.google.gson.annotations.SerializedName

data class YCRequestCreditError(
    @SerializedName("error")
    val error: String
) : Exception() {

    val errorType: YCRequestCreditErrorType?
        get() = YCRequestCreditErrorType.fromRawError(error)
}
