/*
 * Creates SyncBrazeContentCards from a ContentCardManager: get() resolves
 * contentCardManagerProvider and forwards the result to newInstance, which calls the constructor,
 * so the provider must be set first.
 */
package com.jalbenex.feature.braze.domain.usecase;

import com.jalbenex.core.platform.util.braze.ContentCardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncBrazeContentCards_Factory implements Factory<SyncBrazeContentCards> {
  public Provider<ContentCardManager> contentCardManagerProvider;

  @Override
  public SyncBrazeContentCards get() {
    // A new use case is built on every call.
    return newInstance(contentCardManagerProvider.get());
  }

  public static SyncBrazeContentCards newInstance(ContentCardManager contentCardManager) {
    return new SyncBrazeContentCards(contentCardManager);
  }
}
