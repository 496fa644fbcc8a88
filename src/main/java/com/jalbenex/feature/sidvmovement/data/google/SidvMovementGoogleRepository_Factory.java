/*
 * Creates SidvMovementGoogleRepository through its no-argument constructor, returning a new object
 * from each get().
 */
package com.jalbenex.feature.sidvmovement.data.google;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SidvMovementGoogleRepository_Factory implements Factory<SidvMovementGoogleRepository> {
  @Override
  public SidvMovementGoogleRepository get() {
    return newInstance();
  }

  public static SidvMovementGoogleRepository newInstance() {
    return new SidvMovementGoogleRepository();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so a single shared instance serves every request.
     */
    public static final SidvMovementGoogleRepository_Factory INSTANCE = new SidvMovementGoogleRepository_Factory();
  }
}
