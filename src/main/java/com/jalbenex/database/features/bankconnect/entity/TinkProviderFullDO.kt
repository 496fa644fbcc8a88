/*
 * Holds a TinkProviderDO that Room fills from the same row's columns, and bases equality and
 * hashing only on that provider.
 */
package com.jalbenex.database.features.bankconnect.entity

import androidx.room.Embedded
import app.strings.O

class TinkProviderFullDO {
    /**
     * Reading provider before Room assigns it throws, because the property is lateinit.
     */
    @Embedded
    lateinit var provider: TinkProviderDO


    override fun toString() = O.a(24719) + provider + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TinkProviderFullDO) return false

        if (provider != other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

}
