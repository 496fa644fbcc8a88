/*
 * Hilt module that wires the address data layer app-wide. The Retrofit instance named
 * governmentAddress builds AddressNetworkService. AddressNetworkRepository is exposed as the
 * @Network AddressRepository, and both use case implementations are bound to their abstract types.
 */
package com.jalbenex.feature.address.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressDetails
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions
import com.jalbenex.feature.address.data.AddressRepository
import com.jalbenex.feature.address.data.network.AddressNetworkRepository
import com.jalbenex.feature.address.data.network.service.AddressNetworkService
import com.jalbenex.feature.address.domain.usecase.FetchAddressDetailsImpl
import com.jalbenex.feature.address.domain.usecase.FetchAddressSuggestionsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class AddressSingletonModule {
    @Provides
    @Network
    @Singleton
    fun provideAddressNetworkRepository(impl: AddressNetworkRepository): AddressRepository =
        impl

    @Provides
    @Singleton
    fun provideAddressNetworkService(@Named("governmentAddress") retrofit: Retrofit): AddressNetworkService =
        retrofit.create(AddressNetworkService::class.java)

    /**
     * This binding has no scope annotation, so instance sharing depends only on how the
     * implementation class is scoped.
     */
    @Provides
    fun provideFetchAddressDetailsUseCase(impl: FetchAddressDetailsImpl): FetchAddressDetails =
        impl

    @Provides
    fun provideFetchAddressSuggestionsUseCase(impl: FetchAddressSuggestionsImpl): FetchAddressSuggestions =
        impl
}
