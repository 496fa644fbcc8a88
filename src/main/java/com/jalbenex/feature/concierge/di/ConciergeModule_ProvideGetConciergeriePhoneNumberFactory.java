/*
 * Exposes GetConciergeriePhoneNumberImpl under its GetConciergeriePhoneNumber interface. get()
 * takes an impl from implProvider and passes it to the module's provideGetConciergeriePhoneNumber,
 * whose non-null result is returned. No scope is recorded for this binding. Because get() caches
 * nothing, the impl provider and the module method are both called on every request.
 */
package com.jalbenex.feature.concierge.di;

import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumber;
import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumberImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConciergeModule_ProvideGetConciergeriePhoneNumberFactory implements Factory<GetConciergeriePhoneNumber> {
    /**
     * implProvider and module both have to be assigned before get(). A null in either one throws
     * NullPointerException on the first call.
     */
    public Provider<GetConciergeriePhoneNumberImpl> implProvider;
    public ConciergeModule module;

    @Override // javax.inject.Provider
    public GetConciergeriePhoneNumber get() {
        return provideGetConciergeriePhoneNumber(this.module, this.implProvider.get());
    }

    public static GetConciergeriePhoneNumber provideGetConciergeriePhoneNumber(ConciergeModule instance, GetConciergeriePhoneNumberImpl impl) {
        // Rejects a null result from the module with NullPointerException, so consumers of the
        // interface never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetConciergeriePhoneNumber(impl));
    }
}
