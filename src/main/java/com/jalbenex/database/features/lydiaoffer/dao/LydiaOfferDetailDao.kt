/*
 * Room DAO for offer details: replaceOffer wipes the table and stores one offer plus its optional
 * next offer, and observeOfferDetails pairs each row with its next offer.
 */
package com.jalbenex.database.features.lydiaoffer.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailDO
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailFullDO
import io.reactivex.Flowable

@Dao
abstract class LydiaOfferDetailDao : RoomDao<LydiaOfferDetailDO>() {

    @Transaction
    open fun replaceOffer(offer: LydiaOfferDetailFullDO?) {
        // A null offer leaves the table empty.
        clearOffers()
        if (offer != null) {
            insert(offer.offer)
            offer.nextOffer?.let { insert(it) }
        }
    }

    @Query("DELETE FROM LydiaOfferDetailDO")
    abstract fun clearOffers()

    /**
     * Every row is returned, so a stored next offer also appears as its own entry.
     */
    @Query("SELECT * FROM LydiaOfferDetailDO")
    abstract fun observeOfferDetails(): Flowable<List<LydiaOfferDetailFullDO>>
}
