/*
 * Reads the Member table in four ways: one row through a suspend call, through a blocking call or
 * through an RxJava Single, and all rows as a Flowable.
 */
package com.jalbenex.database.features.member.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.member.entity.MemberDO
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MemberDao : RoomDao<MemberDO>() {

    /**
     * The query has no WHERE or LIMIT, so the single-row methods return whichever row comes first,
     * or null on an empty table.
     */
    @Query(value = "SELECT * FROM Member")
    abstract suspend fun findMemberSuspend(): MemberDO?

    @Query(value = "SELECT * FROM Member")
    abstract fun observeMember(): Single<MemberDO>

    /**
     * Emits once and does not re-emit on changes. Room signals an error on an empty table instead
     * of emitting null.
     */
    @Transaction
    @Query(value = "SELECT * FROM Member")
    abstract fun findMember(): MemberDO?

    @Query(value = "SELECT * FROM Member")
    abstract fun observeAll(): Flowable<List<MemberDO>>
}
