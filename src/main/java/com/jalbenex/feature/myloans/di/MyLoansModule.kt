/*
 * Binds the my-loans feature into the app-wide singleton Hilt graph. The navigator interface
 * resolves to its implementation, and a repository qualified "network" resolves to the Network
 * variant. The Retrofit service is built from the "gateway"-qualified Retrofit instance, and every
 * provider is singleton-scoped, so all injections share one instance.
 */
package com.jalbenex.feature.myloans.di

import com.jalbenex.feature.myloans.MyLoansNavigatorImpl
import com.jalbenex.feature.myloans.MyLoansRepository
import com.jalbenex.feature.myloans.network.MyLoansNetworkService
import com.jalbenex.feature.myloans.ui.MyLoansNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class MyLoansModule {

    @Provides
    @Singleton
    fun provideMyLoansNavigator(
        impl: MyLoansNavigatorImpl,
    ): MyLoansNavigator {
        return impl
    }

    @Provides
    @Named("network")
    @Singleton
    fun provideMyLoansNetworkRepository(
        repository: MyLoansRepository.Network,
    ): MyLoansRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideMyLoansNetworkService(
        @Named("gateway") retrofit: Retrofit,
    ): MyLoansNetworkService {
        return retrofit.create(MyLoansNetworkService::class.java)
    }
}
