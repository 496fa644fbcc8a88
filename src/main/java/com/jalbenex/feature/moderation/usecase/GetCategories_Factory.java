/*
 * Creates GetCategories use cases for Dagger. get() takes a ModerationRepository from
 * repositoryProvider, which is Named-qualified per the metadata, and newInstance() passes it to
 * the constructor, giving a new object on each call.
 */
package com.jalbenex.feature.moderation.usecase;

import com.jalbenex.feature.moderation.data.ModerationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCategories_Factory implements Factory<GetCategories> {
  public Provider<ModerationRepository> repositoryProvider;

  @Override
  public GetCategories get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCategories newInstance(ModerationRepository repository) {
    return new GetCategories(repository);
  }
}
