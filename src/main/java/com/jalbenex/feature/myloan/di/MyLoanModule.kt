/*
 * Hilt module in the singleton component that wires the loan label feature. It builds the Retrofit
 * service from the "gateway" Retrofit instance, exposes the Network repository and binds the
 * navigator to its implementation, each as one shared instance.
 */
package com.jalbenex.feature.myloan.di

import com.jalbenex.feature.myloan.MyLoanNavigator
import com.jalbenex.feature.myloan.network.MyLoanNetworkService
import com.jalbenex.feature.myloan.repository.MyLoanRepository
import com.jalbenex.feature.myloan.ui.navigator.MyLoanNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MyLoanModule {
    @Provides
    @Singleton
    fun bindMyLoanNetworkService(
        @Named("gateway")
        retrofit: Retrofit
    ): MyLoanNetworkService = retrofit.create(MyLoanNetworkService::class.java)

    @Provides
    @Singleton
    @Named("network")
    fun provideMyLoanNetworkRepository(
        repository: MyLoanRepository.Network
    ): MyLoanRepository = repository

    @Provides
    @Singleton
    fun bindMyLoanNavigator(
        implementation: MyLoanNavigatorImpl
    ): MyLoanNavigator = implementation
}
