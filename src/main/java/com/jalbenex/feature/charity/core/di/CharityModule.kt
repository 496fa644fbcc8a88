/*
 * Hilt bindings in the singleton component that wire the charity repositories, network service and
 * use cases together. The CharityRepository type is bound twice, with the Local and Network
 * qualifiers telling the two apart, so consumers must ask for one by qualifier. The domain use
 * cases are exposed under their abstract types, and the sync use case is also added to a shared
 * set.
 */
package com.jalbenex.feature.charity.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.charity.api.domain.usecase.ObserveCharities
import com.jalbenex.feature.charity.data.CharityRepository
import com.jalbenex.feature.charity.data.local.CharityLocalRepository
import com.jalbenex.feature.charity.data.network.CharityNetworkRepository
import com.jalbenex.feature.charity.data.network.service.CharityNetworkService
import com.jalbenex.feature.charity.domain.usecase.ObserveCharitiesImpl
import com.jalbenex.feature.charity.domain.usecase.SyncCharities
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class CharityModule {

    /**
     * Binds the constructor-injected DAO-backed implementation as the Local repository, so every
     * Local request shares one instance.
     */
    @Local
    @Provides
    @Singleton
    fun provideCharityLocalRepository(
        impl: CharityLocalRepository
    ): CharityRepository = impl

    @Network
    @Provides
    @Singleton
    fun provideCharityNetworkRepository(
        impl: CharityNetworkRepository
    ): CharityRepository = impl

    /**
     * Builds the Retrofit service from the Retrofit instance named gateway, created once per
     * singleton component.
     */
    @Provides
    @Singleton
    fun provideCharityService(
        @Named("gateway") retrofit: Retrofit
    ): CharityNetworkService = retrofit.create(CharityNetworkService::class.java)

    /**
     * Unscoped binding that exposes the implementation under the abstract use-case type.
     */
    @Provides
    fun provideObserveCharities(impl: ObserveCharitiesImpl): ObserveCharities = impl

    /**
     * Adds SyncCharities to the multibound set of SyncUseCase, so any consumer of that set
     * receives it alongside the other contributions.
     */
    @Provides
    @IntoSet
    fun provideSyncCharities(impl: SyncCharities): SyncUseCase = impl
}
