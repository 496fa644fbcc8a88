/*
 * Fills three fields of a CookieSettingsActivity. injectMembers() takes a CookieTracker, a
 * CookieNavigator and a CookieReasonAdapter from the providers passed to the constructor, then
 * writes each through a static setter that assigns the field directly. The setters can also be
 * called on their own.
 */
package com.jalbenex.feature.cookies.impl.ui.activity;

import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.cookies.impl.tracking.CookieTracker;
import com.jalbenex.feature.cookies.impl.ui.adapter.CookieReasonAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CookieSettingsActivity_MembersInjector implements MembersInjector<CookieSettingsActivity> {
  private final Provider<CookieTracker> cookieTrackerProvider;

  private final Provider<CookieNavigator> cookieNavigatorProvider;

  private final Provider<CookieReasonAdapter> adapterProvider;

  /**
   * Only the providers are kept here. The tracker, navigator and adapter are requested later, when
   * injectMembers() runs.
   */
  public CookieSettingsActivity_MembersInjector(Provider<CookieTracker> cookieTrackerProvider,
      Provider<CookieNavigator> cookieNavigatorProvider,
      Provider<CookieReasonAdapter> adapterProvider) {
    this.cookieTrackerProvider = cookieTrackerProvider;
    this.cookieNavigatorProvider = cookieNavigatorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CookieSettingsActivity instance) {
    // Each provider is asked once per call, in this order. If the adapter binding is unscoped,
    // every injection gives the activity a new adapter instance.
    injectCookieTracker(instance, cookieTrackerProvider.get());
    injectCookieNavigator(instance, cookieNavigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so passing null clears it. The annotation
   * names the field being written, which must stay visible to this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity.cookieTracker")
  public static void injectCookieTracker(CookieSettingsActivity instance,
      CookieTracker cookieTracker) {
    instance.cookieTracker = cookieTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity.cookieNavigator")
  public static void injectCookieNavigator(CookieSettingsActivity instance,
      CookieNavigator cookieNavigator) {
    instance.cookieNavigator = cookieNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity.adapter")
  public static void injectAdapter(CookieSettingsActivity instance, CookieReasonAdapter adapter) {
    instance.adapter = adapter;
  }
}
