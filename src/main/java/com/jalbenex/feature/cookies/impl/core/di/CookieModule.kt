/*
 * Hilt module in the singleton component that wires the cookie feature's api interfaces to their
 * impl classes. Every binding method except the service provider only returns the injected
 * implementation upcast to its interface, so Hilt obtains each implementation on its own. The
 * CookieService is created from the Retrofit instance qualified "gateway". Two CookieRepository
 * bindings are separated by the "local" and "network" qualifiers, and SyncCookieImpl joins a
 * multibound set of SyncUseCase instead of being bound alone.
 */
package com.jalbenex.feature.cookies.impl.core.di

import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper
import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookieState
import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts
import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.cookies.impl.data.local.CookiesLocalRepository
import com.jalbenex.feature.cookies.impl.data.network.CookiesNetworkRepository
import com.jalbenex.feature.cookies.impl.data.network.service.CookieService
import com.jalbenex.feature.cookies.impl.domain.model.mapper.CguModelMapperImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.AcceptCguProductImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.GetCguProductsImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.GetCookieImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.ObserveCookieImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.ObserveCookieStateImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.SaveCguProductsImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.SyncCookieImpl
import com.jalbenex.feature.cookies.impl.domain.usecase.UpdateCookieImpl
import com.jalbenex.feature.cookies.impl.ui.CookieNavigatorImpl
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
class CookieModule {
    // region cookie preferences
    @Provides
    @Singleton
    fun provideCookieService(@Named("gateway") retrofit: Retrofit): CookieService =
        retrofit.create(CookieService::class.java)

    /**
     * Unscoped, like the other use case bindings here: each injection may get a new
     * UpdateCookieImpl unless that class carries its own scope.
     */
    @Provides
    fun provideUpdateCookie(impl: UpdateCookieImpl): UpdateCookie = impl

    @Provides
    fun provideGetCookie(impl: GetCookieImpl): GetCookie = impl

    @Provides
    fun provideObserveCookie(impl: ObserveCookieImpl): ObserveCookie = impl

    @Provides
    fun provideObserveCookieState(impl: ObserveCookieStateImpl): ObserveCookieState = impl

    @Provides
    @Singleton
    @Named("local")
    fun provideLocalCookieRepository(impl: CookiesLocalRepository): CookieRepository = impl

    @Provides
    @Singleton
    @Named("network")
    fun provideNetworkCookieRepository(impl: CookiesNetworkRepository): CookieRepository = impl

    @Provides
    @IntoSet
    fun provideSyncUseCase(impl: SyncCookieImpl): SyncUseCase = impl
    // endregion

    // region cgu
    @Provides
    fun provideGetCguProducts(impl: GetCguProductsImpl): GetCguProducts = impl

    @Provides
    fun provideAcceptCguProduct(impl: AcceptCguProductImpl): AcceptCguProduct =
        impl

    @Provides
    fun provideSaveCguProducts(impl: SaveCguProductsImpl): SaveCguProducts =
        impl

    /**
     * Scoped as a singleton, so one mapper instance is shared for the whole component's lifetime.
     */
    @Provides
    @Singleton
    fun provideCguModelMapper(impl: CguModelMapperImpl): CguModelMapper =
        impl
    // endregion

    @Provides
    @Singleton
    fun provideCookieNavigator(impl: CookieNavigatorImpl): CookieNavigator =
        impl
}
