/*
 * Creates ReportPictureForModeration use cases for Dagger. get() takes a Named-qualified
 * ModerationRepository from repositoryProvider, and newInstance() passes it to the constructor.
 * Each call yields a new use case that shares whatever repository the provider returns.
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
public final class ReportPictureForModeration_Factory implements Factory<ReportPictureForModeration> {
  public Provider<ModerationRepository> repositoryProvider;

  @Override
  public ReportPictureForModeration get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportPictureForModeration newInstance(ModerationRepository repository) {
    return new ReportPictureForModeration(repository);
  }
}
