/*
 * Writes one MemberInfoFullDO through two DAOs inside a single database transaction. The optional
 * ThreeDS part is saved first, then the member info is upserted, and if either step fails both
 * roll back. insert and update run the same steps.
 */
package com.jalbenex.database.features.member.dao

import androidx.room.RoomDatabase
import com.jalbenex.database.features.member.entity.MemberInfoFullDO
import javax.inject.Inject

class MemberInfoCompositeDao @Inject constructor(
    private val database: RoomDatabase,
    private val memberInfoDao: MemberInfoDao,
    private val threeDSDao: ThreeDSDao,
) {

    fun insert(memberInfoFullDO: MemberInfoFullDO) {
        // Inside this lambda, this is still the enclosing MemberInfoCompositeDao, so the helper
        // reaches both DAOs through it.
        database.runInTransaction { insertInTransaction(this, memberInfoFullDO) }
    }

    fun update(memberInfoFullDO: MemberInfoFullDO) {
        database.runInTransaction { updateInTransaction(this, memberInfoFullDO) }
    }

    private fun insertInTransaction(dao: MemberInfoCompositeDao, memberInfoFullDO: MemberInfoFullDO) {
        // When threeDS is null this step does nothing, and only the member info is written.
        dao.threeDSDao.saveIfPresent(memberInfoFullDO.threeDS)
        dao.memberInfoDao.upsert(memberInfoFullDO.memberInfo)
    }

    private fun updateInTransaction(dao: MemberInfoCompositeDao, memberInfoFullDO: MemberInfoFullDO) {
        dao.threeDSDao.saveIfPresent(memberInfoFullDO.threeDS)
        dao.memberInfoDao.upsert(memberInfoFullDO.memberInfo)
    }
}
