/*
 * Supplies a GiftCardNetworkService for Dagger by resolving a Retrofit from retrofitProvider and
 * passing it to giftCardNetworkService on the stored GiftCardModule. The binding is marked with
 * Singleton scope, yet this class keeps no cache, so each get() call asks the module again.
 */
package com.jalbenex.feature.giftcard.di;

import com.jalbenex.feature.giftcard.network.GiftCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardModule_GiftCardNetworkServiceFactory implements Factory<GiftCardNetworkService> {
  public GiftCardModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public GiftCardNetworkService get() {
    return giftCardNetworkService(module, retrofitProvider.get());
  }

  public static GiftCardNetworkService giftCardNetworkService(GiftCardModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.giftCardNetworkService(retrofit));
  }
}
