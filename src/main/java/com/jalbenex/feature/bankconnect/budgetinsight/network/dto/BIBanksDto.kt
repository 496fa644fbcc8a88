/*
 * Gson-mapped wrapper for the "connectors" JSON array, a nullable list of BIProviderDto, with
 * equality and hash taken from that list alone.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

class BIBanksDto {
    @SerializedName("connectors")
    var connectors: List<BIProviderDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BIBanksDto) return false

        if (connectors != other.connectors) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return connectors?.hashCode() ?: 0
    }

    override fun toString(): String {
        return O.a(13542) + connectors + ")"
    }
}
