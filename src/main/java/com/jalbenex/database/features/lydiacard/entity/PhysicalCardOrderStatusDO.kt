/*
 * Room entity holding one row per card order, keyed by orderId, with four string stage fields and
 * an isSent flag; equality, hashing and text output are written by hand over all six fields.
 */
package com.jalbenex.database.features.lydiacard.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.strings.NativeHelper

@Entity
class PhysicalCardOrderStatusDO(
    @field:PrimaryKey
    var orderId: String="",
    @field:ColumnInfo
    var requested: String="",
    @field:ColumnInfo
    var processing: String="",
    @field:ColumnInfo
    var delivery: String="",
    @field:ColumnInfo
    var delivered: String="",
    @field:ColumnInfo
    var isSent:Boolean=false,

    ) {

    /**
     * Two instances are equal only when all six fields match, so an object rebuilt from the same
     * row equals the stored one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalCardOrderStatusDO) return false

        if (orderId != other.orderId) return false
        if (requested != other.requested) return false
        if (processing != other.processing) return false
        if (delivery != other.delivery) return false
        if (delivered != other.delivered) return false
        if (isSent!=other.isSent) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31; isSent adds 1 or 0 last, so two
     * objects differing only in isSent hash exactly one apart.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + requested.hashCode()
        result = 31 * result + processing.hashCode()
        result = 31 * result + delivery.hashCode()
        result = 31 * result + delivered.hashCode()
        result = 31 * result + (if (isSent) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The leading text comes from a NativeHelper lookup; the rest prints every field.
        return "${NativeHelper.getString(13599)}$orderId, requested=$requested, processing=$processing, delivery=$delivery, delivered=$delivered, isSent=$isSent)"
    }

    companion object
}
