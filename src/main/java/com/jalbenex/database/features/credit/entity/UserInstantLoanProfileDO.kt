/*
 * Room entity for the user's instant loan profile, with one column per constructor property and
 * the id as primary key.
 */
package com.jalbenex.database.features.credit.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity
data class UserInstantLoanProfileDO(
    @PrimaryKey
    @ColumnInfo
    val id: Int = 0,
    @ColumnInfo
    val genderLabelResId: Int? = null,
    @ColumnInfo
    val address: String? = null,
    @ColumnInfo
    val zipcode: String? = null,
    @ColumnInfo
    val birthDepartment: String?,
    @ColumnInfo
    val city: String?,
    @ColumnInfo
    val hasLoan: Boolean = false,
    @ColumnInfo
    val hasLoanProfile: Boolean = false,
    @ColumnInfo
    val lastInstantLoanSubscriptionDateTime: LocalDateTime? = null,
) {
    companion object
}
