/*
 * Creates GetHelpArticles from a HumanBankingRepository. get() takes one value from
 * repositoryProvider and newInstance passes it to the constructor; GuideTabViewModel_Factory
 * receives GetHelpArticles through its own provider.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetHelpArticles_Factory implements Factory<GetHelpArticles> {
  /**
   * Needs to be set before get(), which dereferences it.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public GetHelpArticles get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHelpArticles newInstance(HumanBankingRepository repository) {
    return new GetHelpArticles(repository);
  }
}
