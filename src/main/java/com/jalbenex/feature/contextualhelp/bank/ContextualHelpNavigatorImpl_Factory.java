/*
 * Dagger factory that builds ContextualHelpNavigatorImpl with no arguments; get() and
 * newInstance() each construct a new object, while InstanceHolder keeps one shared factory.
 */
package com.jalbenex.feature.contextualhelp.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextualHelpNavigatorImpl_Factory implements Factory<ContextualHelpNavigatorImpl> {
  @Override
  public ContextualHelpNavigatorImpl get() {
    return newInstance();
  }

  public static ContextualHelpNavigatorImpl newInstance() {
    return new ContextualHelpNavigatorImpl();
  }

  // The nested holder defers creating INSTANCE until it is first accessed, relying on JVM class
  // initialization.
  public static final class InstanceHolder {
    public static final ContextualHelpNavigatorImpl_Factory INSTANCE = new ContextualHelpNavigatorImpl_Factory();
  }
}
