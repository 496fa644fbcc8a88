/*
 * Hilt module in the singleton component that binds the lydia offer feature's implementations to
 * the interfaces other code injects. LydiaOfferRepository has two bindings, told apart only by
 * @Named("local") and @Named("network"). Any injection site must carry one of those qualifiers,
 * because there is no unqualified binding. LydiaOfferNavigatorImpl is exposed both as a deep-link
 * SchemeHandler and as the LydiaOfferNavigator. The two sync use cases join a shared set that code
 * outside this module consumes.
 */
package com.jalbenex.feature.lydiaoffer.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.data.local.LydiaOfferLocalRepository
import com.jalbenex.feature.lydiaoffer.data.network.LydiaOfferNetworkRepository
import com.jalbenex.feature.lydiaoffer.data.network.service.LydiaOfferNetworkService
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferModelMapperImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetLydiaPlansImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetPromoCodeImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeatureImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveLydiaPlansImpl
import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncLydiaOffers
import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncOfferDetail
import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSource
import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSourceImpl
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper
import com.jalbenex.feature.lydiaoffer.ui.LydiaOfferNavigatorImpl
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.offer.usecase.GetLydiaPlans
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans
import com.jalbenex.feature.promocode.usecase.GetPromoCode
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
class LydiaOfferModule {

    /**
     * Adds the navigator to the multibound Set<SchemeHandler>, so deep-link dispatch sees it
     * alongside handlers contributed by other modules.
     */
    @IntoSet
    @Provides
    fun provideDeepLinkHandler(schemeHandler: LydiaOfferNavigatorImpl): SchemeHandler = schemeHandler

    @Provides
    @Singleton
    fun provideLydiaOfferModelMapper(impl: LydiaOfferModelMapperImpl): LydiaOfferModelMapper = impl

    @Provides
    @Named("local")
    @Singleton
    fun provideLocalLydiaOfferRepository(impl: LydiaOfferLocalRepository): LydiaOfferRepository = impl

    @Provides
    @Singleton
    fun provideLydiaOfferNetworkService(retrofit: Retrofit): LydiaOfferNetworkService =
        retrofit.create(LydiaOfferNetworkService::class.java)

    @Provides
    @Named("network")
    @Singleton
    fun provideNetworkLydiaOfferRepository(impl: LydiaOfferNetworkRepository): LydiaOfferRepository = impl

    /**
     * These use-case bindings have no scope annotation, so whether an instance is reused depends
     * only on the implementation class's own scope.
     */
    @Provides
    fun provideObserveLydiaPlans(useCase: ObserveLydiaPlansImpl): ObserveLydiaPlans = useCase

    @Provides
    fun provideGetLydiaPlans(useCase: GetLydiaPlansImpl): GetLydiaPlans = useCase

    @Provides
    fun provideObserveHasAccessToMMBPlusFeature(useCase: ObserveHasAccessToMMBPlusFeatureImpl): ObserveHasAccessToMMBPlusFeature = useCase

    /**
     * Dagger ignores method names, so this binding works even though the name lacks the provide
     * prefix.
     */
    @Provides
    fun updateOfferPaymentSource(useCase: UpdateOfferPaymentSourceImpl): UpdateOfferPaymentSource = useCase

    /**
     * Both sync use cases are contributed to Set<SyncUseCase>, so any consumer of that set
     * receives them together with contributions from other modules.
     */
    @Provides
    @IntoSet
    fun provideSyncLydiaOffers(useCase: SyncLydiaOffers): SyncUseCase = useCase

    @Provides
    @IntoSet
    fun provideSyncOfferDetail(useCase: SyncOfferDetail): SyncUseCase = useCase

    @Provides
    fun provideGetPromoCode(useCase: GetPromoCodeImpl): GetPromoCode = useCase

    @Provides
    @Singleton
    fun providesLydiaOfferNavigator(navigator: LydiaOfferNavigatorImpl): LydiaOfferNavigator = navigator
}
