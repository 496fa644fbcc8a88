/*
 * Binds the Samsung Pay interfaces in the activity-retained component. The view-model delegate is
 * scoped, so injections within one retained activity share it, while the repository binding
 * carries no scope.
 */
package com.jalbenex.feature.samsungpay.core.di

import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import com.jalbenex.feature.samsungpay.data.sdk.SamsungPaySdkRepository
import com.jalbenex.feature.samsungpay.ui.viewmodel.SamsungPayViewModel
import com.jalbenex.feature.samsungpay.ui.viewmodel.SamsungPayViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The Samsung Pay view-model delegate, one per retained activity, and the wallet repository it works through.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class SamsungPayViewModelActivityRetainedModule {
    @Provides
    @ActivityRetainedScoped
    fun provideSamsungPayViewModel(impl: SamsungPayViewModelImpl): SamsungPayViewModel = impl

    /**
     * Unscoped here, so whether injections share one SamsungPaySdkRepository depends only on that
     * class's own scoping.
     */
    @Provides
    fun provideSamsungPayRepository(impl: SamsungPaySdkRepository): SamsungPayRepository = impl
}
