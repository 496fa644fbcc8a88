/*
 * Hilt module in the singleton component that builds the KYC QES network service from the
 * gateway-qualified Retrofit instance and exposes the network repository implementation as a
 * singleton.
 */
package com.jalbenex.feature.kycsign.di

import com.jalbenex.feature.kycsign.KycQESRepository
import com.jalbenex.feature.kycsign.network.KycQESNetworkService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class KycSignModule {

    @Singleton
    @Provides
    fun provideKycQESNetworkService(@Named("gateway") retrofit: Retrofit): KycQESNetworkService =
        retrofit.create(KycQESNetworkService::class.java)

    /**
     * Only the "network"-qualified repository is bound here, so injection points must use that
     * qualifier to receive this binding.
     */
    @Singleton
    @Provides
    @Named("network")
    fun provideKycQESRepository(impl: KycQESRepository.Network): KycQESRepository = impl
}
