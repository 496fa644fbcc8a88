/*
 * Builds SplashRepository.Local objects: get() takes one value from each of the six Provider
 * fields and passes them to newInstance in constructor order, and newInstance calls the
 * constructor directly. This class never assigns the public provider fields, so whoever creates
 * the factory must set all six before calling get(), or the first unset one throws.
 */
package com.jalbenex.feature.splash.repositories;

import android.content.Context;

import com.jalbenex.core.platform.security.BiometricAppManager;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode;
import com.jalbenex.feature.member.usecase.GetOptionalMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only Context among the six dependencies is the one the recorded ApplicationContext qualifier
 * can apply to, so an application-wide context is expected rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SplashRepository_Local_Factory implements Factory<SplashRepository.Local> {
  public Provider<Context> contextProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<GetOptionalMember> getOptionalMemberProvider;

  public Provider<GetPinCode> getPinCodeProvider;

  public Provider<BiometricAppManager> biometricAppManagerProvider;

  @Override
  public SplashRepository.Local get() {
    // Every call asks each provider again, so whether two repositories share dependencies depends
    // on how those bindings are scoped, not on this factory.
    return newInstance(contextProvider.get(), sharedPreferencesManagerProvider.get(), dataStorePreferenceStorageProvider.get(), getOptionalMemberProvider.get(), getPinCodeProvider.get(), biometricAppManagerProvider.get());
  }

  public static SplashRepository.Local newInstance(Context context,
      SharedPreferencesManager sharedPreferencesManager,
      DataStorePreferenceStorage dataStorePreferenceStorage,
      GetOptionalMember getOptionalMember, GetPinCode getPinCode,
      BiometricAppManager biometricAppManager) {
    return new SplashRepository.Local(context, sharedPreferencesManager, dataStorePreferenceStorage, getOptionalMember, getPinCode, biometricAppManager);
  }
}
