/*
 * Wires the pending-transfer feature into Hilt's app-wide singleton component. One
 * PendingTransferRepository interface is bound twice, told apart by the @Network and @Local
 * qualifiers, so the accept and cancel use cases can take both and call them in turn. Use cases,
 * mappers and the view model are exposed under their interfaces by returning the injected
 * implementation. The network service is built from the shared Retrofit instance, and
 * SyncPendingTransfers joins the set of sync use cases.
 */
package com.jalbenex.feature.pendingtransfer.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.data.local.PendingTransferLocalRepository
import com.jalbenex.feature.pendingtransfer.data.network.PendingTransferNetworkRepository
import com.jalbenex.feature.pendingtransfer.data.network.service.PendingTransferNetworkService
import com.jalbenex.feature.pendingtransfer.domain.usecase.AcceptPendingTransferImpl
import com.jalbenex.feature.pendingtransfer.domain.usecase.CancelPendingTransferImpl
import com.jalbenex.feature.pendingtransfer.domain.usecase.GetPendingTransfersImpl
import com.jalbenex.feature.pendingtransfer.domain.usecase.ObservePendingTransfersImpl
import com.jalbenex.feature.pendingtransfer.domain.usecase.SyncPendingTransfers
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper
import com.jalbenex.feature.pendingtransfer.model.PendingTransferUiStateMapper
import com.jalbenex.feature.pendingtransfer.model.mapper.PendingTransferMapperImpl
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers
import com.jalbenex.feature.pendingtransfer.sharedui.PendingTransferActionCardUIState
import com.jalbenex.feature.pendingtransfer.ui.mapper.PendingTransferUiStateMapperImpl
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModel
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModelImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class PendingTransferModule {

    @Provides
    @Singleton
    @Network
    fun providePendingTransferNetworkRepository(impl: PendingTransferNetworkRepository) : PendingTransferRepository = impl


    /**
     * This is a second binding of the same interface, and without the qualifier Hilt would report
     * a duplicate binding.
     */
    @Provides
    @Singleton
    @Local
    fun providePendingTransferLocalRepository(impl: PendingTransferLocalRepository) : PendingTransferRepository = impl

    /**
     * Unscoped bindings like this one add no caching of their own, so whether each injection gets
     * a new object depends on the scope of the implementation class.
     */
    @Provides
    fun providePendingTransferUiStateMapper(impl: PendingTransferUiStateMapperImpl) : PendingTransferUiStateMapper<PendingTransferActionCardUIState> = impl

    @Provides
    fun provideRequestViewModel(impl: PendingTransferViewModelImpl): PendingTransferViewModel = impl

    @Provides
    fun provideGetPendingTransfers(impl: GetPendingTransfersImpl): GetPendingTransfers = impl

    @Provides
    fun provideCancelPendingTransfer(impl: CancelPendingTransferImpl): CancelPendingTransfer = impl

    @Provides
    fun provideAcceptPendingTransfer(impl: AcceptPendingTransferImpl): AcceptPendingTransfer = impl

    @Provides
    fun provideObservePendingTransfers(impl: ObservePendingTransfersImpl): ObservePendingTransfers = impl

    @Provides
    @Singleton
    fun providePendingTransferMapper(impl: PendingTransferMapperImpl): PendingTransferMapper = impl

    /**
     * Retrofit generates the implementation from the annotated interface and resolves its relative
     * paths against the base URL of the Retrofit instance.
     */
    @Provides
    @Singleton
    fun providePendingTransferNetworkService(retrofit: Retrofit): PendingTransferNetworkService = retrofit.create(PendingTransferNetworkService::class.java)

    /**
     * IntoSet adds this to a Set of SyncUseCase collected across modules, so code that injects
     * that set receives it alongside the other modules' contributions.
     */
    @Provides
    @IntoSet
    fun provideSyncPendingTransfers(impl: SyncPendingTransfers): SyncUseCase = impl
}
