/*
 * Builds the QRCode3DSNetworkService for Dagger from a Retrofit instance. get() reads Retrofit
 * from retrofitProvider and passes it, with the module, to the static helper, which calls the
 * module's qrCode3DSNetworkService. The module and the provider must both be set before get() is
 * called.
 */
package com.jalbenex.feature.qrcode.core.di;

import com.jalbenex.feature.qrcode.data.network.service.QRCode3DSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QrCodeModule_QRCode3DSNetworkServiceFactory implements Factory<QRCode3DSNetworkService> {
    public QrCodeModule module;
    public Provider<Retrofit> retrofitProvider;

    @Override
    public QRCode3DSNetworkService get() {
        return provideQRCode3DSNetworkService(this.module, this.retrofitProvider.get());
    }

    /**
     * The service comes from the module's qrCode3DSNetworkService method, and
     * checkNotNullFromProvides throws if that method returns null.
     */
    public static QRCode3DSNetworkService provideQRCode3DSNetworkService(QrCodeModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.qrCode3DSNetworkService(retrofit));
    }
}
