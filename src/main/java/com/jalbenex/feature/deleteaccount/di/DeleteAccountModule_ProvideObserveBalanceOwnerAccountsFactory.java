/*
 * Supplies the GetTotalBalanceAcrossAccounts use case via
 * DeleteAccountModule.provideObserveBalanceOwnerAccounts, which receives a
 * GetTotalBalanceAcrossAccountsImpl from implProvider.
 */
package com.jalbenex.feature.deleteaccount.di;

import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts;
import com.jalbenex.feature.deleteaccount.usecase.GetTotalBalanceAcrossAccountsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() asks implProvider for an implementation and runs it through
 * the module again; this class caches nothing.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteAccountModule_ProvideObserveBalanceOwnerAccountsFactory implements Factory<GetTotalBalanceAcrossAccounts> {
    public Provider<GetTotalBalanceAcrossAccountsImpl> implProvider;
    public DeleteAccountModule module;

    public static GetTotalBalanceAcrossAccounts provideObserveBalanceOwnerAccounts(DeleteAccountModule deleteAccountModule, GetTotalBalanceAcrossAccountsImpl getTotalBalanceAcrossAccountsImpl) {
        // checkNotNullFromProvides converts a null from the module into a NullPointerException, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(deleteAccountModule.provideObserveBalanceOwnerAccounts(getTotalBalanceAcrossAccountsImpl));
    }

    @Override
    public GetTotalBalanceAcrossAccounts get() {
        return provideObserveBalanceOwnerAccounts(this.module, this.implProvider.get());
    }
}
