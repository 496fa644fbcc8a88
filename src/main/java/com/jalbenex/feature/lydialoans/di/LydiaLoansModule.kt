/*
 * Hilt module in the singleton component that wires the loan feature. It creates the Retrofit
 * service and binds each implementation to its interface, each as a single shared instance.
 */
package com.jalbenex.feature.lydialoans.di

import com.jalbenex.feature.credit.lydialoans.LydiaLoansNavigator
import com.jalbenex.feature.credit.lydialoans.usecase.LydiaLoansSubmitRequest
import com.jalbenex.feature.lydialoans.LydiaLoansNavigatorImpl
import com.jalbenex.feature.lydialoans.LydiaLoansRepository
import com.jalbenex.feature.lydialoans.network.LydiaLoansNetworkService
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansSubmitRequestImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class LydiaLoansModule {

    @Singleton
    @Provides
    fun provideLydiaLoanNetworkService(@Named("gateway") retrofit: Retrofit): LydiaLoansNetworkService =
        retrofit.create(LydiaLoansNetworkService::class.java)

    @Singleton
    @Provides
    @Named("network")
    fun provideLydiaLoansRemoteRepository(repository: LydiaLoansRepository.Network): LydiaLoansRepository = repository

    @Singleton
    @Provides
    fun provideLydiaLoanNavigator(impl: LydiaLoansNavigatorImpl): LydiaLoansNavigator = impl

    @Singleton
    @Provides
    fun provideSubmitLydiaLoanRequestUseCase(impl: LydiaLoansSubmitRequestImpl): LydiaLoansSubmitRequest = impl

}
