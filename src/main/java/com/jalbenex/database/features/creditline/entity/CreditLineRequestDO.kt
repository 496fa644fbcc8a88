/*
 * Room entity holding a credit line application form, keyed by creditLineRequestId. It records
 * address and birth details, income and charges, contract, profession, IBAN and accepted terms.
 * CreditLineRequestDao inserts it, observes it and deletes it by memberId and type.
 */
package com.jalbenex.database.features.creditline.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * insurance is the only nullable column.
 */
@Entity
class CreditLineRequestDO(
    @ColumnInfo
    @PrimaryKey
    val creditLineRequestId: Int,
    @ColumnInfo
    val additionalAddress: String,
    @ColumnInfo
    val address: String,
    @ColumnInfo
    val birthCountry: String,
    @ColumnInfo
    val birthDepartment: String,
    @ColumnInfo
    val charges: Int,
    @ColumnInfo
    val city: String,
    @ColumnInfo
    val contract: String,
    @ColumnInfo
    val iban: String,
    @ColumnInfo
    val income: Int,
    @ColumnInfo
    val insurance: Boolean?,
    @ColumnInfo
    val ownerStatus: String,
    @ColumnInfo
    val profession: String,
    @ColumnInfo
    val zipCode: String,
    @ColumnInfo
    val maritalStatus: String,
    @ColumnInfo
    val tosAccepted: Boolean,
    @ColumnInfo
    val type: String,
    @ColumnInfo
    val memberId: String
) {
    companion object
}
