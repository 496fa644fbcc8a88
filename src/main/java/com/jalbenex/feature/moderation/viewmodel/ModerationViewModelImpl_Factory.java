/*
 * Builds ModerationViewModelImpl for Dagger. get() reads one GetCategories and one
 * ReportPictureForModeration from their providers, and newInstance() passes them to the
 * constructor, so every get() yields a new view model.
 */
package com.jalbenex.feature.moderation.viewmodel;

import com.jalbenex.feature.moderation.usecase.GetCategories;
import com.jalbenex.feature.moderation.usecase.ReportPictureForModeration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationViewModelImpl_Factory implements Factory<ModerationViewModelImpl> {
  public Provider<GetCategories> categoriesProvider;

  public Provider<ReportPictureForModeration> moderationProvider;

  @Override
  public ModerationViewModelImpl get() {
    // Arguments are evaluated left to right, so categoriesProvider is queried before
    // moderationProvider.
    return newInstance(categoriesProvider.get(), moderationProvider.get());
  }

  public static ModerationViewModelImpl newInstance(GetCategories categories,
      ReportPictureForModeration moderation) {
    return new ModerationViewModelImpl(categories, moderation);
  }
}
