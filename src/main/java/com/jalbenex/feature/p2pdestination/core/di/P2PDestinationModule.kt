/*
 * Wires the feature's implementations into Dagger. The navigator class is exposed both as a
 * deep-link SchemeHandler and as P2PDestinationNavigator, and the sync use case joins the
 * SyncUseCase set. The one P2PDestinationRepository interface is bound twice: once to local
 * preference storage and once to the HTTP service built from the "gateway" Retrofit instance.
 */
package com.jalbenex.feature.p2pdestination.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination
import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator
import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository
import com.jalbenex.feature.p2pdestination.data.local.P2PDestinationLocalRepository
import com.jalbenex.feature.p2pdestination.data.network.P2PDestinationNetworkRepository
import com.jalbenex.feature.p2pdestination.data.network.service.P2PDestinationService
import com.jalbenex.feature.p2pdestination.domain.usecase.ObserveSelectedP2PDestinationImpl
import com.jalbenex.feature.p2pdestination.domain.usecase.SyncP2PDestinationImpl
import com.jalbenex.feature.p2pdestination.ui.P2PDestinationNavigatorImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn
class P2PDestinationModule {

    /**
     * Adds the navigator implementation to the multibound set of SchemeHandler, so the class that
     * navigates also takes part in deep-link scheme handling.
     */
    @Provides
    @IntoSet
    fun provideP2PDestinationDeepLinkHandler(impl: P2PDestinationNavigatorImpl): SchemeHandler = impl

    @Provides
    @Singleton
    fun provideP2pDestinationNavigator(impl: P2PDestinationNavigatorImpl): P2PDestinationNavigator = impl

    /**
     * Contributes to the SyncUseCase multibinding, so this sync appears in any injected
     * Set<SyncUseCase>.
     */
    @Provides
    @IntoSet
    fun provideSyncP2PDestination(impl: SyncP2PDestinationImpl): SyncUseCase = impl

    @Provides
    @Singleton
    fun providesObserveSelectedP2PDestinationUseCase(
        impl: ObserveSelectedP2PDestinationImpl
    ): ObserveSelectedP2PDestination = impl

    @Provides
    @Singleton
    fun provideP2PDestinationService(@Named("gateway") retrofit: Retrofit): P2PDestinationService =
        retrofit.create(P2PDestinationService::class.java)

    @Provides
    @Singleton
    @Local
    fun provideP2pDestinationLocalRepository(impl: P2PDestinationLocalRepository): P2PDestinationRepository = impl

    @Provides
    @Singleton
    @Network
    fun provideP2pDestinationNetworkRepository(impl: P2PDestinationNetworkRepository): P2PDestinationRepository = impl
}
