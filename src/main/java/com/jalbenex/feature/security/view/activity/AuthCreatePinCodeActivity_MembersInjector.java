package com.jalbenex.feature.security.view.activity;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthCreatePinCodeActivity_MembersInjector implements MembersInjector<AuthCreatePinCodeActivity> {
  /**
   * Assigns the field directly, so preferencesManager must stay non-private and keep the name in
   * this signature string.
   */
  @InjectedFieldSignature("com.jalbenex.feature.security.view.activity.AuthCreatePinCodeActivity.preferencesManager")
  public static void injectPreferencesManager(AuthCreatePinCodeActivity instance,
      SharedPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
