/*
 * Builds the nested Network repository class around an AccountCheckpointService: get obtains the
 * service from serviceProvider and forwards it to newInstance, which calls the Network
 * constructor.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.data;

import com.jalbenex.feature.account.view.v2.checkpoints.data.network.AccountCheckpointService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCheckpointRepository_Network_Factory implements Factory<AccountCheckpointRepository.Network> {
    public Provider<AccountCheckpointService> serviceProvider;

    @Override
    public AccountCheckpointRepository.Network get() {
        // A fresh Network object results from every call; whether the service itself is shared
        // depends on what serviceProvider returns.
        return newInstance(serviceProvider.get());
    }

    public static AccountCheckpointRepository.Network newInstance(AccountCheckpointService service) {
        return new AccountCheckpointRepository.Network(service);
    }
}
