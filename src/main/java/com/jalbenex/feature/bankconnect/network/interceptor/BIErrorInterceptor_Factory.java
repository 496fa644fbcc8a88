/*
 * Creates a BIErrorInterceptor from a Context and a Gson instance. The qualifiers listed on the
 * class, ApplicationContext and NetworkGson, are the ones these dependencies carry.
 */
package com.jalbenex.feature.bankconnect.network.interceptor;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class BIErrorInterceptor_Factory implements Factory<BIErrorInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  @Override
  public BIErrorInterceptor get() {
    // Both providers are read eagerly on each call, so each call yields a new interceptor, and
    // both fields must be assigned before get() runs.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static BIErrorInterceptor newInstance(Context context, Gson gson) {
    return new BIErrorInterceptor(context, gson);
  }
}
