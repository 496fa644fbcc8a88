/*
 * Writes the tracker and the adapter into a ContributorsActivity's fields. injectMembers takes one
 * value from each provider, tracker first and then adapter, and passes them to the static setters,
 * which assign the fields directly. The setters can also be called on their own with ready values.
 */
package com.jalbenex.feature.account.impl.contributor;

import com.jalbenex.feature.account.impl.contributor.view.adapter.ContributorsAdapter;
import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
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
  // Both providers must be set before injectMembers runs, and a fresh get() is made on each
  // injection.
  public Provider<AccountTracker> trackerProvider;
  public Provider<ContributorsAdapter> adapterProvider;

  @Override
  public void injectMembers(ContributorsActivity instance) {
    injectAccountTracker(instance, trackerProvider.get());
    injectContributorsAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.contributor.ContributorsActivity.accountTracker")
  public static void injectAccountTracker(ContributorsActivity instance, AccountTracker tracker) {
    // Plain field write, so any previous value is replaced.
    instance.accountTracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.contributor.ContributorsActivity.contributorsAdapter")
  public static void injectContributorsAdapter(ContributorsActivity instance,
      ContributorsAdapter adapter) {
    instance.contributorsAdapter = adapter;
  }
}
