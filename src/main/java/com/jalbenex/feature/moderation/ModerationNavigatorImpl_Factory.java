/*
 * Builds ModerationNavigatorImpl instances for Dagger through the no-argument constructor. Both
 * get() and the static newInstance() create a new object on each call, and InstanceHolder keeps
 * one shared factory because the factory holds no state.
 */
package com.jalbenex.feature.moderation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModerationNavigatorImpl_Factory implements Factory<ModerationNavigatorImpl> {
  @Override
  public ModerationNavigatorImpl get() {
    return newInstance();
  }

  public static ModerationNavigatorImpl newInstance() {
    return new ModerationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ModerationNavigatorImpl_Factory INSTANCE = new ModerationNavigatorImpl_Factory();
  }
}
