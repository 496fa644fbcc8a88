/*
 * Supplies SpendingsSummaryHelperImpl objects, which need no dependencies, so get() calls the
 * no-argument constructor through newInstance and returns a new object each time.
 */
package com.jalbenex.feature.spendingssummary.domain.model.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendingsSummaryHelperImpl_Factory implements Factory<SpendingsSummaryHelperImpl> {
  @Override
  public SpendingsSummaryHelperImpl get() {
    return newInstance();
  }

  public static SpendingsSummaryHelperImpl newInstance() {
    return new SpendingsSummaryHelperImpl();
  }

  // The nested holder keeps one shared factory, which the JVM creates the first time INSTANCE is
  // accessed.
  public static final class InstanceHolder {
    public static final SpendingsSummaryHelperImpl_Factory INSTANCE = new SpendingsSummaryHelperImpl_Factory();
  }
}
