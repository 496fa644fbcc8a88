/*
 * Creates GetBotByLanguageImpl from a HelpBotInitRepository: get() resolves the repository
 * provider, and newInstance passes the result to the constructor.
 */
package com.jalbenex.feature.helpbotinit.domain.usecase;

import com.jalbenex.feature.helpbotinit.data.HelpBotInitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBotByLanguageImpl_Factory implements Factory<GetBotByLanguageImpl> {
  /**
   * Must be assigned before get(); each get() asks it for a repository again, so reuse depends on
   * the provider's scope.
   */
  public Provider<HelpBotInitRepository> repositoryProvider;

  @Override
  public GetBotByLanguageImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBotByLanguageImpl newInstance(HelpBotInitRepository repository) {
    return new GetBotByLanguageImpl(repository);
  }
}
