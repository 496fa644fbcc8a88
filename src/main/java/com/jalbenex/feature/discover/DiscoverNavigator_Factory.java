/*
 * Builds DiscoverNavigator instances for Dagger from five providers. Each get() resolves the
 * tracker and both use cases, but passes member access on as a raw provider and the scheme
 * navigator as a lazy handle. The metadata marks the binding as Singleton-scoped.
 */
package com.jalbenex.feature.discover;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.deeplink.api.SchemeNavigator;
import com.jalbenex.feature.discover.tracking.DiscoverTracker;
import com.jalbenex.feature.discover.usecase.GetDiscoverUniverseItemUseCase;
import com.jalbenex.feature.discover.usecase.SyncDiscoverUniverseUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DiscoverNavigator_Factory implements Factory<DiscoverNavigator> {
  public Provider<Member> memberProvider;

  public Provider<DiscoverTracker> trackerProvider;

  public Provider<GetDiscoverUniverseItemUseCase> getDiscoverUniverseItemUseCaseProvider;

  public Provider<SyncDiscoverUniverseUseCase> syncDiscoverUniverseUseCaseProvider;

  public Provider<SchemeNavigator> schemeNavigatorProvider;

  @Override
  public DiscoverNavigator get() {
    // The Member provider is handed over unresolved, so each lookup happens inside the navigator.
    // DoubleCheck.lazy wraps the scheme navigator provider so that its get() runs at most once, on
    // first use, and that value is reused afterwards.
    return newInstance(memberProvider, trackerProvider.get(), getDiscoverUniverseItemUseCaseProvider.get(), syncDiscoverUniverseUseCaseProvider.get(), DoubleCheck.lazy(schemeNavigatorProvider));
  }

  public static DiscoverNavigator newInstance(Provider<Member> memberProvider,
      DiscoverTracker tracker, GetDiscoverUniverseItemUseCase getDiscoverUniverseItemUseCase,
      SyncDiscoverUniverseUseCase syncDiscoverUniverseUseCase, Lazy<SchemeNavigator> schemeNavigator) {
    return new DiscoverNavigator(memberProvider, tracker, getDiscoverUniverseItemUseCase, syncDiscoverUniverseUseCase, schemeNavigator);
  }
}
