/*
 * Room DAO for the discover screen, which keeps universes and their bricks in two tables. Reads
 * return each universe with its bricks as a Flowable that emits again when the tables change.
 * Writes replace the whole contents at once.
 */
package com.jalbenex.database.features.discover.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.features.discover.entity.DiscoverBrickDO
import com.jalbenex.database.features.discover.entity.DiscoverUniverseDO
import com.jalbenex.database.features.discover.entity.DiscoverUniverseFullDO
import io.reactivex.Flowable

@Dao
abstract class DiscoverDao {

    /**
     * Room loads the bricks for each universe with a second query, so the transaction keeps both
     * reads consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM universes")
    abstract fun getUniverses(): Flowable<List<DiscoverUniverseFullDO>>

    @Insert
    abstract fun insertUniverse(universe: DiscoverUniverseDO): Long
    @Insert
    abstract fun insertBricks(bricks: List<DiscoverBrickDO>): List<Long>
    @Query("DELETE FROM universes")
    abstract fun clearUniverses()
    @Query("DELETE FROM bricks")
    abstract fun clearBricks()

    /**
     * Bricks have no foreign key to universes, so deleting universes does not remove their bricks
     * and both tables must be cleared.
     */
    @Transaction
    open fun clearAll() {
        clearUniverses()
        clearBricks()
    }

    /**
     * The clear and all the inserts commit together. The default ABORT conflict strategy makes a
     * duplicate id throw, which rolls back the clear as well.
     */
    @Transaction
    open fun replaceAllUniverses(universes: List<DiscoverUniverseFullDO>) {
        clearAll()
        universes.forEach {
            insertUniverse(it.universe)
            insertBricks(it.bricks)
        }
    }
}
