/*
 * Hilt module in the singleton component that binds the card feature's abstract use cases,
 * navigator, tracker and push handler to their implementations. It also builds three
 * platform-backed objects: the contactless provider, the Retrofit gateway service and an optional
 * NFC adapter. Most bindings just return the injected implementation under its abstract type, so
 * consumers depend only on the abstraction. Bindings marked @Singleton are created once per app,
 * while the unannotated ones run their provider on every injection. Implementations with @Named
 * constructor parameters choose the local or network LydiaCardRepository themselves.
 */
package com.jalbenex.feature.lydiacard.di

import android.content.Context
import android.nfc.NfcAdapter
import com.google.common.base.Optional
import com.jalbenex.core.extension.isSamsungDevice
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.feature.lydiacard.LydiaCardNavigatorImpl
import com.jalbenex.feature.lydiacard.domain.handler.PushEvent3DSHandler
import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProviders
import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProvidersImpl
import com.jalbenex.feature.lydiacard.domain.usecase.GetLydiaCardHistoryImpl
import com.jalbenex.feature.lydiacard.domain.usecase.GetPhysicalCardDelivered
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveLydiaCardImpl
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveOptionalLydiaCardImpl
import com.jalbenex.feature.lydiacard.domain.usecase.ObservePendingCards
import com.jalbenex.feature.lydiacard.domain.usecase.ObservePhysicalLydiaCardsImpl
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import com.jalbenex.feature.lydiacard.domain.usecase.SetOptionImpl
import com.jalbenex.feature.lydiacard.network.service.LydiaCardGatewayNetworkService
import com.jalbenex.feature.lydiacard.network.usecase.GetCardByToken
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCardHistory
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCard
import com.jalbenex.feature.lydiacard.network.usecase.ObserveOptionalLydiaCard
import com.jalbenex.feature.lydiacard.network.usecase.ObservePhysicalLydiaCards
import com.jalbenex.feature.lydiacard.network.usecase.SetOption
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTrackerImpl
import com.jalbenex.feature.lydiacard.usecase.GetCardByTokenImpl
import com.jalbenex.feature.lydiacard.usecase.GetPhysicalCardDeliveredImpl
import com.jalbenex.feature.lydiacard.usecase.ObservePendingCardsImpl
import com.jalbenex.feature.lydiacard.usecase.ObserveUserDefaultCardImpl
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(value = [SingletonComponent::class])
class LydiaCardModule {
    @Singleton
    @Provides
    fun provideGetCardByTokenUseCase(impl: GetCardByTokenImpl): GetCardByToken = impl

    @Singleton
    @Provides
    fun provideGetLydiaCardHistory(impl: GetLydiaCardHistoryImpl): GetLydiaCardHistory = impl

    /**
     * Unscoped, so each injection calls this provider again; consumers share an instance only if
     * the implementation is scoped itself.
     */
    @Provides
    fun provideGetPhysicalCardDelivered(impl: GetPhysicalCardDeliveredImpl): GetPhysicalCardDelivered = impl

    /**
     * Picks exactly one provider, decided once for the app's lifetime: SamsungPay on Samsung
     * devices, GooglePay everywhere else. GetContactLessProvidersImpl instead also checks Google
     * services and may return none or both.
     */
    @Singleton
    @Provides
    fun provideLydiaCardContactlessProvider(@ApplicationContext context: Context): LydiaCardContactlessProvider =
        if (context.isSamsungDevice()) {
            LydiaCardContactlessProvider.SamsungPay
        } else {
            LydiaCardContactlessProvider.GooglePay
        }

    /**
     * The "gateway" qualifier must match a Retrofit binding provided elsewhere; Retrofit generates
     * the service implementation from the interface's annotations.
     */
    @Singleton
    @Provides
    fun provideLydiaCardGatewayNetworkService(@Named("gateway") retrofit: Retrofit): LydiaCardGatewayNetworkService =
        retrofit.create(LydiaCardGatewayNetworkService::class.java)

    @Singleton
    @Provides
    fun provideLydiaCardNavigator(impl: LydiaCardNavigatorImpl): LydiaCardV2Navigator = impl

    @IntoSet
    @Provides
    fun provideLydiaCardPushNotificationHandler(impl: PushEvent3DSHandler): PushEventHandler = impl

    @Singleton
    @Provides
    fun provideLydiaCardTracker(impl: LydiaCardTrackerImpl): LydiaCardTracker = impl

    /**
     * getDefaultAdapter returns null on devices without NFC, and Dagger rejects null from a
     * non-nullable provider. Wrapping it lets callers check isPresent instead, and the singleton
     * scope means the lookup runs once.
     */
    @Singleton
    @Provides
    fun provideNfcAdapter(@ApplicationContext context: Context): Optional<NfcAdapter> {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        return Optional.fromNullable(adapter)
    }

    @Singleton
    @Provides
    fun provideObserveLydiaCard(impl: ObserveLydiaCardImpl): ObserveLydiaCard = impl

    @Singleton
    @Provides
    fun provideObserveOptionalLydiaCard(impl: ObserveOptionalLydiaCardImpl): ObserveOptionalLydiaCard = impl

    /**
     * Unscoped like the contactless and default-card bindings below, so each injecting class
     * triggers its own provider call.
     */
    @Provides
    fun provideObservePendingCards(impl: ObservePendingCardsImpl): ObservePendingCards = impl

    @Singleton
    @Provides
    fun provideObservePhysicalLydiaCards(impl: ObservePhysicalLydiaCardsImpl): ObservePhysicalLydiaCards = impl

    @Singleton
    @Provides
    fun provideSetOption(impl: SetOptionImpl): SetOption = impl

    @Provides
    fun providesGetContactLessProviders(impl: GetContactLessProvidersImpl): GetContactLessProviders = impl

    @Provides
    fun providesGetUserDefaultCard(impl: ObserveUserDefaultCardImpl): ObserveUserDefaultCard = impl
}
