package com.jalbenex.feature.history.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Empty module installed in ActivityComponent, so its bindings are tied to a single activity
 * instance.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class HistoryModuleActivityScoped
