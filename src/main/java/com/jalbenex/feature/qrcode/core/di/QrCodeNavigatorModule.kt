/*
 * Wires the QR code feature's interfaces to their implementations in the singleton component. It
 * also builds the 3DS Retrofit service from the application's Retrofit instance.
 */
package com.jalbenex.feature.qrcode.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.qrcode.data.QrCodeRepository
import com.jalbenex.feature.qrcode.data.network.QrCodeNetworkRepository
import com.jalbenex.feature.qrcode.data.network.service.QRCode3DSNetworkService
import com.jalbenex.feature.qrcode.ui.QrCodeNavigator
import com.jalbenex.feature.qrcode.ui.QrCodeNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The bindings of the QR code feature (those the given QrCodeModule_* factories name): its
 * navigator, its network repository and the 3DS service behind it.
 */
@Module
@InstallIn(SingletonComponent::class)
class QrCodeModule {
    @Provides
    fun provideQrCodeNavigator(navigator: QrCodeNavigatorImpl): QrCodeNavigator = navigator

    @Provides
    @Network
    fun provideQrCodeNetworkRepository(repository: QrCodeNetworkRepository): QrCodeRepository = repository

    /**
     * Unscoped, so retrofit.create runs again for every injection.
     */
    @Provides
    fun qrCode3DSNetworkService(retrofit: Retrofit): QRCode3DSNetworkService =
        retrofit.create(QRCode3DSNetworkService::class.java)
}
