/*
 * Room access to stored reward offers: the whole set is swapped in one transaction and observed as
 * an RxJava Flowable sorted by brand name.
 */
package com.jalbenex.database.features.reward.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.reward.entity.RewardOfferDO
import io.reactivex.Flowable

@Dao
abstract class RewardOfferDao : RoomDao<RewardOfferDO>() {

    @Query("DELETE FROM RewardOfferDO")
    abstract fun clearOffers()

    /**
     * Open rather than abstract so that Room's generated subclass can run this body inside a
     * transaction.
     */
    @Transaction
    open fun replaceOffers(offers: List<RewardOfferDO>) {
        clearOffers()
        offers.forEach { insert(it) }
    }

    /**
     * LOWER makes the sort ignore case, so "apple" comes before "Zebra".
     */
    @Query("SELECT * FROM RewardOfferDO ORDER BY LOWER(brandName)")
    abstract fun observeOffers(): Flowable<List<RewardOfferDO>>
}
