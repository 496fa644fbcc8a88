/*
 * Supplies RenewVirtualCard to Dagger by resolving a LydiaCardRepository from its provider and
 * constructing the use case with it.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RenewVirtualCard_Factory implements Factory<RenewVirtualCard> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public RenewVirtualCard get() {
    // No instance is cached; every call yields a new RenewVirtualCard around whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RenewVirtualCard newInstance(LydiaCardRepository repository) {
    return new RenewVirtualCard(repository);
  }
}
