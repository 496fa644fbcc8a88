/*
 * Dagger factory that builds a LoginTrackerImpl from the Context that contextProvider returns,
 * giving one new tracker per get() call.
 */
package com.jalbenex.feature.login.legacy.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginTrackerImpl_Factory implements Factory<LoginTrackerImpl> {
  /**
   * Bound under the ApplicationContext qualifier, so the tracker receives the application context;
   * must be set before get() is called.
   */
  public Provider<Context> contextProvider;

  @Override
  public LoginTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LoginTrackerImpl newInstance(Context context) {
    return new LoginTrackerImpl(context);
  }
}
