/*
 * Hilt module in the singleton component that binds two SivtRepository implementations under
 * separate qualifiers and creates the network service from the Retrofit instance named gateway.
 */
package com.jalbenex.feature.sivt.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.sivt.SivtRepository
import com.jalbenex.feature.sivt.local.SivtLocalRepository
import com.jalbenex.feature.sivt.network.SivtNetworkService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SivtModule {

    @Provides
    @Singleton
    @Local
    fun provideSivtLocalRepository(impl: SivtLocalRepository): SivtRepository = impl

    /**
     * Retrofit builds the implementation from the interface's annotations, using the gateway
     * instance's base URL and converters.
     */
    @Provides
    @Singleton
    fun provideSivtNetworkService(@Named("gateway") retrofit: Retrofit): SivtNetworkService =
        retrofit.create(SivtNetworkService::class.java)

    @Provides
    @Singleton
    @Named("network")
    fun provideSivtRepository(impl: SivtRepository.Network): SivtRepository = impl
}
