/*
 * Hilt module in the singleton component that wires the push-notification feature. It builds the
 * Retrofit service from the Retrofit instance named lCore. It exposes both repository
 * implementations under the same interface, told apart only by the Local and Network qualifiers,
 * so injection sites must name one. It also binds the register-device use case to its
 * implementation. Every provider is singleton-scoped.
 */
package com.jalbenex.feature.pushnotification.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pushnotification.data.PushNotificationRepository
import com.jalbenex.feature.pushnotification.data.local.PushNotificationLocalRepository
import com.jalbenex.feature.pushnotification.data.network.PushNotificationNetworkRepository
import com.jalbenex.feature.pushnotification.data.network.service.LCorePushNotificationsNetworkService
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPushImpl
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
class PushNotificationModule {

    @Provides
    @Singleton
    fun provideLCorePushNotificationsNetworkService(@Named("lCore") retrofit: Retrofit): LCorePushNotificationsNetworkService =
        retrofit.create()

    @Local
    @Provides
    @Singleton
    fun providePushNotificationLocalRepository(impl: PushNotificationLocalRepository): PushNotificationRepository = impl

    @Network
    @Provides
    @Singleton
    fun providePushNotificationNetworkRepository(impl: PushNotificationNetworkRepository): PushNotificationRepository = impl

    @Provides
    @Singleton
    fun provideRegisterDeviceForPush(impl: RegisterDeviceForPushImpl): RegisterDeviceForPush = impl
}
