/*
 * Room entity holding one login record with its status, phone, unique ID and creation time.
 */
package com.jalbenex.database.features.handle2fa.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * id defaults to 0 without autoGenerate, and Room can only persist the Joda LocalDateTime through
 * a registered type converter.
 */
@Entity
data class Login2FADO(
    @ColumnInfo
    @PrimaryKey
    val id: Long = 0,

    @ColumnInfo
    val status: String,

    @ColumnInfo
    val phone: String,

    @ColumnInfo
    val creationDate: LocalDateTime,

    @ColumnInfo
    val uniqueID: String
)
