/*
 * Room entity for one user record with id as its primary key. Because @Entity gives no tableName,
 * Room names the table BestPracticeUserDO.
 */
package com.jalbenex.database.features.bestpractices.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BestPracticeUserDO (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "avatar")
    val avatar: String,

    @ColumnInfo(name = "email")
    val email: String,

    @ColumnInfo(name = "firstName")
    val firstName: String,

    @ColumnInfo(name = "lastName")
    val lastName: String,

    @ColumnInfo(name = "phoneNumber")
    val phoneNumber: String,

    @ColumnInfo(name = "username")
    val username: String
) {
    /**
     * An empty companion object serves as a receiver for extension functions.
     */
    companion object
}
