package com.jalbenex.feature.reward.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * This Hilt module is installed in the activity component and declares no bindings.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class RewardActivityModule
