/*
 * Declares an empty Hilt module in the activity-retained component; it contributes no bindings.
 */
package com.jalbenex.feature.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RouletteModuleActivityScoped
