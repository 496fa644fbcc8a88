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
     * Retrofit's reified create() infers the service interface from the return type.
     */
    @Singleton
    @Provides
    internal fun provideGiftCardNetworkService(retrofit: Retrofit): GiftCardNetworkService =
        retrofit.create()

    /**
     * Each binding is Singleton-scoped, so the whole app shares one instance of each
     * implementation.
     */
    @Singleton
    @Provides
    internal fun provideGetGiftCardDetail(impl: GetGiftCardDetailImpl):
            GetGiftCardDetail = impl

    @Singleton
    @Provides
    internal fun provideGetUserGiftCards(impl: GetUserGiftCardsImpl):
            GetUserGiftCards = impl

    @Singleton
    @Provides
    internal fun provideGiftCardCompaniesAdapter(impl: GiftCardCompaniesAdapterImpl):
            GiftCardCompaniesAdapter = impl

    @Singleton
    @Provides
    internal fun provideGiftCardListAdapter(impl: GiftCardListAdapterImpl):
            GiftCardListAdapter = impl

    @Singleton
    @Provides
    internal fun provideGiftCardNavigator(impl: GiftCardNavigatorImpl):
            GiftCardNavigator = impl

    @Singleton
    @Named("network")
    @Provides
    internal fun provideGiftCardRepository(impl: GiftCardNetworkRepository):
            GiftCardRepository = impl

}
