/*
 * Supplies PayFragmentViewModel through its no-argument constructor, with get() delegating to
 * newInstance; the factory keeps no state, so the single instance held in InstanceHolder can be
 * shared.
 */
package com.jalbenex.feature.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayFragmentViewModel_Factory implements Factory<PayFragmentViewModel> {
  @Override
  public PayFragmentViewModel get() {
    return newInstance();
  }

  public static PayFragmentViewModel newInstance() {
    return new PayFragmentViewModel();
  }

  public static final class InstanceHolder {
    public static final PayFragmentViewModel_Factory INSTANCE = new PayFragmentViewModel_Factory();
  }
}
