/*
 * Binds the widget provider interface to its implementation in Hilt's activity component, so
 * activity-level injection sites receive SpendingsSummaryWidgetProviderImpl.
 */
package com.jalbenex.feature.spendingssummary.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Binds
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider
import com.jalbenex.feature.spendingssummary.ui.provider.SpendingsSummaryWidgetProviderImpl

/**
 * Dagger module for activity-scoped dependencies
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class SpendingsSummaryModuleActivityScoped {

    @Binds
    abstract fun bindSpendingsSummaryWidgetProvider(impl: SpendingsSummaryWidgetProviderImpl): SpendingsSummaryWidgetProvider
}
