/*
 * Wires the 3DS feature into Hilt's application-wide component by binding each of its interfaces
 * to the implementation class Dagger injects. The repositories, the Retrofit service, the
 * navigator, the mapper and the tracker are scoped singletons, so one instance is shared across
 * the app. The use cases are unscoped, so each injection point gets a fresh instance. Two bindings
 * share the LydiaCard3DSRepository type and are told apart only by the @Network and @Local
 * qualifiers, so consumers must name one of them.
 */
package com.jalbenex.feature.lydiacard3ds.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredAndGetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.GetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker
import com.jalbenex.feature.lydiacard3ds.api.ui.LydiaCard3DSNavigator
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import com.jalbenex.feature.lydiacard3ds.data.local.LydiaCard3DSLocalRepository
import com.jalbenex.feature.lydiacard3ds.data.network.LydiaCard3DSNetworkRepository
import com.jalbenex.feature.lydiacard3ds.data.network.service.LydiaCard3DSNetworkService
import com.jalbenex.feature.lydiacard3ds.domain.model.mapper.ThreeDSModelMapperImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.DeleteExpiredAndGetLydiaCard3DSImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.DeleteExpiredLydiaCard3DSImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.GetLydiaCard3DSImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.ObserveThreeDSStatusImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.ValidateLydiaCard3DSImpl
import com.jalbenex.feature.lydiacard3ds.domain.usecase.WipeLydiaCard3DSImpl
import com.jalbenex.feature.lydiacard3ds.tracking.ThreeDSTrackerImpl
import com.jalbenex.feature.lydiacard3ds.ui.LydiaCard3DSNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(
    SingletonComponent::class
)
class LydiaCard3DSModule {

    @Network
    @Singleton
    @Provides
    fun provideNetworkRepository(impl: LydiaCard3DSNetworkRepository): LydiaCard3DSRepository = impl

    /**
     * Same type as the binding above; without distinct qualifiers Dagger would report a duplicate
     * binding for LydiaCard3DSRepository.
     */
    @Local
    @Singleton
    @Provides
    fun provideLocalRepository(impl: LydiaCard3DSLocalRepository): LydiaCard3DSRepository = impl

    @Provides
    @Singleton
    fun provideNetworkService(@Named("lCore") retrofit: Retrofit): LydiaCard3DSNetworkService =
        retrofit.create(LydiaCard3DSNetworkService::class.java)

    @Provides
    @Singleton
    fun provideNavigator(impl: LydiaCard3DSNavigatorImpl): LydiaCard3DSNavigator = impl

    /**
     * Unscoped, so every consumer receives its own ObserveThreeDSStatusImpl and no state is shared
     * between them.
     */
    @Provides
    fun provideObserveThreeDSStatus(impl: ObserveThreeDSStatusImpl): ObserveThreeDSStatus = impl

    @Provides
    fun provideWipeLydiaCard3DS(impl: WipeLydiaCard3DSImpl): WipeLydiaCard3DS = impl

    @Provides
    fun provideGetLydiaCard3DS(impl: GetLydiaCard3DSImpl): GetLydiaCard3DS = impl

    /**
     * Scoped so the mapper is built once and reused by every consumer.
     */
    @Provides
    @Singleton
    fun provideThreeDSModelMapper(impl: ThreeDSModelMapperImpl): ThreeDSModelMapper = impl

    /**
     * One tracker instance serves the whole app.
     */
    @Provides
    @Singleton
    fun provideThreeDSTracker(impl: ThreeDSTrackerImpl): ThreeDSTracker = impl

    @Provides
    fun provideValidateLydiaCard3DS(impl: ValidateLydiaCard3DSImpl): ValidateLydiaCard3DS = impl

    @Provides
    fun provideDeleteExpiredLydiaCard3DS(impl: DeleteExpiredLydiaCard3DSImpl): DeleteExpiredLydiaCard3DS = impl

    /**
     * Uses a block body, yet it still only returns the injected implementation, like the other
     * unscoped use-case bindings.
     */
    @Provides
    fun provideDeleteExpiredAndGetLydiaCard3DS(impl: DeleteExpiredAndGetLydiaCard3DSImpl): DeleteExpiredAndGetLydiaCard3DS {
        return impl
    }
}
