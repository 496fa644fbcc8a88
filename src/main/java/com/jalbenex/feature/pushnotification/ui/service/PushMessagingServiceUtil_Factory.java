/*
 * Builds PushMessagingServiceUtil from the application Context and a HomeNavigator, each taken
 * from its provider when get is called. The factory keeps no instance of its own, and newInstance
 * constructs a new helper on every call.
 */
package com.jalbenex.feature.pushnotification.ui.service;

import android.content.Context;

import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushMessagingServiceUtil_Factory implements Factory<PushMessagingServiceUtil> {
  public Provider<Context> contextProvider;

  public Provider<HomeNavigator> navigatorProvider;

  @Override
  public PushMessagingServiceUtil get() {
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static PushMessagingServiceUtil newInstance(Context context, HomeNavigator navigator) {
    return new PushMessagingServiceUtil(context, navigator);
  }
}
