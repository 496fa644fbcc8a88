/*
 * Binds InstantLoanProfileSync to InstantLoanProfileSyncImpl: get takes an impl from implProvider
 * and returns InstantLoanModule.provideInstantLoanSyncProfileUseCase's result for it.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.usecase.InstantLoanProfileSync;
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanProfileSyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideInstantLoanSyncProfileUseCaseFactory implements Factory<InstantLoanProfileSync> {
  public InstantLoanModule module;

  public Provider<InstantLoanProfileSyncImpl> implProvider;

  @Override
  public InstantLoanProfileSync get() {
    // Every call queries implProvider again; module and implProvider must be set first, or this
    // throws NullPointerException.
    return provideInstantLoanSyncProfileUseCase(module, implProvider.get());
  }

  public static InstantLoanProfileSync provideInstantLoanSyncProfileUseCase(InstantLoanModule instance,
      InstantLoanProfileSyncImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantLoanSyncProfileUseCase(impl));
  }
}
