/*
 * Supplies the ObserveReferees binding by passing an ObserveRefereesImpl from implProvider to
 * ReferralModule.provideObserveReferees. Both module and implProvider must be set before get(),
 * which fetches a new impl and repeats the module call each time.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.domain.usecase.ObserveReferees;
import com.jalbenex.feature.referral.usecase.ObserveRefereesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralModule_ProvideObserveRefereesFactory implements Factory<ObserveReferees> {
  public ReferralModule module;

  public Provider<ObserveRefereesImpl> implProvider;

  @Override
  public ObserveReferees get() {
    return provideObserveReferees(module, implProvider.get());
  }

  public static ObserveReferees provideObserveReferees(ReferralModule instance,
      ObserveRefereesImpl impl) {
    // A null from the module method fails here with a NullPointerException and never reaches the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveReferees(impl));
  }
}
