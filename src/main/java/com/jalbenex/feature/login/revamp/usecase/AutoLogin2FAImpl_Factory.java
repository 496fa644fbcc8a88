/*
 * Builds AutoLogin2FAImpl for Dagger from ten providers. They cover requesting and verifying a 2FA
 * code, reading and deleting a stored 2FA login, the Authenticate use case, the 90-day logout
 * manager, shared preferences, an Android Context and two strings. get() resolves every provider
 * on each call and forwards the values to newInstance, which calls the constructor in the same
 * order. The class annotation lists the qualifier names that apply to some of these bindings.
 */
package com.jalbenex.feature.login.revamp.usecase;

import android.content.Context;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode;
import com.jalbenex.feature.logout90.Logout90DaysManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.DeviceIdentifier",
    "com.jalbenex.core.injection.annotation.DeviceType"
})
@DaggerGenerated
public final class AutoLogin2FAImpl_Factory implements Factory<AutoLogin2FAImpl> {
  public Provider<Request2FA> request2FA;

  public Provider<Verify2FACode> verify2FACode;

  public Provider<GetLogin2FA> getLogin2FA;

  public Provider<Authenticate> authenticate;

  public Provider<DeleteLogin2FA> deleteLogin2FA;

  public Provider<Logout90DaysManager> logout90DaysManager;

  public Provider<SharedPreferencesManager> sharedPreferencesManager;

  public Provider<Context> context;

  // Same type as the password provider below, so the two can only be told apart by position.
  public Provider<String> username;

  public Provider<String> password;

  @Override
	public AutoLogin2FAImpl get() {
    // username and password are adjacent String arguments, so swapping them here or in newInstance
    // would still compile but pass the wrong value.
    return newInstance(request2FA.get(), verify2FACode.get(), getLogin2FA.get(), authenticate.get(), deleteLogin2FA.get(), logout90DaysManager.get(), sharedPreferencesManager.get(), context.get(), username.get(), password.get());
  }

  // Static so an AutoLogin2FAImpl can be built from already-resolved values without setting any
  // provider field.
  public static AutoLogin2FAImpl newInstance(Request2FA request2FA, Verify2FACode verify2FACode,
      GetLogin2FA getLogin2FA, Authenticate authenticate, DeleteLogin2FA deleteLogin2FA,
      Logout90DaysManager logout90DaysManager, SharedPreferencesManager sharedPreferencesManager,
      Context context, String username, String password) {
    return new AutoLogin2FAImpl(request2FA, verify2FACode, getLogin2FA, authenticate, deleteLogin2FA, logout90DaysManager, sharedPreferencesManager, context, username, password);
  }
}
