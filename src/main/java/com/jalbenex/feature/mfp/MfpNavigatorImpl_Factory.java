/*
 * Creates MfpNavigatorImpl instances, which need no dependencies; get() returns a new object on
 * each call despite the Singleton scope marker.
 */
package com.jalbenex.feature.mfp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MfpNavigatorImpl_Factory implements Factory<MfpNavigatorImpl> {
  @Override
  public MfpNavigatorImpl get() {
    return newInstance();
  }

  public static MfpNavigatorImpl newInstance() {
    return new MfpNavigatorImpl();
  }

  /**
   * A single shared factory instance works because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final MfpNavigatorImpl_Factory INSTANCE = new MfpNavigatorImpl_Factory();
  }
}
