/*
 * Builds PushEvent3DSHandler objects for Dagger; the handler takes no arguments, so get()
 * delegates to newInstance(), which returns a new handler on every call.
 */
package com.jalbenex.feature.lydiacard.domain.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushEvent3DSHandler_Factory implements Factory<PushEvent3DSHandler> {
  @Override
  public PushEvent3DSHandler get() {
    return newInstance();
  }

  public static PushEvent3DSHandler newInstance() {
    return new PushEvent3DSHandler();
  }

  /**
   * Holds the one shared factory, which is created when this holder class is first initialised;
   * one instance is enough because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final PushEvent3DSHandler_Factory INSTANCE = new PushEvent3DSHandler_Factory();
  }
}
