/*
 * Supplies CookieReasonAdapter objects to Dagger through the adapter's no-argument constructor.
 * Both get() and the static newInstance() return a new adapter on every call.
 */
package com.jalbenex.feature.cookies.impl.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieReasonAdapter_Factory implements Factory<CookieReasonAdapter> {
  @Override
  public CookieReasonAdapter get() {
    return newInstance();
  }

  public static CookieReasonAdapter newInstance() {
    return new CookieReasonAdapter();
  }

  /**
   * INSTANCE is one shared copy of the factory, which is enough because the factory holds no
   * fields.
   */
  public static final class InstanceHolder {
    public static final CookieReasonAdapter_Factory INSTANCE = new CookieReasonAdapter_Factory();
  }
}
