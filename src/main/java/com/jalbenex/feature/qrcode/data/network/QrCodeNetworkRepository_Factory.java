/*
 * Creates QrCodeNetworkRepository instances for Dagger by pulling the 3DS network service from
 * serviceProvider and handing it to the constructor through newInstance. serviceProvider must be
 * set before get() is called.
 */
package com.jalbenex.feature.qrcode.data.network;

import com.jalbenex.feature.qrcode.data.network.service.QRCode3DSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class QrCodeNetworkRepository_Factory implements Factory<QrCodeNetworkRepository> {
    public Provider<QRCode3DSNetworkService> serviceProvider;

    /**
     * get() itself calls the constructor on every call; the Singleton scope appears only in the
     * metadata on this class.
     */
    @Override
    public QrCodeNetworkRepository get() {
        return newInstance(this.serviceProvider.get());
    }

    public static QrCodeNetworkRepository newInstance(QRCode3DSNetworkService qRCode3DSNetworkService) {
        return new QrCodeNetworkRepository(qRCode3DSNetworkService);
    }
}
