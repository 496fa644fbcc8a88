/*
 * Declares the Room database for the story, alias and story-with-alias entities and exposes their
 * DAO.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telverio.androidsdk.internal.data.local.dao.StoriesDao
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias

/**
 * Room checks this version against the stored schema, so changing any listed entity needs a higher
 * number.
 */
@Database(
    entities = [
        StoryEntity::class,
        AliasEntity::class,
        StoryWithAlias::class,
    ],
    version = 3,
)
internal abstract class JOINDatabase : RoomDatabase() {
    abstract fun storiesDao(): StoriesDao
}
