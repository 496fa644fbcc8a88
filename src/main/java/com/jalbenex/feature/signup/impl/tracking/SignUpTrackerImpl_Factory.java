/*
 * Builds SignUpTrackerImpl instances for Dagger by resolving a Context and a
 * SharedPreferencesManager on each get() and passing them to the constructor through newInstance;
 * the QualifierMetadata entry shows that the Context dependency is bound under Hilt's
 * ApplicationContext qualifier.
 */
package com.jalbenex.feature.signup.impl.tracking;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SignUpTrackerImpl_Factory implements Factory<SignUpTrackerImpl> {
  public Provider<Context> contextProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public SignUpTrackerImpl get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static SignUpTrackerImpl newInstance(Context context,
      SharedPreferencesManager manager) {
    return new SignUpTrackerImpl(context, manager);
  }
}
