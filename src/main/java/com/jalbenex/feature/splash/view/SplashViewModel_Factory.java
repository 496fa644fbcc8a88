/*
 * Creates SplashViewModel from eleven dependencies. get() reads every Provider field once, in
 * constructor order, and passes the values to newInstance, which calls the constructor. Three of
 * the inputs, ClearDatabase, ClearCache and GetLoginFlow, have their own factories in this
 * feature. AuthFlowDestinationLoad is asked for by that type rather than
 * AuthFlowDestinationLoadImpl, so its binding decides which object arrives. All provider fields
 * must be assigned before get() is called.
 */
package com.jalbenex.feature.splash.view;

import com.jalbenex.feature.country.usecase.GetPhoneCountries;
import com.jalbenex.feature.handle2fa.api.domain.usecase.AutoLogin2FA;
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA;
import com.jalbenex.feature.member.usecase.GetOptionalMember;
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear;
import com.jalbenex.feature.splash.usecase.AuthFlowDestinationLoad;
import com.jalbenex.feature.splash.usecase.ClearCache;
import com.jalbenex.feature.splash.usecase.ClearDatabase;
import com.jalbenex.feature.splash.usecase.GetLoginFlow;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are recorded, so each parameter gets the unqualified binding of its type. The
 * Named SplashRepository that ClearCache needs is resolved inside ClearCache's own factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public Provider<ClearFlipping> clearFlippingProvider;

  public Provider<PkiClear> pkiClearProvider;

  public Provider<ClearDatabase> clearDatabaseProvider;

  public Provider<ClearCache> clearCacheProvider;

  public Provider<GetPhoneCountries> phoneCountriesProvider;

  public Provider<Request2FA> request2FAProvider;

  public Provider<AuthFlowDestinationLoad> authFlowDestinationLoadProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<GetOptionalMember> optionalMemberProvider;

  public Provider<AutoLogin2FA> autoLogin2FAProvider;

  public Provider<GetLoginFlow> loginFlowProvider;

  @Override
  public SplashViewModel get() {
    // This factory stores no instance, so each call returns a new SplashViewModel built from
    // freshly requested dependencies.
    return newInstance(clearFlippingProvider.get(), pkiClearProvider.get(), clearDatabaseProvider.get(), clearCacheProvider.get(), phoneCountriesProvider.get(), request2FAProvider.get(), authFlowDestinationLoadProvider.get(), featureSynchronizerProvider.get(), optionalMemberProvider.get(), autoLogin2FAProvider.get(), loginFlowProvider.get());
  }

  public static SplashViewModel newInstance(ClearFlipping clearFlipping, PkiClear pkiClear,
      ClearDatabase clearDatabase, ClearCache clearCache, GetPhoneCountries phoneCountries,
      Request2FA request2FA, AuthFlowDestinationLoad authFlowDestinationLoad,
      FeatureSynchronizer featureSynchronizer, GetOptionalMember optionalMember,
      AutoLogin2FA autoLogin2FA, GetLoginFlow loginFlow) {
    // newInstance skips the providers entirely. Argument order must stay matched to the
    // SplashViewModel constructor.
    return new SplashViewModel(clearFlipping, pkiClear, clearDatabase, clearCache, phoneCountries, request2FA, authFlowDestinationLoad, featureSynchronizer, optionalMember, autoLogin2FA, loginFlow);
  }
}
