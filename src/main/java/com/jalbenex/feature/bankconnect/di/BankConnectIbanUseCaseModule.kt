/*
 * Exposes each use case to other modules only through its interface, so consumers never depend on
 * the Impl classes. These methods add no scope, so the Impl's own binding decides whether
 * instances are shared.
 */
package com.jalbenex.feature.bankconnect.di

import com.jalbenex.feature.bankconnect.IsIbanV2Eligible
import com.jalbenex.feature.bankconnect.UpdateLydiaToIbanTransferInformation
import com.jalbenex.feature.bankconnect.domain.usecase.IsIbanV2EligibleImpl
import com.jalbenex.feature.bankconnect.domain.usecase.UpdateLydiaToIbanTransferInformationImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The IBAN use cases of PayToBank, unscoped, for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class BankConnectIbanUseCaseModule {
    @Provides
    fun provideIsIbanV2Eligible(impl: IsIbanV2EligibleImpl): IsIbanV2Eligible = impl

    @Provides
    fun provideUpdateLydiaToIbanTransferInformation(
        impl: UpdateLydiaToIbanTransferInformationImpl,
    ): UpdateLydiaToIbanTransferInformation = impl
}
