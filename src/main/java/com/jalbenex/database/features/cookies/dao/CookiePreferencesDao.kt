/*
 * Room access to cookie preference rows, read per member as a Flowable stream or as a blocking
 * list.
 */
package com.jalbenex.database.features.cookies.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.cookies.entity.CookiePreferencesDO
import io.reactivex.Flowable

@Dao
abstract class CookiePreferencesDao: RoomDao<CookiePreferencesDO>() {
    /**
     * deleteAll clears rows of every member, not only this one, so afterwards the table holds just
     * the given row. The transaction rolls the delete back if the insert throws.
     */
    @Transaction
    open fun replace(cookie: CookiePreferencesDO) {
        deleteAll()
        insert(cookie)
    }

    @Query("DELETE FROM CookiePreferencesDO")
    abstract fun deleteAll()

    /**
     * Emits an empty list when no row matches, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM CookiePreferencesDO WHERE memberId = :memberId")
    abstract fun observeByMemberId(memberId: String): Flowable<List<CookiePreferencesDO>>

    /**
     * This is not a suspend function, so it blocks the calling thread.
     */
    @Query("SELECT * FROM CookiePreferencesDO WHERE memberId = :memberId")
    abstract fun findByMemberId(memberId: String): List<CookiePreferencesDO>
}
