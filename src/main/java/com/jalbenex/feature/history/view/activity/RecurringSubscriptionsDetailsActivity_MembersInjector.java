/*
 * Injects a RecurringSubscriptionsDetailsActivity by reading synchronizerProvider and then
 * trackerProvider, and writing each value into the matching activity field through a static
 * setter.
 */
package com.jalbenex.feature.history.view.activity;

import com.jalbenex.feature.history.tracking.RecurringSubscriptionsTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RecurringSubscriptionsDetailsActivity_MembersInjector implements MembersInjector<RecurringSubscriptionsDetailsActivity> {
  /**
   * Public and unset until assigned. A null synchronizerProvider fails before any field is
   * written, while a null trackerProvider fails after synchronizer has already been set.
   */
  public Provider<FeatureSynchronizer> synchronizerProvider;
  public Provider<RecurringSubscriptionsTracker> trackerProvider;

  @Override
  public void injectMembers(RecurringSubscriptionsDetailsActivity instance) {
    injectSynchronizer(instance, synchronizerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

    /**
     * The signature string records which field this setter writes; the setters need no provider,
     * so a prepared value such as a stub FeatureSynchronizer can be injected directly.
     */
    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.RecurringSubscriptionsDetailsActivity.synchronizer")
    public static void injectSynchronizer(RecurringSubscriptionsDetailsActivity instance,
            FeatureSynchronizer synchronizer) {
        instance.synchronizer = synchronizer;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.RecurringSubscriptionsDetailsActivity.tracker")
    public static void injectTracker(RecurringSubscriptionsDetailsActivity instance,
            RecurringSubscriptionsTracker tracker) {
        instance.tracker = tracker;
    }
}
