/*
 * Fills the accountTracker field of an UpdateSavingsEnvelopActivity. injectMembers pulls one
 * AccountTracker from trackerProvider and hands it to the static setter, which other injection
 * code can also call directly with a tracker it already holds.
 */
package com.jalbenex.feature.account.impl.view.activity;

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
    "KotlinInternalInJava"
})
public final class UpdateSavingsEnvelopActivity_MembersInjector implements MembersInjector<UpdateSavingsEnvelopActivity> {
  // Must be assigned before injectMembers runs, otherwise the get() call throws
  // NullPointerException.
  public Provider<AccountTracker> trackerProvider;

  @Override
  public void injectMembers(UpdateSavingsEnvelopActivity instance) {
    injectAccountTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.UpdateSavingsEnvelopActivity.accountTracker")
  public static void injectAccountTracker(UpdateSavingsEnvelopActivity instance, AccountTracker tracker) {
    instance.accountTracker = tracker;
  }
}
