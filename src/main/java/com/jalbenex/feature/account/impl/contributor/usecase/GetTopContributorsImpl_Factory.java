/*
 * Builds GetTopContributorsImpl for Dagger. get() pulls a ContributorsRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor; callers that
 * already hold a repository can use newInstance directly.
 */
package com.jalbenex.feature.account.impl.contributor.usecase;

import com.jalbenex.feature.account.impl.contributor.network.ContributorsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTopContributorsImpl_Factory implements Factory<GetTopContributorsImpl> {
  // Stays unset until assigned from outside, and calling get() while it is null throws a
  // NullPointerException.
  public Provider<ContributorsRepository> repositoryProvider;

  @Override
  public GetTopContributorsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTopContributorsImpl newInstance(ContributorsRepository repository) {
    return new GetTopContributorsImpl(repository);
  }
}
