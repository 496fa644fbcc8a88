/*
 * Room access for stored credit cards: a list stream of the table, a single-card insert, deletes
 * by id or of all cards, and full replacement.
 */
package com.jalbenex.database.features.creditcard.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO
import io.reactivex.Flowable

@Dao
abstract class CreditCardV2Dao : RoomDao<CreditCardV2DO>() {

    @Transaction
    @Query("SELECT * FROM CreditCardV2DO")
    abstract fun observeCards(): Flowable<List<CreditCardV2DO>>

    @Transaction
    open fun insertCard(creditCardV2: CreditCardV2DO) {
        upsert(creditCardV2)
    }

    @Query("DELETE FROM CreditCardV2DO WHERE id = :id")
    abstract fun deleteCardById(id: String)

    @Query("DELETE FROM CreditCardV2DO")
    abstract fun deleteAllCards()

    /**
     * Both steps share one transaction, so the table ends holding only the given cards, and an
     * empty list leaves it empty.
     */
    @Transaction
    open fun replaceAllCards(creditCardsV2: List<CreditCardV2DO>) {
        deleteAllCards()
        upsertAll(creditCardsV2)
    }
}
