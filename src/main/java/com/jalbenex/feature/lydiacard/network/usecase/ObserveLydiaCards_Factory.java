/*
 * Supplies ObserveLydiaCards to Dagger by resolving one LydiaCardRepository and constructing the
 * use case with it each time get() is called.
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
public final class ObserveLydiaCards_Factory implements Factory<ObserveLydiaCards> {
  /**
   * The Named qualifier sits on this sole repository parameter, so the binding must match that
   * name.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public ObserveLydiaCards get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveLydiaCards newInstance(LydiaCardRepository repository) {
    return new ObserveLydiaCards(repository);
  }
}
