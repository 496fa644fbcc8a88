/*
 * Hilt module in the singleton component that wires the gateway config feature. It binds local and
 * network repositories under separate qualifiers and builds the Retrofit service from the
 * gateway-named Retrofit. It also contributes the switch interceptor and the sync use case into
 * multibound sets. Consumers inject GatewayConfigRepository with @Local or @Network to pick a
 * source.
 */
package com.jalbenex.feature.gatewayconfig.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor
import com.jalbenex.feature.gatewayconfig.api.domain.usecase.ObserveGatewayConfig
import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository
import com.jalbenex.feature.gatewayconfig.data.local.GatewayConfigLocalRepository
import com.jalbenex.feature.gatewayconfig.data.network.GatewayConfigNetworkRepository
import com.jalbenex.feature.gatewayconfig.data.network.GatewaySwitchInterceptorImpl
import com.jalbenex.feature.gatewayconfig.data.network.service.GatewayService
import com.jalbenex.feature.gatewayconfig.domain.usecase.ObserveGatewayConfigImpl
import com.jalbenex.feature.gatewayconfig.domain.usecase.SyncGatewayConfig
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class GatewayConfigModule {

    @Singleton
    @Provides
    @Local
    fun provideGatewayConfigLocalRepository(
        impl: GatewayConfigLocalRepository,
    ): GatewayConfigRepository {
        return impl
    }

    @Singleton
    @Provides
    @Network
    fun provideGatewayConfigNetworkRepository(
        impl: GatewayConfigNetworkRepository,
    ): GatewayConfigRepository {
        return impl
    }

    @Singleton
    @Provides
    fun provideGatewayConfigService(
        @Named("gateway") retrofit: Retrofit,
    ): GatewayService {
        return retrofit.create(GatewayService::class.java)
    }

    /**
     * The same implementation type is added to two separately qualified interceptor sets, so it is
     * part of both qualified Set<Interceptor> bindings.
     */
    @Provides
    @IntoSet
    @LCoreGatewayRetrofitInterceptor
    fun provideLCoreGatewaySwitchInterceptor(impl: GatewaySwitchInterceptorImpl): Interceptor {
        return impl
    }

    @Provides
    @IntoSet
    @LWebGatewayRetrofitInterceptor
    fun provideLWebGatewaySwitchInterceptor(impl: GatewaySwitchInterceptorImpl): Interceptor {
        return impl
    }

    /**
     * Unscoped, so each injection point asks Dagger for ObserveGatewayConfigImpl again.
     */
    @Provides
    fun provideObserveGatewayConfig(impl: ObserveGatewayConfigImpl): ObserveGatewayConfig {
        return impl
    }

    /**
     * Contributes this sync job to the multibound Set<SyncUseCase>.
     */
    @Provides
    @IntoSet
    fun provideSyncGatewayConfig(impl: SyncGatewayConfig): SyncUseCase {
        return impl
    }

}
