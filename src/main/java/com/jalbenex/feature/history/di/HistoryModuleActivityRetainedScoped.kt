/*
 * Declares a Hilt module for the activity-retained component that contributes no bindings.
 */
package com.jalbenex.feature.history.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class HistoryModuleActivityRetainedScoped
