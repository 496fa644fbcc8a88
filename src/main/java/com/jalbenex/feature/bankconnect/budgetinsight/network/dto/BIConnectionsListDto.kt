/*
 * Gson-mapped wrapper for the "connections" JSON array, a nullable list of BIResponseDto; two
 * instances are equal when both lists are null or both hold equal entries in the same order.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

class BIConnectionsListDto {
    @SerializedName("connections")
    var connections: List<BIResponseDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BIConnectionsListDto) return false

        if (connections != other.connections) return false

        return true
    }

    override fun hashCode(): Int {
        return connections?.hashCode() ?: 0
    }

    override fun toString(): String {
        return O.a(16624) + connections + ")"
    }
}
