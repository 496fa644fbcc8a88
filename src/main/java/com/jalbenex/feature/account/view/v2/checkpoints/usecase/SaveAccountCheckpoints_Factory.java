/*
 * Builds SaveAccountCheckpoints around a repository chosen by its javax.inject.Named qualifier,
 * taking it from repositoryProvider in get or from the caller in newInstance.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase;

import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SaveAccountCheckpoints_Factory implements Factory<SaveAccountCheckpoints> {
    public Provider<AccountCheckpointRepository> repositoryProvider;

    @Override
    public SaveAccountCheckpoints get() {
        return newInstance(repositoryProvider.get());
    }

    public static SaveAccountCheckpoints newInstance(AccountCheckpointRepository repository) {
        // No check is made on the repository, so a null one reaches the constructor as is.
        return new SaveAccountCheckpoints(repository);
    }
}
