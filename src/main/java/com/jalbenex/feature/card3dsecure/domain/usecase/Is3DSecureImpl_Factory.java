/*
 * Supplies Is3DSecureImpl instances to Dagger from three providers: a network service, a Gson and
 * a Context. get() asks each provider once per call, in field order. newInstance then passes the
 * three values to the constructor in that same order.
 */
package com.jalbenex.feature.card3dsecure.domain.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.feature.card3dsecure.data.network.service.CreditCard3DSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.network.annotations.NetworkGson",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class Is3DSecureImpl_Factory implements Factory<Is3DSecureImpl> {
  public Provider<CreditCard3DSNetworkService> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Context> contextProvider;

  @Override
  public Is3DSecureImpl get() {
    // All three provider fields must be set first. A null one makes get() throw
    // NullPointerException before the constructor runs.
    return newInstance(serviceProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static Is3DSecureImpl newInstance(CreditCard3DSNetworkService service, Gson gson,
      Context context) {
    return new Is3DSecureImpl(service, gson, context);
  }
}
