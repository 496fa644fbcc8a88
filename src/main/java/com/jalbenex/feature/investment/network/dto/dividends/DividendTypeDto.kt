/*
 * Lists corporate action types; Gson maps DIVIDEND to "dividend".
 */
package com.jalbenex.feature.investment.network.dto.dividends

import com.google.gson.annotations.SerializedName

/**
 * Corporate action type.
 */
enum class DividendTypeDto {
    @SerializedName("dividend")
    DIVIDEND
}
