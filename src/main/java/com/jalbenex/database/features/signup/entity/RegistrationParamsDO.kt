/*
 * Mutable Room entity for signup registration values, mostly nullable so that a partly filled row
 * can be stored.
 */
package com.jalbenex.database.features.signup.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RegistrationParamsDO {
    /**
     * Has no autoGenerate, so every row saved without setting id shares key 0.
     */
    @PrimaryKey var id: Int = 0
    @ColumnInfo var firstName: String? = null
    @ColumnInfo var lastName: String? = null
    @ColumnInfo var email: String? = null
    @ColumnInfo var phone: String? = null
    @ColumnInfo var middleName: String? = null
    @ColumnInfo var addressLine1: String? = null
    @ColumnInfo var addressLine2: String? = null
    @ColumnInfo var city: String? = null
    @ColumnInfo var state: String? = null
    @ColumnInfo var zipCode: String? = null
    @ColumnInfo var country: String? = null
    @ColumnInfo var marketingOptIn: Boolean? = null
    /**
     * Must be assigned before the object is written, because reading an unset lateinit throws.
     */
    @ColumnInfo lateinit var referralCode: String
    @ColumnInfo var dateOfBirth: String? = null
    @ColumnInfo var timestamp: Long = 0

    companion object
}
