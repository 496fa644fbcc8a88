/*
 * Builds HumanBankingDiscoverViewModelImpl for Dagger. get() reads one value from each of its five
 * providers, a Context followed by four use-case objects. It passes them in that order to
 * newInstance, which calls the constructor. Every provider must be assigned before get() runs.
 */
package com.jalbenex.feature.humanbanking.bank.discover;

import android.content.Context;

import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards;
import com.jalbenex.feature.discover.usecase.ObserveDiscoveryUniverseItemUseCase;
import com.jalbenex.feature.discover.usecase.SyncDiscoverUniverseUseCase;
import com.jalbenex.feature.humanbanking.bank.usecase.GetBlogPosts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingDiscoverViewModelImpl_Factory implements Factory<HumanBankingDiscoverViewModelImpl> {
  public Provider<Context> contextProvider;

  public Provider<ObserveDiscoveryUniverseItemUseCase> observeDiscoveryUniverseItemUseCaseProvider;

  public Provider<SyncDiscoverUniverseUseCase> syncDiscoverUniverseUseCaseProvider;

  public Provider<ObserveBrazeCards> observeBrazeCardsProvider;

  public Provider<GetBlogPosts> getBlogPostsProvider;

  @Override
  public HumanBankingDiscoverViewModelImpl get() {
    // Providers are read left to right, and each call builds a new view model from freshly
    // requested arguments.
    return newInstance(contextProvider.get(), observeDiscoveryUniverseItemUseCaseProvider.get(), syncDiscoverUniverseUseCaseProvider.get(), observeBrazeCardsProvider.get(), getBlogPostsProvider.get());
  }

  public static HumanBankingDiscoverViewModelImpl newInstance(Context context,
      ObserveDiscoveryUniverseItemUseCase observeDiscoveryUniverseItemUseCase,
      SyncDiscoverUniverseUseCase syncDiscoverUniverseUseCase, ObserveBrazeCards observeBrazeCards,
      GetBlogPosts getBlogPosts) {
    return new HumanBankingDiscoverViewModelImpl(context, observeDiscoveryUniverseItemUseCase, syncDiscoverUniverseUseCase, observeBrazeCards, getBlogPosts);
  }
}
