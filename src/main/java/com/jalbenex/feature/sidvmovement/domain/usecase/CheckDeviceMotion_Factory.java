/*
 * Creates CheckDeviceMotion through its no-argument constructor, returning a new object from each
 * get().
 */
package com.jalbenex.feature.sidvmovement.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDeviceMotion_Factory implements Factory<CheckDeviceMotion> {
  @Override
  public CheckDeviceMotion get() {
    return newInstance();
  }

  public static CheckDeviceMotion newInstance() {
    return new CheckDeviceMotion();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so one shared instance serves all callers.
     */
    public static final CheckDeviceMotion_Factory INSTANCE = new CheckDeviceMotion_Factory();
  }
}
