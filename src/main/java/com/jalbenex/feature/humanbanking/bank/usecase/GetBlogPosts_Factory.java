/*
 * Creates GetBlogPosts from a HumanBankingRepository. get() pulls the repository from
 * repositoryProvider and passes it through newInstance to the constructor, so every call yields a
 * new GetBlogPosts.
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
public final class GetBlogPosts_Factory implements Factory<GetBlogPosts> {
  /**
   * Dereferenced in get(), so it must be set first.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public GetBlogPosts get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogPosts newInstance(HumanBankingRepository repository) {
    return new GetBlogPosts(repository);
  }
}
