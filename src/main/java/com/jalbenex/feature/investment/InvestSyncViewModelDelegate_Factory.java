/*
 * Supplies InvestSyncViewModelDelegate objects through its no-argument constructor. Both get() and
 * the static newInstance() create a new delegate on every call. InstanceHolder keeps one shared
 * copy of this stateless factory.
 */
package com.jalbenex.feature.investment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestSyncViewModelDelegate_Factory implements Factory<InvestSyncViewModelDelegate> {
  @Override
  public InvestSyncViewModelDelegate get() {
    return newInstance();
  }

  public static InvestSyncViewModelDelegate newInstance() {
    return new InvestSyncViewModelDelegate();
  }

  public static final class InstanceHolder {
    public static final InvestSyncViewModelDelegate_Factory INSTANCE = new InvestSyncViewModelDelegate_Factory();
  }
}
