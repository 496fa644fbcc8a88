/*
 * Builds ObserveAccountCheckpoints from a named AccountCheckpointRepository and the AppConfig; get
 * pulls both from their providers, and newInstance passes them to the constructor in that order.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveAccountCheckpoints_Factory implements Factory<ObserveAccountCheckpoints> {
    public Provider<AccountCheckpointRepository> repositoryProvider;

    public Provider<AppConfig> configProvider;

    @Override
    public ObserveAccountCheckpoints get() {
        // The repository provider is called before the config provider; both run on every get, and
        // each call returns a new use case.
        return newInstance(repositoryProvider.get(), configProvider.get());
    }

    public static ObserveAccountCheckpoints newInstance(AccountCheckpointRepository repository,
        AppConfig config) {
        return new ObserveAccountCheckpoints(repository, config);
    }
}
