/*
 * Holds four boolean switches as one Room entity; because id defaults to 1, any row built without
 * an explicit id gets the same primary key.
 */
package com.jalbenex.database.features.gateaway.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GatewaySwitchConfigDO(
        @ColumnInfo
        val auth: Boolean,

        @ColumnInfo
        val history: Boolean,

        @ColumnInfo
        val isLoginRevampEnabled: Boolean,

        @ColumnInfo
        val hasMfpChecks: Boolean,

        @PrimaryKey
        val id: Long = 1,
)
