/*
 * Creates MotionDetector through its no-argument constructor, returning a new object from each
 * get().
 */
package com.jalbenex.feature.sidvmovement.detector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotionDetector_Factory implements Factory<MotionDetector> {
  @Override
  public MotionDetector get() {
    return newInstance();
  }

  public static MotionDetector newInstance() {
    return new MotionDetector();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so one shared instance is enough.
     */
    public static final MotionDetector_Factory INSTANCE = new MotionDetector_Factory();
  }
}
