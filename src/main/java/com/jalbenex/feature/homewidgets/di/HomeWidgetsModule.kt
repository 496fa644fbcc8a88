/*
 * Hilt module in the singleton component that binds HomeWidgetsTracker to HomeWidgetsTrackerImpl.
 * Injection sites depend only on the interface and share one scoped instance.
 */
package com.jalbenex.feature.homewidgets.di

import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HomeWidgetsModule {
    @Singleton
    @Provides
    fun provideHomeWidgetsTracker(
        implementation: HomeWidgetsTrackerImpl,
    ): HomeWidgetsTracker = implementation
}
