/*
 * Builds a SecurityFragmentViewModel from fourteen dependencies. get resolves each provider once
 * and passes the results to newInstance, which calls the constructor with the same arguments in
 * the same order. Nothing here caches the result, so each call to get constructs a new view model.
 */
package com.jalbenex.feature.security.view.fragment;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.platform.security.BiometricAppManager;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthPreferredMethod;
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged;
import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility;
import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts;
import com.jalbenex.feature.member.usecase.BlockAccount;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.security.domain.usecase.GetSecurityState;
import com.jalbenex.feature.security.tracking.SecurityTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityFragmentViewModel_Factory implements Factory<SecurityFragmentViewModel> {
  /**
   * All fourteen provider fields start null and must be assigned before get is called; if any one
   * is left null, get throws NullPointerException before the view model is built.
   */
  public Provider<AppConfig> appConfigProvider;

  public Provider<GetSecurityState> getSecurityStateProvider;

  public Provider<TrackBiometryChanged> trackBiometryChangedProvider;

  public Provider<CheckAuthPreferredMethod> checkAuthPreferredMethodProvider;

  public Provider<BlockAccount> blockAccountProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  public Provider<BiometricAppManager> biometricAppManagerProvider;

  public Provider<SecurityTracker> securityTrackerProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<GetDeleteAccountEligibility> getDeleteAccountEligibilityProvider;

  public Provider<GetTotalBalanceAcrossAccounts> getTotalBalanceAcrossAccountsProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public SecurityFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, the build stops and the providers after it are never called.
    return newInstance(appConfigProvider.get(), getSecurityStateProvider.get(), trackBiometryChangedProvider.get(), checkAuthPreferredMethodProvider.get(), blockAccountProvider.get(), sharedPreferencesManagerProvider.get(), dataStorePreferenceStorageProvider.get(), biometricAppManagerProvider.get(), securityTrackerProvider.get(), getMemberInfoProvider.get(), observeMemberProvider.get(), getDeleteAccountEligibilityProvider.get(), getTotalBalanceAcrossAccountsProvider.get(), flippingStateProvider.get());
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, so it works
   * without any providers; if the parameter order changes here, get must change with it.
   */
  public static SecurityFragmentViewModel newInstance(AppConfig appConfig,
      GetSecurityState getSecurityState, TrackBiometryChanged trackBiometryChanged,
      CheckAuthPreferredMethod checkAuthPreferredMethod, BlockAccount blockAccount,
      SharedPreferencesManager sharedPreferencesManager,
      DataStorePreferenceStorage dataStorePreferenceStorage,
      BiometricAppManager biometricAppManager, SecurityTracker securityTracker,
      GetMemberInfo getMemberInfo, ObserveMember observeMember,
      GetDeleteAccountEligibility getDeleteAccountEligibility,
      GetTotalBalanceAcrossAccounts getTotalBalanceAcrossAccounts, FlippingState flippingState) {
    // A fresh instance every time; how long it lives is left to whoever calls this.
    return new SecurityFragmentViewModel(appConfig, getSecurityState, trackBiometryChanged, checkAuthPreferredMethod, blockAccount, sharedPreferencesManager, dataStorePreferenceStorage, biometricAppManager, securityTracker, getMemberInfo, observeMember, getDeleteAccountEligibility, getTotalBalanceAcrossAccounts, flippingState);
  }
}
