package com.jalbenex.feature.tracking;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerHelper_Factory implements Factory<AppsFlyerHelper> {
  public Provider<Context> contextProvider;

  public Provider<AppsFlyerLib> appsFlyerLibProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  public Provider<GetCookie> cookieProvider;

  /**
   * All four providers are resolved on every call, so each AppsFlyerHelper receives dependencies
   * fetched at that moment.
   */
  @Override
  public AppsFlyerHelper get() {
    return newInstance(contextProvider.get(), appsFlyerLibProvider.get(), managerProvider.get(), cookieProvider.get());
  }

  /**
   * Passes the arguments to the constructor in this order. The static form lets callers build the
   * helper without going through providers.
   */
  public static AppsFlyerHelper newInstance(Context context, AppsFlyerLib appsFlyerLib,
      SharedPreferencesManager manager, GetCookie cookie) {
    return new AppsFlyerHelper(context, appsFlyerLib, manager, cookie);
  }
}
