/*
 * Creates SetUserDefaultCard use cases, each bound to the LydiaCardRepository that
 * repositoryProvider returns when get() runs; newInstance performs the same construction from a
 * repository the caller supplies, with no provider involved.
 */
package com.jalbenex.feature.lydiacard.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetUserDefaultCard_Factory implements Factory<SetUserDefaultCard> {
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public SetUserDefaultCard get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetUserDefaultCard newInstance(LydiaCardRepository repository) {
    return new SetUserDefaultCard(repository);
  }
}
