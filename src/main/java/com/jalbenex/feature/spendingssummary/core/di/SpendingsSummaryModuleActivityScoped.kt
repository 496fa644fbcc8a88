package com.jalbenex.feature.spendingssummary.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Dagger module for activity-scoped dependencies
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class SpendingsSummaryModuleActivityScoped {

}
