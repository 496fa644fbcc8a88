/*
 * Binds the bank feature's implementations to the shared account interfaces, so code that injects
 * AccountNetworkMapper or SyncAccounts receives the bank versions.
 */
package com.jalbenex.feature.account.bank.di

import com.jalbenex.feature.account.bank.domain.model.mapper.AccountNetworkBankMapperImpl
import com.jalbenex.feature.account.bank.domain.usecase.SyncBankAccountsImpl
import com.jalbenex.feature.account.impl.model.mapper.AccountNetworkMapper
import com.jalbenex.feature.account.usecase.SyncAccounts
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn
class AccountBankModule {

    @Singleton
    @Provides
    fun provideAccountNetworkMapper(
        impl: AccountNetworkBankMapperImpl,
    ): AccountNetworkMapper = impl

    /**
     * Unlike the mapper binding above, this binding carries no scope annotation, so it adds no
     * caching of its own.
     */
    @Provides
    fun provideSyncBankAccounts(
        impl: SyncBankAccountsImpl
    ): SyncAccounts = impl

}
