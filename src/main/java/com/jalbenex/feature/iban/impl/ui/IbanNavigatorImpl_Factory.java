/*
 * Builds IbanNavigatorImpl objects for Dagger from six dependency providers. get() takes one value
 * from every provider and passes them, in constructor order, to newInstance, which calls the
 * IbanNavigatorImpl constructor. Callers that already hold the six dependencies can use the static
 * newInstance directly and skip the providers.
 */
package com.jalbenex.feature.iban.impl.ui;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IbanNavigatorImpl_Factory implements Factory<IbanNavigatorImpl> {
  // All six provider fields must be set before get() runs; if any is null, get() fails with a
  // NullPointerException.
  public Provider<RemediationNavigator> remediationNavigatorProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<GetOptionalMemberInfoSingle> optionalMemberInfoSingleProvider;

  public Provider<GetLydiaAccountIbansLocal> lydiaAccountIbansLocalProvider;

  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public IbanNavigatorImpl get() {
    // Each call asks every provider again and builds a new navigator, so objects are shared only
    // when a provider itself returns shared ones. Arguments are pulled left to right, remediation
    // first and preferences last.
    return newInstance(remediationNavigatorProvider.get(), kycNavigatorProvider.get(), optionalMemberInfoSingleProvider.get(), lydiaAccountIbansLocalProvider.get(), checkAuthNavigatorProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static IbanNavigatorImpl newInstance(RemediationNavigator remediationNavigator,
      KycNavigator kycNavigator, GetOptionalMemberInfoSingle optionalMemberInfoSingle,
      GetLydiaAccountIbansLocal lydiaAccountIbansLocal, CheckAuthNavigator checkAuthNavigator,
      SharedPreferencesManager sharedPreferencesManager) {
    return new IbanNavigatorImpl(remediationNavigator, kycNavigator, optionalMemberInfoSingle, lydiaAccountIbansLocal, checkAuthNavigator, sharedPreferencesManager);
  }
}
