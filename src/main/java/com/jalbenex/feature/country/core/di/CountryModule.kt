/*
 * Binds the country feature's repositories, use cases and Retrofit service into Hilt's singleton
 * component. The two CountryRepository bindings are told apart by the @Local and @Network
 * qualifiers, so a consumer must request one by qualifier. The network repository consumes the
 * CountryService created here from the shared Retrofit instance. SyncCountries joins a multibound
 * set of SyncUseCase, where the sync feature can collect it along with other contributions.
 */
package com.jalbenex.feature.country.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.country.data.local.CountryLocalRepository
import com.jalbenex.feature.country.data.network.CountryNetworkRepository
import com.jalbenex.feature.country.data.network.service.CountryService
import com.jalbenex.feature.country.domain.usecase.GetPhoneCountriesImpl
import com.jalbenex.feature.country.domain.usecase.GetRegisteredCountryImpl
import com.jalbenex.feature.country.domain.usecase.SyncCountries
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.country.usecase.GetRegisteredCountry
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class CountryModule {

    /**
     * Without a qualifier, the two CountryRepository providers would clash as duplicate bindings.
     */
    @Provides
    @Singleton
    @Local
    fun provideCountryLocalRepository(impl: CountryLocalRepository): CountryRepository = impl

    @Provides
    @Singleton
    @Network
    fun provideCountryNetworkRepository(impl: CountryNetworkRepository): CountryRepository = impl

    /**
     * Not scoped here, so each injection may get a new GetPhoneCountriesImpl unless that class
     * carries its own scope.
     */
    @Provides
    fun provideGetPhoneCountries(impl: GetPhoneCountriesImpl): GetPhoneCountries = impl

    @Provides
    fun provideGetRegisteredCountry(impl: GetRegisteredCountryImpl): GetRegisteredCountry = impl

    /**
     * The return type is inferred as CountryService from the reified create call, and the single
     * Retrofit proxy is kept for the whole app.
     */
    @Provides
    @Singleton
    fun provideLCoreCountriesNetworkService(retrofit: Retrofit) = retrofit.create<CountryService>()

    @Provides
    @IntoSet
    fun provideSyncCountries(impl: SyncCountries): SyncUseCase = impl
}
