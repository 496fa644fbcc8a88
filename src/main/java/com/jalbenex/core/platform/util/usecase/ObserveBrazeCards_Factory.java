/*
 * Builds ObserveBrazeCards use cases: get takes a ContentCardManager from its provider and hands
 * it to newInstance, which passes it to the constructor.
 */
package com.jalbenex.core.platform.util.usecase;

import com.jalbenex.core.platform.util.braze.ContentCardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveBrazeCards_Factory implements Factory<ObserveBrazeCards> {
  public Provider<ContentCardManager> contentCardManagerProvider;

  @Override
  public ObserveBrazeCards get() {
    // A new ObserveBrazeCards is created on each call.
    return newInstance(contentCardManagerProvider.get());
  }

  public static ObserveBrazeCards newInstance(ContentCardManager contentCardManager) {
    return new ObserveBrazeCards(contentCardManager);
  }
}
