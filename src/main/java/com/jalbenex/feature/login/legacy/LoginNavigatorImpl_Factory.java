/*
 * Dagger factory that supplies LoginNavigatorImpl through its no-argument constructor; since the
 * factory keeps no state, one shared instance in InstanceHolder can serve every caller.
 */
package com.jalbenex.feature.login.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata here; get() itself builds a new
 * LoginNavigatorImpl on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginNavigatorImpl_Factory implements Factory<LoginNavigatorImpl> {
  @Override
  public LoginNavigatorImpl get() {
    return newInstance();
  }

  public static LoginNavigatorImpl newInstance() {
    return new LoginNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final LoginNavigatorImpl_Factory INSTANCE = new LoginNavigatorImpl_Factory();
  }
}
