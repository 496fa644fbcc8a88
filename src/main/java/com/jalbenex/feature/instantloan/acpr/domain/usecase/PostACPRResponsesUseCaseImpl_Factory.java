/*
 * Supplies PostACPRResponsesUseCaseImpl objects to Dagger, taking an ACPRRepository from
 * repositoryProvider on each get and handing it to the constructor through newInstance.
 */
package com.jalbenex.feature.instantloan.acpr.domain.usecase;

import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PostACPRResponsesUseCaseImpl_Factory implements Factory<PostACPRResponsesUseCaseImpl> {
  public Provider<ACPRRepository> repositoryProvider;

  @Override
  public PostACPRResponsesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a factory
   * instance or provider.
   */
  public static PostACPRResponsesUseCaseImpl newInstance(ACPRRepository repository) {
    return new PostACPRResponsesUseCaseImpl(repository);
  }
}
