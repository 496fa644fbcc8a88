/*
 * Tells Hilt, for the whole application, which implementation to supply for each history-feature
 * interface. Most providers return the injected implementation as its interface. Those marked
 * @Singleton keep one instance for the app's lifetime. The unscoped ones leave instance lifetime
 * to the implementation's own annotations. Repositories are split by @Local and @Network
 * qualifiers. The network services are generated from Retrofit instances chosen by @Named. Push
 * handlers and sync use cases are added to multibound sets rather than bound directly.
 */
package com.jalbenex.feature.history.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.HistoryNavigatorImpl
import com.jalbenex.feature.history.appwidget.GetRecentHistoryAppWidgetImpl
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.handler.PushNotificationHistoryHandler
import com.jalbenex.feature.history.domain.usecase.GetHistoryTopStats
import com.jalbenex.feature.history.domain.usecase.GetP2PCounts
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction
import com.jalbenex.feature.history.domain.usecase.ObserveRecentHistory
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats
import com.jalbenex.feature.history.domain.usecase.UpdateUpcomingDebitWithEnoughFunds
import com.jalbenex.feature.history.model.TransactionLineMapperImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.network.HistoryNetworkService
import com.jalbenex.feature.history.network.HistoryPdfNetworkService
import com.jalbenex.feature.history.network.TransactionNetworkGatewayService
import com.jalbenex.feature.history.repository.HistoryReceiptRepository
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository
import com.jalbenex.feature.history.ui.TransactionLineMapper
import com.jalbenex.feature.history.usecase.AddFakeTransaction
import com.jalbenex.feature.history.usecase.AddFakeTransactionImpl
import com.jalbenex.feature.history.usecase.GetHistoryES
import com.jalbenex.feature.history.usecase.GetHistoryESImpl
import com.jalbenex.feature.history.usecase.GetHistoryTopStatsImpl
import com.jalbenex.feature.history.usecase.GetLastP2P
import com.jalbenex.feature.history.usecase.GetLastP2PImpl
import com.jalbenex.feature.history.usecase.GetP2PCountsImpl
import com.jalbenex.feature.history.usecase.GetReceiptPdf
import com.jalbenex.feature.history.usecase.GetReceiptPdfImpl
import com.jalbenex.feature.history.usecase.GetTotalSavedImpl
import com.jalbenex.feature.history.usecase.HasSouvenirPicture
import com.jalbenex.feature.history.usecase.HasSouvenirPictureImpl
import com.jalbenex.feature.history.usecase.ObserveFakeTransactionImpl
import com.jalbenex.feature.history.usecase.ObserveRecentHistoryImpl
import com.jalbenex.feature.history.usecase.ObserveUpcomingStatsImpl
import com.jalbenex.feature.history.usecase.SyncNumberExternalCardTransactionCurrentMonth
import com.jalbenex.feature.history.usecase.SyncRecentActivitiesImpl
import com.jalbenex.feature.history.usecase.UpdateUpcomingDebitWithEnoughFundsImpl
import com.jalbenex.feature.home.history.appwidget.GetRecentHistoryAppWidget
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.history.sharedui.TransactionLineUIState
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
internal class HistoryModuleSingleton {

    @Provides
    fun provideGetHistoryES(impl: GetHistoryESImpl): GetHistoryES = impl

    @Provides
    fun provideGetTotalSaved(impl: GetTotalSavedImpl): GetTotalSaved = impl

    @Provides
    fun provideHistoryPictureUseCase(impl: HasSouvenirPictureImpl): HasSouvenirPicture = impl

    @Provides
    fun provideGetLastP2PHistoryReceipt(impl: GetLastP2PImpl): GetLastP2P = impl

    @Provides
    fun provideGetP2PCounts(impl: GetP2PCountsImpl): GetP2PCounts = impl

    /**
     * The binding matches only a request for exactly TransactionLineMapper<HistoryReceiptImpl,
     * TransactionLineUIState>. A request with other type arguments is not satisfied by this
     * provider.
     */
    @Provides
    @Singleton
    fun provideTransactionLineMapper(impl: TransactionLineMapperImpl): TransactionLineMapper<HistoryReceiptImpl, TransactionLineUIState> = impl

    @Provides
    @Singleton
    @Local
    fun provideLocalHistoryRepository(repository: HistoryRepository.Local): HistoryRepository = repository

    @Provides
    @Singleton
    @Network
    fun provideNetworkHistoryRepository(repository: HistoryRepository.Network): HistoryRepository = repository

    @Provides
    @Singleton
    @Network
    fun provideNetworkHistoryReceiptRepository(repository: HistoryReceiptRepository.Network): HistoryReceiptRepository = repository

    @Provides
    @Singleton
    fun provideHistoryNavigator(impl: HistoryNavigatorImpl): HistoryNavigator = impl

    @Provides
    @Singleton
    fun provideHistoryService(@Named("gateway") retrofit: Retrofit): HistoryNetworkService =
        retrofit.create(HistoryNetworkService::class.java)

    /**
     * This service comes from the "LWebV2" Retrofit instance, not "gateway". Its requests
     * therefore use that instance's base URL and configuration.
     */
    @Provides
    @Singleton
    fun provideHistoryPdfService(@Named("LWebV2") retrofit: Retrofit): HistoryPdfNetworkService =
        retrofit.create(HistoryPdfNetworkService::class.java)

    /**
     * This service shares the "gateway" Retrofit instance with HistoryNetworkService, but it gets
     * its own proxy.
     */
    @Provides
    @Singleton
    fun provideTransactionNetworkGatewayService(@Named("gateway") retrofit: Retrofit): TransactionNetworkGatewayService =
        retrofit.create(TransactionNetworkGatewayService::class.java)

    /**
     * The type argument ties recent-history observation to the same TransactionLineUIState that
     * the mapper above produces.
     */
    @Provides
    fun provideObserveRecentHistory(impl: ObserveRecentHistoryImpl): ObserveRecentHistory<TransactionLineUIState> = impl

    @Provides
    fun provideObserveUpcomingStats(impl: ObserveUpcomingStatsImpl): ObserveUpcomingStats = impl

    @Provides
    fun provideGetHistoryTopStats(impl: GetHistoryTopStatsImpl): GetHistoryTopStats = impl

    @Provides
    fun provideObserveFakeTransaction(impl: ObserveFakeTransactionImpl): ObserveFakeTransaction = impl

    @Provides
    fun provideUpdateUpcomingDebitWithEnoughFunds(impl: UpdateUpcomingDebitWithEnoughFundsImpl): UpdateUpcomingDebitWithEnoughFunds = impl

    @Provides
    @IntoSet
    fun provideHistoryPushNotificationHandler(impl: PushNotificationHistoryHandler): PushEventHandler = impl

    @Provides
    @Singleton
    fun provideGetRecentHistoryAppWidget(impl: GetRecentHistoryAppWidgetImpl): GetRecentHistoryAppWidget = impl

    /**
     * This provider and the next one each add one entry to the Set<SyncUseCase>. Neither can be
     * injected as a plain SyncUseCase.
     */
    @Provides
    @IntoSet
    fun provideSyncRecentActivitiesUseCase(impl: SyncRecentActivitiesImpl): SyncUseCase = impl

    @Provides
    @IntoSet
    fun provideSyncNumberExternalCardTransactionCurrentMonth(impl: SyncNumberExternalCardTransactionCurrentMonth): SyncUseCase = impl

    /**
     * This provider builds the repository by calling its constructor with the injected
     * TrackingManager, not by constructor injection.
     */
    @Provides
    @Singleton
    fun provideHistoryEventTrackingRepository(trackingManager: TrackingManager): HistoryEventTrackingRepository =
        HistoryEventTrackingRepository(trackingManager)

    @Provides
    fun providesAddFakeTransaction(impl: AddFakeTransactionImpl): AddFakeTransaction = impl

    @Provides
    fun providesGetReceiptPdf(impl: GetReceiptPdfImpl): GetReceiptPdf = impl
}
