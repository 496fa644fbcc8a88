/*
 * Binds the credit card v2 interfaces to their concrete classes in Hilt's application-wide
 * component, so callers ask for an interface and Dagger supplies the implementation it constructs.
 * Two CreditCardV2Repository bindings exist, told apart only by the @Named qualifiers "network"
 * and "local", so every injection point for that type must carry one of them. The gateway service
 * is generated from a Retrofit instance qualified "gateway", which has to be available in the
 * graph for this module to compile.
 */
package com.jalbenex.feature.creditcard.v2.core.di

import com.jalbenex.feature.creditcard.api.domain.model.ActionMapper
import com.jalbenex.feature.creditcard.api.domain.model.CreditCardV2Mapper
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.creditcard.api.domain.usecase.UpdateLocalCreditCardsV2
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.creditcard.v2.data.local.CreditCardV2LocalRepositoryImpl
import com.jalbenex.feature.creditcard.v2.data.network.CreditCardV2NetworkRepositoryImpl
import com.jalbenex.feature.creditcard.v2.data.network.service.CreditCardGatewayNetworkService
import com.jalbenex.feature.creditcard.v2.domain.model.ActionMapperImpl
import com.jalbenex.feature.creditcard.v2.domain.model.CreditCardV2MapperImpl
import com.jalbenex.feature.creditcard.v2.domain.usecase.ObserveCreditCardsV2Impl
import com.jalbenex.feature.creditcard.v2.domain.usecase.SyncCreditCardsV2
import com.jalbenex.feature.creditcard.v2.domain.usecase.UpdateLocalCreditCardsV2Impl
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
internal class CreditCardV2Module {


    /**
     * No scope annotation here, so whether injections share one instance depends only on how
     * Dagger provides UpdateLocalCreditCardsV2Impl.
     */
    @Provides
    fun provideAddCreditCardsV2(
        impl: UpdateLocalCreditCardsV2Impl,
    ): UpdateLocalCreditCardsV2 {
        return impl
    }

    @Provides
    fun provideObserveCreditCardsV2(
        impl: ObserveCreditCardsV2Impl
    ): ObserveCreditCardsV2 {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncCreditCardsV2(
        impl: SyncCreditCardsV2,
    ): SyncUseCase {
        return impl
    }

    @Provides
    @Singleton
    fun provideCreditCardV2Mapper(impl: CreditCardV2MapperImpl): CreditCardV2Mapper {
        return impl
    }

    @Provides
    @Singleton
    fun provideActionMapper(impl: ActionMapperImpl): ActionMapper {
        return impl
    }

    /**
     * Without the "network" qualifier Dagger could not tell this binding apart from the "local"
     * one of the same type.
     */
    @Provides
    @Named("network")
    @Singleton
    fun provideCreditCardV2NetworkRepository(impl: CreditCardV2NetworkRepositoryImpl): CreditCardV2Repository {
        return impl
    }

    @Provides
    @Singleton
    fun provideCreditCardGatewayNetworkServiceImpl(
        @Named("gateway") retrofit: Retrofit
    ): CreditCardGatewayNetworkService {
        // Retrofit generates a proxy implementing the service interface; the singleton scope means
        // the proxy is created once.
        return retrofit.create(CreditCardGatewayNetworkService::class.java)
    }

    @Provides
    @Named("local")
    @Singleton
    fun provideCreditCardV2LocalRepository(impl: CreditCardV2LocalRepositoryImpl): CreditCardV2Repository {
        return impl
    }
}
