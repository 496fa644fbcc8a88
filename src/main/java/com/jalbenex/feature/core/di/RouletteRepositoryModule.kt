package com.jalbenex.feature.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Declares no bindings; anything added here would be scoped to a single activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class RouletteRepositoryModule
