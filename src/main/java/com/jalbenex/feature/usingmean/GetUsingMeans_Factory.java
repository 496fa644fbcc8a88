/*
 * Builds GetUsingMeans objects in two steps: newInstance passes the card network service, context,
 * Gson and account repository to the constructor, and get then sets the flippingState field
 * through GetUsingMeans_MembersInjector. The metadata records the Singleton scope, but this class
 * keeps no instance, so each get call reads every provider again and returns a new object.
 */
package com.jalbenex.feature.usingmean;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.feature.account.AccountRepository;
import com.jalbenex.feature.lydiacard.network.CardNetworkService;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUsingMeans_Factory implements Factory<GetUsingMeans> {
  public Provider<CardNetworkService> cardNetworkServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AccountRepository> accountRepositoryProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public GetUsingMeans get() {
    GetUsingMeans instance = newInstance(cardNetworkServiceProvider.get(), contextProvider.get(), gsonProvider.get(), accountRepositoryProvider.get());
    // The field is written only after the constructor has returned, so code in the GetUsingMeans
    // constructor still sees flippingState unset.
    GetUsingMeans_MembersInjector.injectFlippingState(instance, flippingStateProvider.get());
    return instance;
  }

  public static GetUsingMeans newInstance(CardNetworkService cardNetworkService, Context context,
      Gson gson, AccountRepository accountRepository) {
    return new GetUsingMeans(cardNetworkService, context, gson, accountRepository);
  }
}
