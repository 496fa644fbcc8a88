/*
 * Binds GiftCardViewModelDelegate to its implementation in the activity-retained component, so
 * everything injected within one retained activity shares a single delegate.
 */
package com.jalbenex.feature.giftcard.di

import com.jalbenex.feature.giftcard.view.GiftCardViewModelDelegate
import com.jalbenex.feature.giftcard.view.viewmodel.GiftCardViewModelDelegateImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The gift card view-model delegate, one per retained activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class GiftCardViewModelActivityRetainedModule {
    /**
     * The instance survives configuration changes and is dropped when the activity finishes for
     * good.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideGiftCardViewModelDelegate(impl: GiftCardViewModelDelegateImpl): GiftCardViewModelDelegate = impl
}
