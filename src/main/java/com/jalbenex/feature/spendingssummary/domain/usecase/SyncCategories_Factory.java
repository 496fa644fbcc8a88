/*
 * Produces SyncCategories, which takes two SpendingsSummaryRepository values and a GetMember use
 * case. Because both repositories share one type, only their position tells them apart:
 * repositoryProvider feeds the first constructor argument and secondRepositoryProvider the second.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase;

import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncCategories_Factory implements Factory<SyncCategories> {
  public Provider<SpendingsSummaryRepository> repositoryProvider;

  // Swapping this field with repositoryProvider still compiles, but it hands the constructor its
  // two repositories in reverse order.
  public Provider<SpendingsSummaryRepository> secondRepositoryProvider;

  public Provider<GetMember> getMemberProvider;

  @Override
  public SyncCategories get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), getMemberProvider.get());
  }

  public static SyncCategories newInstance(SpendingsSummaryRepository repository,
      SpendingsSummaryRepository secondRepository, GetMember getMember) {
    return new SyncCategories(repository, secondRepository, getMember);
  }
}
