/*
 * Supplies the QrCodeRepository bound under the Network qualifier, as the qualifier metadata
 * records. On each get() call, a QrCodeNetworkRepository is pulled from repositoryProvider and
 * passed to the module's provideQrCodeNetworkRepository, which returns it as the repository
 * interface. Both fields must be assigned before get() runs.
 */
package com.jalbenex.feature.qrcode.core.di;

import com.jalbenex.feature.qrcode.data.QrCodeRepository;
import com.jalbenex.feature.qrcode.data.network.QrCodeNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class QrCodeModule_ProvideQrCodeNetworkRepositoryFactory implements Factory<QrCodeRepository> {
    public QrCodeModule module;
    public Provider<QrCodeNetworkRepository> repositoryProvider;

    @Override
    public QrCodeRepository get() {
        // The concrete repository is fetched from its provider on every call, so how often a new
        // one is built depends on that provider and not on this class.
        return provideQrCodeNetworkRepository(this.module, this.repositoryProvider.get());
    }

    /**
     * A null result from the module method is turned into an exception by checkNotNullFromProvides
     * rather than returned.
     */
    public static QrCodeRepository provideQrCodeNetworkRepository(QrCodeModule instance, QrCodeNetworkRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideQrCodeNetworkRepository(repository));
    }
}
