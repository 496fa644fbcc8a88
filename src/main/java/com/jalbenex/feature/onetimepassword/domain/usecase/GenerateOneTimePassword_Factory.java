/*
 * Creates GenerateOneTimePassword use cases: get takes a OneTimePasswordRepository from
 * repositoryProvider, and newInstance passes it to the constructor, returning a new object per
 * call.
 */
package com.jalbenex.feature.onetimepassword.domain.usecase;

import com.jalbenex.feature.onetimepassword.data.OneTimePasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class GenerateOneTimePassword_Factory implements Factory<GenerateOneTimePassword> {
  public Provider<OneTimePasswordRepository> repositoryProvider;

  @Override
  public GenerateOneTimePassword get() {
    return newInstance(repositoryProvider.get());
  }

  public static GenerateOneTimePassword newInstance(OneTimePasswordRepository repository) {
    return new GenerateOneTimePassword(repository);
  }
}
