/*
 * Dagger factory for SpendingsSummaryWidgetProviderImpl, which takes no constructor arguments. get
 * just calls newInstance, so each call builds a new object.
 */
package com.jalbenex.feature.spendingssummary.ui.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryWidgetProviderImpl_Factory implements Factory<SpendingsSummaryWidgetProviderImpl> {
  @Override
  public SpendingsSummaryWidgetProviderImpl get() {
    return newInstance();
  }

  public static SpendingsSummaryWidgetProviderImpl newInstance() {
    return new SpendingsSummaryWidgetProviderImpl();
  }

  /**
   * The factory holds no state, so a single instance can be shared. Java creates it when this
   * holder class is first used.
   */
  public static final class InstanceHolder {
    public static final SpendingsSummaryWidgetProviderImpl_Factory INSTANCE = new SpendingsSummaryWidgetProviderImpl_Factory();
  }
}
