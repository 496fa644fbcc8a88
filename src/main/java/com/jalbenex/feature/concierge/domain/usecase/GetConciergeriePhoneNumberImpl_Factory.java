/*
 * Creates GetConciergeriePhoneNumberImpl objects by constructor. get() asks repositoryProvider for
 * a ConciergerieRepository and passes it to newInstance. No scope is recorded, and the factory
 * keeps nothing between calls.
 */
package com.jalbenex.feature.concierge.domain.usecase;

import com.jalbenex.feature.concierge.data.ConciergerieRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class GetConciergeriePhoneNumberImpl_Factory implements Factory<GetConciergeriePhoneNumberImpl> {
    /**
     * Has to be set before get() runs. A null here causes NullPointerException.
     */
    public Provider<ConciergerieRepository> repositoryProvider;

    @Override // javax.inject.Provider
    public GetConciergeriePhoneNumberImpl get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Lets a caller that already holds a repository build the use case directly, without any
     * provider.
     */
    public static GetConciergeriePhoneNumberImpl newInstance(ConciergerieRepository repository) {
        return new GetConciergeriePhoneNumberImpl(repository);
    }
}
