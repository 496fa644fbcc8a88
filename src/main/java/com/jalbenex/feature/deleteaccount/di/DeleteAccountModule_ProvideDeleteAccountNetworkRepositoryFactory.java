/*
 * Provides the DeleteAccountRepository interface backed by DeleteAccountNetworkRepository, passing
 * the repository from repositoryProvider through
 * DeleteAccountModule.provideDeleteAccountNetworkRepository and null-checking what comes back.
 */
package com.jalbenex.feature.deleteaccount.di;

import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository;
import com.jalbenex.feature.deleteaccount.data.network.DeleteAccountNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Network qualifier in the metadata means this binding is requested as a qualified
 * DeleteAccountRepository, which keeps it apart from any unqualified binding of the same type; the
 * Singleton scope is again only recorded and is not applied by get().
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
public final class DeleteAccountModule_ProvideDeleteAccountNetworkRepositoryFactory implements Factory<DeleteAccountRepository> {
    public DeleteAccountModule module;
    public Provider<DeleteAccountNetworkRepository> repositoryProvider;

    public static DeleteAccountRepository provideDeleteAccountNetworkRepository(DeleteAccountModule deleteAccountModule, DeleteAccountNetworkRepository deleteAccountNetworkRepository) {
        return Preconditions.checkNotNullFromProvides(deleteAccountModule.provideDeleteAccountNetworkRepository(deleteAccountNetworkRepository));
    }

    @Override
    public DeleteAccountRepository get() {
        return provideDeleteAccountNetworkRepository(this.module, this.repositoryProvider.get());
    }
}
