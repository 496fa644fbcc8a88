package com.telverio.androidsdk.internal.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telverio.androidsdk.internal.data.local.dao.StoriesDao

/**
 * Bumping the version after any change to the entities needs a matching Room migration.
 */
@Database(
    entities = [
        CacheStory::class,
    ],
    version = 3,
)
abstract class JOINDatabase : RoomDatabase() {
    abstract fun storiesDao(): StoriesDao
}
