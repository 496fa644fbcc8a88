/*
 * Builds SyncLydiaCards objects on demand: get() pulls one value from each of its three providers
 * and passes them through newInstance to the constructor. Both repository providers have the same
 * type, so only argument position tells them apart, and the order in get(), newInstance and the
 * constructor must stay aligned.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncLydiaCards_Factory implements Factory<SyncLydiaCards> {
  /**
   * Not assigned anywhere in this class; it must be set before get() is first called.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<LydiaCardRepository> secondRepositoryProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SyncLydiaCards get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SyncLydiaCards newInstance(LydiaCardRepository repository,
      LydiaCardRepository secondRepository, SharedPreferencesManager sharedPreferencesManager) {
    return new SyncLydiaCards(repository, secondRepository, sharedPreferencesManager);
  }
}
