/*
 * Hilt module in the singleton component that makes ProfileTrackerImpl the object injected
 * wherever ProfileTracker is requested.
 */
package com.jalbenex.feature.profile.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import com.jalbenex.feature.profile.ProfileTracker
import com.jalbenex.feature.profile.tracking.ProfileTrackerImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class ProfileModule {

    @Binds
    abstract fun bindProfileTracker(impl: ProfileTrackerImpl): ProfileTracker
}
