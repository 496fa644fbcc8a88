/*
 * Wires the conversation feature into the app-wide Hilt graph. It builds the network service from
 * the Retrofit instance qualified "gateway" and binds the use-case interfaces to their
 * implementations. It exposes local and network repository variants under separate @Named
 * qualifiers and adds conversation syncing to the multibound SyncUseCase set.
 */
package com.jalbenex.feature.humanbanking.bank.di.conversation

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.data.network.HumanBankingConversationNetworkService
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPage
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPageImpl
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversations
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversationsImpl
import com.jalbenex.feature.humanbanking.bank.usecase.SyncConversations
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
internal class HumanBankingConversationSingletonModule {

    @Provides
    @Singleton
    fun provideHumanBankingConversationNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): HumanBankingConversationNetworkService {
        // Retrofit generates the implementation from the interface's annotations, and @Singleton
        // keeps one shared instance for the whole app.
        return retrofit.create(HumanBankingConversationNetworkService::class.java)
    }

    @Provides
    @Singleton
    fun provideObserveConversationsUsecase(
        impl: ObserveConversationsImpl
    ): ObserveConversations = impl

    @Provides
    @Singleton
    fun provideGetConservationsPageUsecase(
        impl: GetConversationsPageImpl
    ): GetConversationsPage = impl

    @Provides
    @Named("local")
    @Singleton
    fun provideLocalHumanBankingConversationRepository(repository: HumanBankingConversationRepository.Local): HumanBankingConversationRepository {
        return repository
    }

    @Provides
    @Named("network")
    @Singleton
    fun provideNetworkHumanBankingConversationRepository(repository: HumanBankingConversationRepository.Network): HumanBankingConversationRepository {
        return repository
    }

    @Provides
    @IntoSet
    fun provideSyncConversationsUsecase(impl: SyncConversations): SyncUseCase {
        return impl
    }
}
