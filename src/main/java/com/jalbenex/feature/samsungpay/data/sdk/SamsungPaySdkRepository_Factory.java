/*
 * Builds SamsungPaySdkRepository objects for Dagger. get() takes a Context from contextProvider
 * and passes it to newInstance, which calls the constructor, so every call yields a new
 * repository. The metadata records the ApplicationContext qualifier on that Context.
 */
package com.jalbenex.feature.samsungpay.data.sdk;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SamsungPaySdkRepository_Factory implements Factory<SamsungPaySdkRepository> {
  /**
   * get() reads this field without a null check, so it must hold a provider before the first call.
   */
  public Provider<Context> contextProvider;

  @Override
  public SamsungPaySdkRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SamsungPaySdkRepository newInstance(Context context) {
    return new SamsungPaySdkRepository(context);
  }
}
