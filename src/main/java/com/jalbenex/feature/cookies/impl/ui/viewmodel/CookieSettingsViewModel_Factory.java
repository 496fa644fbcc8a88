/*
 * Builds CookieSettingsViewModel for Dagger from five use cases. get() takes one object from each
 * Provider field and passes them to newInstance(), which calls the view model constructor with the
 * arguments in the same order. Callers that already hold the five dependencies can call
 * newInstance() directly and skip the providers.
 */
package com.jalbenex.feature.cookies.impl.ui.viewmodel;

import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct;
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie;
import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie;
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu;
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieSettingsViewModel_Factory implements Factory<CookieSettingsViewModel> {
  /**
   * get() dereferences all five provider fields, so each one must be assigned before get() runs;
   * otherwise that call throws a NullPointerException.
   */
  public Provider<ObserveCookie> observeCookieProvider;

  public Provider<UpdateCookie> updateCookieProvider;

  public Provider<AcceptCguProduct> acceptCguProductProvider;

  public Provider<FinishAuthenticateAfterCgu> finishAuthenticateAfterCguProvider;

  public Provider<SaveMarketingPreferences> saveMarketingPreferencesProvider;

  @Override
  public CookieSettingsViewModel get() {
    // Every call asks each provider again, so whether the view model gets new or shared use-case
    // objects depends on those providers, not on this factory.
    return newInstance(observeCookieProvider.get(), updateCookieProvider.get(), acceptCguProductProvider.get(), finishAuthenticateAfterCguProvider.get(), saveMarketingPreferencesProvider.get());
  }

  public static CookieSettingsViewModel newInstance(ObserveCookie observeCookie,
      UpdateCookie updateCookie, AcceptCguProduct acceptCguProduct,
      FinishAuthenticateAfterCgu finishAuthenticateAfterCgu,
      SaveMarketingPreferences saveMarketingPreferences) {
    return new CookieSettingsViewModel(observeCookie, updateCookie, acceptCguProduct, finishAuthenticateAfterCgu, saveMarketingPreferences);
  }
}
