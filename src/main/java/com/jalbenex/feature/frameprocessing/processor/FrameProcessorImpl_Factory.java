/*
 * Supplies FrameProcessorImpl objects to the injection graph: get() delegates to newInstance(),
 * which calls the no-argument constructor, so each call returns a new object.
 */
package com.jalbenex.feature.frameprocessing.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FrameProcessorImpl_Factory implements Factory<FrameProcessorImpl> {
  @Override
  public FrameProcessorImpl get() {
    return newInstance();
  }

  public static FrameProcessorImpl newInstance() {
    return new FrameProcessorImpl();
  }

  /**
   * Lazily holds one shared factory. It has no fields to set, so any caller can reuse it.
   */
  public static final class InstanceHolder {
    public static final FrameProcessorImpl_Factory INSTANCE = new FrameProcessorImpl_Factory();
  }
}
