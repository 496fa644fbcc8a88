/*
 * Wraps the asset details in a top-level data envelope that Gson unpacks. Equality, hashing and
 * the body of toString all come from that single payload.
 */
package com.jalbenex.feature.investment.network.dto.assets

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

class InvestmentAssetDetailsGetDto {
    /**
     * Lateinit, so all three overrides throw when the data key was missing.
     */
    @SerializedName("data")
    lateinit var data: InvestmentAssetDetailsDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentAssetDetailsGetDto) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.getString(19503) + "$data)"
    }
}
