/*
 * Binds the paywall feature-state delegate as the view model interface, one instance per
 * activity-retained scope. That instance survives configuration changes, so screens in that scope
 * share one paywall state.
 */
package com.jalbenex.feature.investment.di

import com.jalbenex.feature.investment.InvestmentPayWallFeatureStateViewModel
import com.jalbenex.feature.investment.state.InvestmentPayWallPayWallFeatureStateViewModelDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn
class InvestmentActivityRetainedModule {

    @Provides
    @ActivityRetainedScoped
    fun provideInvestPayWallFeatureStateViewModel(
        impl: InvestmentPayWallPayWallFeatureStateViewModelDelegate,
    ): InvestmentPayWallFeatureStateViewModel = impl
}
