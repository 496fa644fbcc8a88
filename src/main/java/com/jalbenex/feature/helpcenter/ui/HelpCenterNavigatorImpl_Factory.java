/*
 * Supplies HelpCenterNavigatorImpl objects for injection. get() and newInstance() both call the
 * no-argument constructor, so each call makes a new navigator. The Singleton scope is only
 * recorded here, so any reuse is left to the caller.
 */
package com.jalbenex.feature.helpcenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCenterNavigatorImpl_Factory implements Factory<HelpCenterNavigatorImpl> {
  @Override
  public HelpCenterNavigatorImpl get() {
    return newInstance();
  }

  public static HelpCenterNavigatorImpl newInstance() {
    return new HelpCenterNavigatorImpl();
  }

  // Holds one shared factory, created when this holder class is first used.
  public static final class InstanceHolder {
    public static final HelpCenterNavigatorImpl_Factory INSTANCE = new HelpCenterNavigatorImpl_Factory();
  }
}
