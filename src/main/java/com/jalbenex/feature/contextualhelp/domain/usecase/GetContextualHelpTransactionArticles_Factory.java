/*
 * Dagger factory for the GetContextualHelpTransactionArticles use case, fed with the
 * ContextualHelpRepository bound under the Network qualifier.
 */
package com.jalbenex.feature.contextualhelp.domain.usecase;

import com.jalbenex.feature.contextualhelp.data.ContextualHelpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContextualHelpTransactionArticles_Factory implements Factory<GetContextualHelpTransactionArticles> {
  public Provider<ContextualHelpRepository> repositoryProvider;

  // ScopeMetadata carries no scope here, and each get() constructs a fresh use case from
  // repositoryProvider.
  @Override
  public GetContextualHelpTransactionArticles get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContextualHelpTransactionArticles newInstance(
      ContextualHelpRepository repository) {
    return new GetContextualHelpTransactionArticles(repository);
  }
}
