/*
 * Room entity for an insurance record: a Long id key defaulting to 0, plus a nullable provider
 * reference.
 */
package com.jalbenex.database.features.insurance.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InsuranceInfoDO(
    @ColumnInfo
    @PrimaryKey
    val id: Long = 0,

    @ColumnInfo
    val referenceProvider: String?
) {
    companion object
}
