/*
 * Builds GetSecurityState from six dependencies: BiometricAppManager, GetPinCode,
 * GetOptionalMember, SharedPreferencesManager, DataStorePreferenceStorage and AppConfig. get()
 * resolves each Provider and passes the results to newInstance, which only calls the constructor.
 * No scope is recorded, and every get() call yields a new GetSecurityState.
 */
package com.jalbenex.feature.security.domain.usecase;

import com.jalbenex.core.appconfig.AppConfig;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSecurityState_Factory implements Factory<GetSecurityState> {
  /**
   * All six Provider fields stay null until they are assigned from outside, and get() dereferences
   * every one of them.
   */
  public Provider<BiometricAppManager> biometricAppManagerProvider;

  public Provider<GetPinCode> getPinCodeProvider;

  public Provider<GetOptionalMember> getOptionalMemberProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public GetSecurityState get() {
    // The providers are asked left to right in parameter order. A failure in one stops the rest,
    // and no GetSecurityState is built.
    return newInstance(biometricAppManagerProvider.get(), getPinCodeProvider.get(), getOptionalMemberProvider.get(), sharedPreferencesManagerProvider.get(), dataStorePreferenceStorageProvider.get(), appConfigProvider.get());
  }

  /**
   * Can be used directly with already-resolved values; it forwards them by position without
   * checks.
   */
  public static GetSecurityState newInstance(BiometricAppManager biometricAppManager,
      GetPinCode getPinCode, GetOptionalMember getOptionalMember,
      SharedPreferencesManager sharedPreferencesManager,
      DataStorePreferenceStorage dataStorePreferenceStorage, AppConfig appConfig) {
    return new GetSecurityState(biometricAppManager, getPinCode, getOptionalMember, sharedPreferencesManager, dataStorePreferenceStorage, appConfig);
  }
}
