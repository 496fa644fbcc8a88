/*
 * Hilt module in the singleton component that binds the sync feature's implementations to the
 * types other code injects. The synchronizer and both repositories arrive through their injected
 * constructors and are returned as their interfaces. The freshness service is built by the
 * Retrofit instance named gateway. Every binding is singleton-scoped.
 */
package com.jalbenex.feature.sync.impl.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.sync.impl.data.SyncRepository
import com.jalbenex.feature.sync.impl.data.local.SyncLocalRepository
import com.jalbenex.feature.sync.impl.data.network.SyncNetworkRepository
import com.jalbenex.feature.sync.impl.data.network.service.FreshnessService
import com.jalbenex.feature.sync.impl.domain.usecase.FeatureSynchronizerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class SyncModule {
    @Provides
    @Singleton
    fun provideFeatureSynchronizer(impl: FeatureSynchronizerImpl) = impl as FeatureSynchronizer

    @Provides
    @Singleton
    fun provideFreshnessService(
        @Named("gateway") retrofit: Retrofit
    ) = retrofit.create(FreshnessService::class.java)

    /**
     * Both repository bindings share the SyncRepository type, so the Local and Network qualifiers
     * are what keep Dagger from seeing duplicate bindings; each injection site must name one of
     * them.
     */
    @Provides
    @Singleton
    @Local
    fun provideLocalSyncRepository(
        impl: SyncLocalRepository,
    ) = impl as SyncRepository

    @Provides
    @Singleton
    @Network
    fun provideNetworkSyncRepository(
        impl: SyncNetworkRepository,
    ) = impl as SyncRepository
}
