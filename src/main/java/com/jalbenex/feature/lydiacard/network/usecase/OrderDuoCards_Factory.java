/*
 * Builds OrderDuoCards for Dagger, injecting the LydiaCardRepository obtained from its only
 * provider field.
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
public final class OrderDuoCards_Factory implements Factory<OrderDuoCards> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public OrderDuoCards get() {
    // Each call resolves the repository again and constructs a separate OrderDuoCards; the factory
    // keeps nothing between calls.
    return newInstance(repositoryProvider.get());
  }

  public static OrderDuoCards newInstance(LydiaCardRepository repository) {
    return new OrderDuoCards(repository);
  }
}
