/*
 * Binds the help-center pieces into the app-wide Hilt graph: the URL interceptor, the navigator,
 * the repository and the Retrofit service. Consumers then depend only on the interfaces.
 */
package com.jalbenex.feature.helpcenter.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.annotations.HelpCenterRetrofitInterceptor
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.helpcenter.data.HelpCenterRepository
import com.jalbenex.feature.helpcenter.data.network.HelpCenterNetworkRepository
import com.jalbenex.feature.helpcenter.data.network.interceptor.HelpCenterAuthInterceptor
import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService
import com.jalbenex.feature.helpcenter.ui.HelpCenterNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HelpCenterModule {

    /**
     * Adds this interceptor to the multibound Set<Interceptor> under the
     * HelpCenterRetrofitInterceptor qualifier rather than replacing that set. Whatever injects the
     * set gets it next to any other entries.
     */
    @HelpCenterRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideHelpCenterAuthInterceptor(implementation: HelpCenterAuthInterceptor): Interceptor = implementation

    @Singleton
    @Provides
    fun provideHelpCenterNavigator(impl: HelpCenterNavigatorImpl): HelpCenterNavigator = impl

    @Network
    @Singleton
    @Provides
    fun provideHelpCenterNetworkRepository(impl: HelpCenterNetworkRepository): HelpCenterRepository = impl

    @Singleton
    @Provides
    fun provideHelpCenterService(
        @Named(value = "helpCenter")
        retrofit: Retrofit
    ): HelpCenterNetworkService = retrofit.create(HelpCenterNetworkService::class.java)
}
