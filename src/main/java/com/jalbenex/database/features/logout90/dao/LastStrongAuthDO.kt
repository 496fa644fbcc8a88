/*
 * Room entity holding one timestamp column that is also its primary key; equality and hash code
 * depend on that timestamp alone, so two instances with the same value compare equal.
 */
package com.jalbenex.database.features.logout90.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.strings.NativeHelper

@Entity
class LastStrongAuthDO(@PrimaryKey @ColumnInfo val timestamp: Long) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastStrongAuthDO) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    override fun toString(): String {
        return NativeHelper.a(18336) + timestamp + ")"
    }
}
