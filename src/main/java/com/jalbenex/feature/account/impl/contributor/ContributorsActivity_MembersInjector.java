package com.jalbenex.feature.account.impl.contributor;

import com.jalbenex.feature.account.impl.contributor.view.adapter.ContributorsAdapter;
import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContributorsActivity_MembersInjector implements MembersInjector<ContributorsActivity> {
  // Writes the field directly, so ContributorsActivity.tracker must stay visible to this package.
  // Any earlier value is overwritten.
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.contributor.ContributorsActivity.tracker")
  public static void injectTracker(ContributorsActivity instance, AccountTracker tracker) {
    instance.tracker = tracker;
  }

  // Same rule for adapter: a direct field write with no null check, where the last call wins.
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.contributor.ContributorsActivity.adapter")
  public static void injectAdapter(ContributorsActivity instance,
      ContributorsAdapter adapter) {
    instance.adapter = adapter;
  }
}
