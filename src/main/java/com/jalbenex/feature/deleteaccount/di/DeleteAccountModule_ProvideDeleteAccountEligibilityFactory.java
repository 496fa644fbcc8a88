/*
 * Exposes the GetDeleteAccountEligibility use case by handing a
 * GetDeleteAccountDeleteAccountEligibilityImpl from implProvider to
 * DeleteAccountModule.provideDeleteAccountEligibility.
 */
package com.jalbenex.feature.deleteaccount.di;

import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility;
import com.jalbenex.feature.deleteaccount.usecase.GetDeleteAccountDeleteAccountEligibilityImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty and nothing here caches: each get() fetches an implementation from
 * implProvider and passes it through the module again.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeleteAccountModule_ProvideDeleteAccountEligibilityFactory implements Factory<GetDeleteAccountEligibility> {
    public Provider<GetDeleteAccountDeleteAccountEligibilityImpl> implProvider;
    public DeleteAccountModule module;

    public static GetDeleteAccountEligibility provideDeleteAccountEligibility(DeleteAccountModule deleteAccountModule, GetDeleteAccountDeleteAccountEligibilityImpl getDeleteAccountDeleteAccountEligibilityImpl) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException instead of handing it to the caller.
        return Preconditions.checkNotNullFromProvides(deleteAccountModule.provideDeleteAccountEligibility(getDeleteAccountDeleteAccountEligibilityImpl));
    }

    @Override
    public GetDeleteAccountEligibility get() {
        return provideDeleteAccountEligibility(this.module, this.implProvider.get());
    }
}
