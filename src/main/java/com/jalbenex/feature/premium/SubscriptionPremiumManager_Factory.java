/*
 * Dagger factory for SubscriptionPremiumManager: get() takes the application Context from
 * contextProvider and builds a new manager on every call; the Singleton scope in the metadata is
 * not applied in this class.
 */
package com.jalbenex.feature.premium;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubscriptionPremiumManager_Factory implements Factory<SubscriptionPremiumManager> {
  /**
   * Must be set before get(); the metadata marks it with the ApplicationContext qualifier.
   */
  public Provider<Context> contextProvider;

  @Override
  public SubscriptionPremiumManager get() {
    return newInstance(contextProvider.get());
  }

  public static SubscriptionPremiumManager newInstance(Context context) {
    return new SubscriptionPremiumManager(context);
  }
}
