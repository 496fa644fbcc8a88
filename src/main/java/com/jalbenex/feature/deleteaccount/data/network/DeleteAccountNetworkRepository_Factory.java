/*
 * Builds DeleteAccountNetworkRepository around a DeleteAccountService taken from serviceProvider;
 * no scope is recorded, so each get() call constructs a new repository and requests the service
 * again.
 */
package com.jalbenex.feature.deleteaccount.data.network;

import com.jalbenex.feature.deleteaccount.data.network.service.DeleteAccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteAccountNetworkRepository_Factory implements Factory<DeleteAccountNetworkRepository> {
    /**
     * Must be assigned before get(); if it is still null, get() throws a NullPointerException.
     */
    public Provider<DeleteAccountService> serviceProvider;

    public static DeleteAccountNetworkRepository newInstance(DeleteAccountService deleteAccountService) {
        return new DeleteAccountNetworkRepository(deleteAccountService);
    }

    @Override
    public DeleteAccountNetworkRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
