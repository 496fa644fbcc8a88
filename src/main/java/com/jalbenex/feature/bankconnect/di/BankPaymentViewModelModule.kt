/*
 * Binds the BankPaymentViewModel interface to its implementation inside ActivityRetainedComponent,
 * whose instances outlive activity recreation on configuration change.
 */
package com.jalbenex.feature.bankconnect.di

import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModel
import com.jalbenex.feature.bankconnect.viewmodel.BankPaymentViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * BankPaymentViewModelImpl is @ActivityRetainedScoped itself, so the binding lives in that component.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal class BankPaymentViewModelModule {
    @Provides
    fun provideBankPaymentViewModel(impl: BankPaymentViewModelImpl): BankPaymentViewModel = impl
}
