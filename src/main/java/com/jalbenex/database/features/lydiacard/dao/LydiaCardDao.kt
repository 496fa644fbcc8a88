/*
 * Room DAO that writes plain LydiaCardDO rows and reads LydiaCardFullDO results, exposed as
 * blocking calls, suspend functions, coroutine Flows or RxJava Flowable and Single streams. Write
 * methods take full objects but persist only their lydiaCard part, and reads marked @Transaction
 * make Room load each full result inside one transaction.
 */
package com.jalbenex.database.features.lydiacard.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lydiacard.entity.LydiaCardDO
import com.jalbenex.database.features.lydiacard.entity.LydiaCardFullDO
import com.jalbenex.database.features.lydiacard.entity.LydiaCardTypeDO

import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
abstract class LydiaCardDao : RoomDao<LydiaCardDO>() {

    @Transaction
    open fun removeCard(lydiaCard: LydiaCardFullDO) {
        upsert(lydiaCard.lydiaCard)
    }

    @Transaction
    open fun replaceAll(lydiaCards: List<LydiaCardFullDO>) {
        // Deleting and then inserting inside one transaction means other readers of the database
        // never see the table empty, and if the insert throws, the delete is rolled back too.
        deleteAll()
        val cards = lydiaCards.map { it.lydiaCard }
        insertAll(cards)
    }

    @Query("")
    abstract fun deleteAll()

    @Query("")
    @Transaction
    abstract suspend fun getByEmitter(emitterId: String, emitterType: String): List<LydiaCardFullDO>

    @Query("")
    abstract suspend fun findFullByToken(token: String): LydiaCardFullDO?

    @Query("")
    abstract fun observeByCardId(cardId: String): Flow<List<LydiaCardFullDO>>

    @Query("")
    abstract fun observeByType(type: LydiaCardTypeDO): Flow<List<LydiaCardFullDO>>

    @Query("")
    @Transaction
    abstract fun observeAllFull(): Flowable<List<LydiaCardFullDO>>

    @Query("")
    @Transaction
    abstract fun getAllFull(): Single<List<LydiaCardFullDO>>

    @Query("")
    @Transaction
    abstract fun getFullById(id: String): LydiaCardFullDO?

    @Query("")
    @Transaction
    abstract suspend fun findFullById(id: String): LydiaCardFullDO?
}
