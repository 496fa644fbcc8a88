/*
 * Room data-access interface for cached stories: suspending inserts store aliases and story rows,
 * and queries fetch stories by alias, count them or clear them.
 */
package com.telverio.androidsdk.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias

@Dao
internal interface StoriesDao {

    /**
     * The default Insert conflict strategy is abort, so inserting an existing alias throws.
     */
    @Insert
    suspend fun insertAlias(aliasEntity: AliasEntity)

    @Insert
    suspend fun insertStories(stories: List<StoryEntity>)

    @Insert
    suspend fun insertStoryWithAlias(storyWithAlias: StoryWithAlias)

    @Query("SELECT * FROM stories WHERE alias = :alias")
    suspend fun getStoriesByAlias(alias: String): List<StoryEntity>

    @Query("SELECT COUNT(*) FROM stories")
    suspend fun getStoryCount(): Int

    /**
     * Alias rows are left in place.
     */
    @Query("DELETE FROM stories")
    suspend fun deleteAll()
}
