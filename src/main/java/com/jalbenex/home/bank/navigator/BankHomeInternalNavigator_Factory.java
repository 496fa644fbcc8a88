/*
 * Builds BankHomeInternalNavigator from eight navigators (KYC, card order, password, profile,
 * scheme, home, sign-up and IBAN) plus the human banking tracker. The get method reads each
 * provider once per call in constructor order and hands the values to newInstance. No scope is
 * recorded, so every call creates a new navigator and reads every provider again.
 */
package com.jalbenex.home.bank.navigator;

import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.password.ui.PasswordNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.scheme.SchemeNavigator;
import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.home.api.HomeNavigator;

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
public final class BankHomeInternalNavigator_Factory implements Factory<BankHomeInternalNavigator> {
  // Each of the nine provider fields must be set before get runs; a null field throws as soon as
  // get reaches it.
  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  public Provider<PasswordNavigator> passwordNavigatorProvider;

  public Provider<ProfileNavigator> profileNavigatorProvider;

  public Provider<SchemeNavigator> schemeNavigatorProvider;

  // HomeNavigator is requested through its interface type, so whichever binding supplies
  // HomeNavigator decides the object that arrives here.
  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<SignUpNavigator> signUpNavigatorProvider;

  public Provider<IbanNavigator> ibanNavigatorProvider;

  public Provider<HumanBankingTracker> humanBankingTrackerProvider;

  @Override
  public BankHomeInternalNavigator get() {
    // All nine navigator dependencies are created or fetched at once when get runs, because no
    // Lazy wrapper is used here.
    return newInstance(kycNavigatorProvider.get(), lydiaCardOrderNavigatorProvider.get(), passwordNavigatorProvider.get(), profileNavigatorProvider.get(), schemeNavigatorProvider.get(), homeNavigatorProvider.get(), signUpNavigatorProvider.get(), ibanNavigatorProvider.get(), humanBankingTrackerProvider.get());
  }

  public static BankHomeInternalNavigator newInstance(KycNavigator kycNavigator,
      LydiaCardOrderNavigator lydiaCardOrderNavigator, PasswordNavigator passwordNavigator,
      ProfileNavigator profileNavigator, SchemeNavigator schemeNavigator,
      HomeNavigator homeNavigator, SignUpNavigator signUpNavigator, IbanNavigator ibanNavigator,
      HumanBankingTracker humanBankingTracker) {
    // The argument order must match the constructor, because several parameters are navigator
    // types that are easy to swap when the list changes.
    return new BankHomeInternalNavigator(kycNavigator, lydiaCardOrderNavigator, passwordNavigator, profileNavigator, schemeNavigator, homeNavigator, signUpNavigator, ibanNavigator, humanBankingTracker);
  }
}
