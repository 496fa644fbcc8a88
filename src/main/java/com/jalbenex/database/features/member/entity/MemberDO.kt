/*
 * Defines the Room table for a stored member: each instance maps to one row keyed by the string
 * id, and every other constructor property becomes a column. Properties declared var can be
 * reassigned on a loaded instance before it is written back, while val properties stay fixed for
 * that instance.
 */
package com.jalbenex.database.features.member.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.jvm.JvmOverloads

/**
 * With no table name given, Room names the table after the class. Kotlin nullability sets the
 * column constraints: non-null types such as email become NOT NULL columns, while nullable ones
 * such as needKyc accept NULL. Room cannot store a Map column such as keyBase by itself, so it
 * needs a registered type converter.
 */
@Entity
data class MemberDO @JvmOverloads constructor(
    @ColumnInfo
    var accountHash: String,

    @ColumnInfo
    var address: String,

    @ColumnInfo
    var addressComplement: String?,

    @ColumnInfo
    var authToken: String,

    @ColumnInfo
    val birthCity: String,

    @ColumnInfo
    val birthCountry: String?,

    @ColumnInfo
    val birthCountryAlpha2: String?,

    @ColumnInfo
    val birthDepartment: String,

    @ColumnInfo
    val birthday: String,

    @ColumnInfo
    var city: String,

    @ColumnInfo
    val civility: String?,

    @ColumnInfo
    var country: String,

    @ColumnInfo
    var currency: String,

    @ColumnInfo
    var email: String,

    @ColumnInfo
    var firstName: String,

    @ColumnInfo
    val fiscalResidency: String?,

    @ColumnInfo
    val fiscalResidencySecond: String?,

    @ColumnInfo
    val isReopener: Boolean,

    @ColumnInfo
    val needKyc: Boolean?,

    @ColumnInfo
    val taxIdentificationNumber: String?,

    @ColumnInfo
    val taxIdentificationNumberSecond: String?,

    @PrimaryKey
    val id: String,

    @ColumnInfo
    var keyBase: Map<String, String>,

    @ColumnInfo
    val kycScore: String,

    @ColumnInfo
    var lastName: String,

    @ColumnInfo
    val memberHasSetPassword: Boolean?,

    @ColumnInfo
    var mobileNumber: String,

    @ColumnInfo
    val nationality: String?,

    @ColumnInfo
    val netMonthlyIncome: String?,

    @ColumnInfo
    val netSourceOfIncome: String?,

    @ColumnInfo
    var photo: String,

    @ColumnInfo
    val professionalSituation: String?,

    @ColumnInfo
    var publicKey: String,

    @ColumnInfo
    var publicKeyFile: String,

    @ColumnInfo
    var publicToken: String,

    @ColumnInfo
    var zipCode: String,
)
