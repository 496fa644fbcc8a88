/*
 * Makes MoneyPotBlockImpl objects with its no-argument constructor, and each get call returns a
 * new one. The factory has no fields, so the single shared instance held by InstanceHolder is
 * enough.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyPotBlockImpl_Factory implements Factory<MoneyPotBlockImpl> {
  @Override
  public MoneyPotBlockImpl get() {
    return newInstance();
  }

  public static MoneyPotBlockImpl newInstance() {
    return new MoneyPotBlockImpl();
  }

  public static final class InstanceHolder {
    public static final MoneyPotBlockImpl_Factory INSTANCE = new MoneyPotBlockImpl_Factory();
  }
}
