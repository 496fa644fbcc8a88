/*
 * Builds ContributorsActivityViewModel instances for Dagger. get() pulls a GetTopContributorsImpl
 * from implProvider and hands it to the static newInstance, which calls the view model's
 * constructor.
 */
package com.jalbenex.feature.account.impl.contributor;

import com.jalbenex.feature.account.impl.contributor.usecase.GetTopContributorsImpl;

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
public final class ContributorsActivityViewModel_Factory implements Factory<ContributorsActivityViewModel> {
  // Must be assigned before get() is called, because each get() asks it for a value again.
  public Provider<GetTopContributorsImpl> implProvider;

  @Override
  public ContributorsActivityViewModel get() {
    return newInstance(implProvider.get());
  }

  public static ContributorsActivityViewModel newInstance(GetTopContributorsImpl impl) {
    return new ContributorsActivityViewModel(impl);
  }
}
