/*
 * Builds InsuranceHeaderAdapter for injection. The adapter's constructor takes no arguments, so
 * get() simply calls newInstance and returns a new adapter each time.
 */
package com.jalbenex.feature.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceHeaderAdapter_Factory implements Factory<InsuranceHeaderAdapter> {
  @Override
  public InsuranceHeaderAdapter get() {
    return newInstance();
  }

  public static InsuranceHeaderAdapter newInstance() {
    return new InsuranceHeaderAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Shared instance; the factory has no fields, so one object can serve every request.
     */
    public static final InsuranceHeaderAdapter_Factory INSTANCE = new InsuranceHeaderAdapter_Factory();
  }
}
