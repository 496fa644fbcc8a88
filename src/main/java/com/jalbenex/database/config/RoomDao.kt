/*
 * Generic base DAO that feature DAOs extend for a single entity type. Inserts skip rows that
 * conflict, and the upsert methods call insert and then update in one transaction.
 */
package com.jalbenex.database.config

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class RoomDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(obj: List<T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    @Update
    abstract fun update(obj: T)

    @Transaction
    open fun upsert(obj: T) {
        val id = insert(obj)
        // Room returns -1 for a row the IGNORE strategy skipped. In that case the update
        // overwrites the existing row that has the same primary key.
        if (id == -1L) {
            update(obj)
        }
    }

    @Transaction
    open fun upsertAll(objs: List<T>) {
        val idList = insertAll(objs)
        // This relies on insertAll returning ids in input order. For example, ids [5, -1, 7]
        // update only objs[1].
        idList.forEachIndexed { index, id ->
            if (id == -1L) {
                update(objs[index])
            }
        }
    }
}
