/*
 * Fills the sharedPreferencesManager field of an AuthCreatePinCodeActivity: injectMembers takes
 * one value from preferencesManagerProvider and passes it to the static
 * injectSharedPreferencesManager, which assigns the field directly.
 */
package com.jalbenex.feature.security.view.activity;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class AuthCreatePinCodeActivity_MembersInjector implements MembersInjector<AuthCreatePinCodeActivity> {
  public Provider<SharedPreferencesManager> preferencesManagerProvider;

  @Override
  public void injectMembers(AuthCreatePinCodeActivity instance) {
    // Calls get on every injection, so preferencesManagerProvider must be assigned before
    // injectMembers runs, or this line throws NullPointerException.
    injectSharedPreferencesManager(instance, preferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.activity.AuthCreatePinCodeActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(AuthCreatePinCodeActivity instance,
      SharedPreferencesManager preferencesManager) {
    // Assigned from outside the activity, so the field cannot be private.
    instance.sharedPreferencesManager = preferencesManager;
  }
}
