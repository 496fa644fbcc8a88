/*
 * Supplies HelpCenterAuthInterceptor objects for injection. get() delegates to newInstance(),
 * which calls the no-argument constructor, so each call yields a new interceptor, and no scope is
 * recorded.
 */
package com.jalbenex.feature.helpcenter.data.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCenterAuthInterceptor_Factory implements Factory<HelpCenterAuthInterceptor> {
  @Override
  public HelpCenterAuthInterceptor get() {
    return newInstance();
  }

  public static HelpCenterAuthInterceptor newInstance() {
    return new HelpCenterAuthInterceptor();
  }

  // Holds one shared factory, created when this holder class is first used.
  public static final class InstanceHolder {
    public static final HelpCenterAuthInterceptor_Factory INSTANCE = new HelpCenterAuthInterceptor_Factory();
  }
}
