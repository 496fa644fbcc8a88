/*
 * Creates Is3DSRequired use cases for Dagger from the QrCodeRepository that repositoryProvider
 * supplies, which is qualified as Network. newInstance only forwards that repository to the
 * constructor.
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
public final class Is3DSRequired_Factory implements Factory<Is3DSRequired> {
    public Provider<QrCodeRepository> repositoryProvider;

    @Override
    public Is3DSRequired get() {
        // Each call builds a fresh use case, and repositoryProvider must be set beforehand.
        return newInstance(this.repositoryProvider.get());
    }

    public static Is3DSRequired newInstance(QrCodeRepository qrCodeRepository) {
        return new Is3DSRequired(qrCodeRepository);
    }
}
