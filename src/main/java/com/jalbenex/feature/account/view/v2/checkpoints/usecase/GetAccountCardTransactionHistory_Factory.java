/*
 * Builds GetAccountCardTransactionHistory around an AccountCheckpointRepository; the
 * javax.inject.Named qualifier on the class means the repository is a named binding, so that name
 * decides which repository is passed in.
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
public final class GetAccountCardTransactionHistory_Factory implements Factory<GetAccountCardTransactionHistory> {
    public Provider<AccountCheckpointRepository> repositoryProvider;

    @Override
    public GetAccountCardTransactionHistory get() {
        // Reads the provider once per call and returns a new use case each time.
        return newInstance(repositoryProvider.get());
    }

    public static GetAccountCardTransactionHistory newInstance(
        AccountCheckpointRepository repository) {
        return new GetAccountCardTransactionHistory(repository);
    }
}
