/*
 * Registers the one-time password feature's bindings in the Hilt singleton component. The Retrofit
 * service is created once from the Retrofit instance named gateway, and the network repository is
 * bound only under the @Network qualifier. The same navigator implementation class backs both the
 * navigator interface and one entry in the multibound set of deep-link scheme handlers. The
 * authorization sync use case is added to the shared set of sync use cases.
 */
package com.jalbenex.feature.onetimepassword.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator
import com.jalbenex.feature.onetimepassword.data.OneTimePasswordRepository
import com.jalbenex.feature.onetimepassword.data.network.OneTimePasswordNetworkRepository
import com.jalbenex.feature.onetimepassword.data.network.OneTimePasswordService
import com.jalbenex.feature.onetimepassword.domain.usecase.SyncOneTimePasswordAuthorization
import com.jalbenex.feature.onetimepassword.ui.OneTimePasswordNavigatorImpl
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
class OneTimePasswordModule {
    @Provides
    @Singleton
    fun provideOneTimePasswordService(@Named("gateway") retrofit: Retrofit): OneTimePasswordService =
        retrofit.create(OneTimePasswordService::class.java)

    @Network
    @Provides
    fun provideOneTimePasswordRepository(impl: OneTimePasswordNetworkRepository): OneTimePasswordRepository = impl

    @Provides
    fun provideOneTimePasswordNavigator(impl: OneTimePasswordNavigatorImpl): OneTimePasswordNavigator = impl

    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: OneTimePasswordNavigatorImpl): SchemeHandler = impl

    @Provides
    @IntoSet
    fun provideSyncOneTimePasswordAuthorization(impl: SyncOneTimePasswordAuthorization): SyncUseCase = impl
}
