/*
 * Creates the revenue view model, which needs no dependencies, so get just delegates to
 * newInstance and each call returns a new instance.
 */
package com.jalbenex.feature.creditline.revenue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditLineRevenueViewModel_Factory implements Factory<CreditLineRevenueViewModel> {
  @Override
  public CreditLineRevenueViewModel get() {
    return newInstance();
  }

  public static CreditLineRevenueViewModel newInstance() {
    return new CreditLineRevenueViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Shared factory, created when InstanceHolder is first used; the factory keeps no state, so
     * one instance serves all callers.
     */
    public static final CreditLineRevenueViewModel_Factory INSTANCE = new CreditLineRevenueViewModel_Factory();
  }
}
