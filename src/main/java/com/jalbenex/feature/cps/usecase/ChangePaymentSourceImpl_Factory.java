/*
 * Builds ChangePaymentSourceImpl for injection from three providers. get() reads a repository, a
 * CvvHelper and a CPSTrackerImpl and hands them to newInstance, which calls the constructor with
 * exactly that argument order.
 */
package com.jalbenex.feature.cps.usecase;

import com.jalbenex.feature.cps.data.CPSRepository;
import com.jalbenex.feature.cps.tracking.CPSTrackerImpl;
import com.jalbenex.feature.cvv.CvvHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
public final class ChangePaymentSourceImpl_Factory implements Factory<ChangePaymentSourceImpl> {

    public Provider<CvvHelper> cvvHelperProvider;
    public Provider<CPSRepository> repositoryProvider;
    public Provider<CPSTrackerImpl> trackerProvider;

    public static ChangePaymentSourceImpl newInstance(CPSRepository repository, CvvHelper cvvHelper, CPSTrackerImpl tracker) {
        return new ChangePaymentSourceImpl(repository, cvvHelper, tracker);
    }

    @Override // javax.inject.Provider
    public ChangePaymentSourceImpl get() {
        // Every call asks each provider afresh and builds a new use case, so all three provider
        // fields must be set first. The arguments follow newInstance's order (repository,
        // cvvHelper, tracker), not the order the fields are declared in.
        return newInstance(this.repositoryProvider.get(), this.cvvHelperProvider.get(), this.trackerProvider.get());
    }
}
