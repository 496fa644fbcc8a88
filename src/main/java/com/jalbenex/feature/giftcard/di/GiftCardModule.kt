/*
 * Hilt module in the singleton component that binds the gift card interfaces to their concrete
 * classes and builds the Retrofit service. Every provider is @Singleton, so each binding yields
 * one instance for the application component. The repository is bound only under the "network"
 * name, so injection sites need that qualifier.
 */
package com.jalbenex.feature.giftcard.di

import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.giftcard.GiftCardNavigatorImpl
import com.jalbenex.feature.giftcard.GiftCardNetworkRepository
import com.jalbenex.feature.giftcard.GiftCardRepository
import com.jalbenex.feature.giftcard.network.GiftCardNetworkService
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetailImpl
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards
import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCardsImpl
import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapter
import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapterImpl
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.giftcard.view.GiftCardListAdapterImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class GiftCardModule {

    /**
     * The reified create() takes its service type from this function's declared return type.
     */
    @Singleton
    @Provides
    fun giftCardNetworkService(retrofit: Retrofit): GiftCardNetworkService =
        retrofit.create()

    @Singleton
    @Provides
    fun providesGetGiftCardDetail(impl: GetGiftCardDetailImpl):
            GetGiftCardDetail = impl

    @Singleton
    @Provides
    fun providesGetUserGiftCards(impl: GetUserGiftCardsImpl):
            GetUserGiftCards = impl

    @Singleton
    @Provides
    fun providesGiftCardCompaniesAdapterImpl(impl: GiftCardCompaniesAdapterImpl):
            GiftCardCompaniesAdapter = impl

    @Singleton
    @Provides
    fun providesGiftCardListAdapter(impl: GiftCardListAdapterImpl):
            GiftCardListAdapter = impl

    @Singleton
    @Provides
    fun providesGiftCardNavigator(impl: GiftCardNavigatorImpl):
            GiftCardNavigator = impl

    @Singleton
    @Named("network")
    @Provides
    fun providesNetworkGiftCardRepository(impl: GiftCardNetworkRepository):
            GiftCardRepository = impl

}
