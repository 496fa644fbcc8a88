/*
 * Provides one Room database for the whole application graph, opened from the application context
 * under a fixed file name with a set of schema migrations.
 */
package com.jalbenex.database.di

import android.content.Context
import androidx.room.Room
import com.jalbenex.database.AppRoomDatabase
import com.jalbenex.database.migrations.MemberInfoVerifiedStateMigration80to81
import com.jalbenex.database.migrations.OldDatabaseMigrations
import com.jalbenex.database.migrations.SpendingsConfigMigration89to90
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideAppRoomDatabase(@ApplicationContext context: Context): AppRoomDatabase {
        // The name fixes the on-disk file, so changing it would open an empty database. No
        // fallback is set here, so an upgrade with no matching migration path makes Room throw
        // when the database opens.
        return Room
            .databaseBuilder(
                context.applicationContext,
                AppRoomDatabase::class.java,
                "lydia-database"
            )
            .addMigrations(*OldDatabaseMigrations.migrations)
            .addMigrations(
                MemberInfoVerifiedStateMigration80to81(),
                SpendingsConfigMigration89to90()
            )
            .build()
    }
}
