/*
 * Makes Card3DSecureNavigatorImpl objects, which need no dependencies. get() and newInstance both
 * call the no-argument constructor and cache nothing.
 */
package com.jalbenex.feature.card3dsecure.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureNavigatorImpl_Factory
    implements Factory<Card3DSecureNavigatorImpl> {
  @Override
  public Card3DSecureNavigatorImpl get() {
    return newInstance();
  }

  public static Card3DSecureNavigatorImpl newInstance() {
    return new Card3DSecureNavigatorImpl();
  }

  /**
   * Holds one shared stateless factory, which the JVM creates when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final Card3DSecureNavigatorImpl_Factory INSTANCE = new Card3DSecureNavigatorImpl_Factory();
  }
}
