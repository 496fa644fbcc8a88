/*
 * Supplies CommunicationNavigatorImpl objects through Dagger's Factory interface; get() delegates
 * to newInstance, which calls the no-argument constructor, so each call yields a new object.
 */
package com.jalbenex.feature.communication.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationNavigatorImpl_Factory implements Factory<CommunicationNavigatorImpl> {
  @Override
  public CommunicationNavigatorImpl get() {
    return newInstance();
  }

  public static CommunicationNavigatorImpl newInstance() {
    return new CommunicationNavigatorImpl();
  }

  /**
   * Holds one shared factory in a static field, created on first use of this nested class; sharing
   * works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final CommunicationNavigatorImpl_Factory INSTANCE = new CommunicationNavigatorImpl_Factory();
  }
}
