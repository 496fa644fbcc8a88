/*
 * Creates Save3DSData use cases for Dagger by reading the Network-qualified QrCodeRepository from
 * repositoryProvider and passing it to the constructor through newInstance.
 */
package com.jalbenex.feature.qrcode.domain.usecase;

import com.jalbenex.feature.qrcode.data.QrCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class Save3DSData_Factory implements Factory<Save3DSData> {
    public Provider<QrCodeRepository> repositoryProvider;

    @Override
    public Save3DSData get() {
        // Nothing is cached here: every get() constructs a new use case, and repositoryProvider
        // must already be set.
        return newInstance(this.repositoryProvider.get());
    }

    public static Save3DSData newInstance(QrCodeRepository qrCodeRepository) {
        return new Save3DSData(qrCodeRepository);
    }
}
