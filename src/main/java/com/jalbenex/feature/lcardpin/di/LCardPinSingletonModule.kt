/*
 * Binds the card PIN feature's interfaces to their implementations in Hilt's application-wide
 * SingletonComponent, so each injection point asking for one of these use cases, the tracker,
 * navigator or repository gets a single shared instance. Most providers just return the
 * implementation Dagger supplies; only the network service is built here, from the Retrofit
 * instance qualified as gateway.
 */
package com.jalbenex.feature.lcardpin.di

import com.jalbenex.feature.lcardpin.data.LCardPinRepository
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCode
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2
import com.jalbenex.feature.lcardpin.domain.usecase.SetPinCodeOrderedPhysicalCard
import com.jalbenex.feature.lcardpin.navigation.LCardPinNavigatorImpl
import com.jalbenex.feature.lcardpin.network.LCardPinNetworkService
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker
import com.jalbenex.feature.lcardpin.tracking.LCardPinTrackerImpl
import com.jalbenex.feature.lcardpin.usecase.GetCardMarqetaPanV2Impl
import com.jalbenex.feature.lcardpin.usecase.GetCardsMarqetaPansImpl
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeImpl
import com.jalbenex.feature.lcardpin.usecase.SetCardPinCodeV2Impl
import com.jalbenex.feature.lcardpin.usecase.SetPinCodeOrderedPhysicalCardImpl
import com.jalbenex.feature.lydiacard.navigator.LCardPinNavigator
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class LCardPinSingletonModule {

    @Provides
    @Singleton
    fun provideSetCardPinCodeUseCase(
        impl: SetCardPinCodeImpl
    ): SetCardPinCode = impl

    @Provides
    @Singleton
    fun provideSetCardPinCodeV2UseCase(
        impl: SetCardPinCodeV2Impl
    ): SetCardPinCodeV2 = impl

    @Provides
    @Singleton
    fun provideSetPinCodeOrderedPhysicalCardUseCase(
        impl: SetPinCodeOrderedPhysicalCardImpl
    ): SetPinCodeOrderedPhysicalCard = impl

    @Provides
    @Named("network")
    @Singleton
    fun provideLCardPinNetworkRepository(
        repository: LCardPinRepository.Network
    ): LCardPinRepository = repository

    @Provides
    @Singleton
    fun provideLCardPinTracker(impl: LCardPinTrackerImpl): LCardPinTracker = impl

    @Provides
    @Singleton
    fun provideLCardPinNavigator(impl: LCardPinNavigatorImpl): LCardPinNavigator = impl

    @Provides
    @Singleton
    fun provideGetCardsMarqetaPansUseCase(impl: GetCardsMarqetaPansImpl): GetCardsMarqetaPans = impl

    @Provides
    @Singleton
    fun provideGetCardMarqetaPanV2UseCase(impl: GetCardMarqetaPanV2Impl): GetCardMarqetaPanV2 = impl

    /**
     * Retrofit builds a proxy implementing the interface from its annotations; the gateway
     * qualifier picks which configured Retrofit backs these calls.
     */
    @Provides
    @Singleton
    fun provideLCardPinNetworkService(@Named("gateway") retrofit: Retrofit): LCardPinNetworkService =
        retrofit.create(LCardPinNetworkService::class.java)
}
