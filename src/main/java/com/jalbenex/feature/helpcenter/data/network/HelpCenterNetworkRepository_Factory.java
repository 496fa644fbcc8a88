/*
 * Supplies HelpCenterNetworkRepository objects for injection. Both get() and the static
 * newInstance() call the no-argument constructor, so each call returns a new object. The Singleton
 * scope is only recorded as metadata here, so any reuse has to happen in the caller.
 */
package com.jalbenex.feature.helpcenter.data.network;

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
public final class HelpCenterNetworkRepository_Factory implements Factory<HelpCenterNetworkRepository> {
  @Override
  public HelpCenterNetworkRepository get() {
    return newInstance();
  }

  public static HelpCenterNetworkRepository newInstance() {
    return new HelpCenterNetworkRepository();
  }

  // Holds one shared factory, created when this holder class is first used.
  public static final class InstanceHolder {
    public static final HelpCenterNetworkRepository_Factory INSTANCE = new HelpCenterNetworkRepository_Factory();
  }
}
