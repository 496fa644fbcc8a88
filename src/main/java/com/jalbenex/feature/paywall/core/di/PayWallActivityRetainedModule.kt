/*
 * Binds the PayWallViewModel interface to PayWallViewModelDelegate in ActivityRetainedComponent.
 * Every injection within one retained activity, which outlives configuration changes, therefore
 * shares a single instance.
 */
package com.jalbenex.feature.paywall.core.di

import com.jalbenex.feature.paywall.PayWallViewModel
import com.jalbenex.feature.paywall.ui.viewmodel.PayWallViewModelDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * One PayWallViewModel per retained activity, over the activity-retained LydiaOfferViewModel (it is also injected by the activity-retained investment paywall delegate).
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class PayWallActivityRetainedModule {
    /**
     * Returning impl is a plain binding; the scope, not this method, makes the instance shared.
     */
    @Provides
    @ActivityRetainedScoped
    fun providePayWallViewModel(impl: PayWallViewModelDelegate): PayWallViewModel = impl
}
