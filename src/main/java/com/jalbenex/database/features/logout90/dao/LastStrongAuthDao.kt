/*
 * Room DAO that keeps a single strong-auth timestamp row when written through saveTimeStamp, since
 * replaceTimeStamp deletes every row before inserting; getTimeStamp reads the first row back
 * through RxJava.
 */
package com.jalbenex.database.features.logout90.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.google.common.base.Optional
import com.jalbenex.database.config.RoomDao

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class LastStrongAuthDao : RoomDao<LastStrongAuthDO>() {
    fun saveTimeStamp(timeStamp: Long): Completable {
        return Completable.fromCallable { replaceTimeStamp(LastStrongAuthDO(timeStamp)) }
    }

    fun clear(): Completable {
        return Completable.fromCallable { deleteAll() }
    }

    fun getTimeStamp(): Single<Optional<Long>> {
        // An empty table yields Optional.absent(); otherwise the first listed row's timestamp is
        // wrapped.
        return getAll().map<Optional<Long>> { list -> Optional.fromNullable(if (list.isNotEmpty()) list[0].timestamp else null) }
    }

    @Transaction
    open fun replaceTimeStamp(entity: LastStrongAuthDO) {
        deleteAll()
        insert(entity)
    }

    @Query("")
    abstract fun getAll(): Single<List<LastStrongAuthDO>>

    @Query("")
    abstract fun deleteAll()

}
