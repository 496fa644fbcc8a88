/*
 * Dagger factory that builds BiometricAppManager from five providers held in public fields, all of
 * which must be assigned before get() is called. get() resolves the context, preferences manager,
 * biometry-invalidation tracker and security navigator at call time. The Member provider is passed
 * through unresolved, so the manager can read the member later, whenever it asks for one. get()
 * constructs a new manager on every call, so the singleton scope in the metadata has to be kept by
 * whatever caches the result.
 */
package com.jalbenex.core.platform.security;

import android.content.Context;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryInvalidated;
import com.jalbenex.feature.security.api.SecurityNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BiometricAppManager_Factory implements Factory<BiometricAppManager> {
  public Provider<Context> contextProvider;

  public Provider<Member> memberProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<TrackBiometryInvalidated> trackBiometryInvalidatedProvider;

  public Provider<SecurityNavigator> securityNavigatorProvider;

  @Override
  public BiometricAppManager get() {
    return newInstance(contextProvider.get(), memberProvider, sharedPreferencesManagerProvider.get(), trackBiometryInvalidatedProvider.get(), securityNavigatorProvider.get());
  }

  // Static entry point that takes resolved values directly, except for the member, which stays a
  // Provider.
  public static BiometricAppManager newInstance(Context context,
      Provider<Member> memberProvider,
      SharedPreferencesManager sharedPreferencesManager,
      TrackBiometryInvalidated trackBiometryInvalidated,
      SecurityNavigator securityNavigator) {
    return new BiometricAppManager(context, memberProvider, sharedPreferencesManager, trackBiometryInvalidated, securityNavigator);
  }
}
