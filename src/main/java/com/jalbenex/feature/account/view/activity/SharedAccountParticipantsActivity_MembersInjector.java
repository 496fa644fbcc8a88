/*
 * Dagger member injector for SharedAccountParticipantsActivity. injectMembers takes one instance
 * from each of four providers and writes it into the matching activity field, in the order mapper,
 * tracker, flipping state, synchronizer. The providers are public fields and must all be set
 * before injectMembers runs, since each is dereferenced without a check. The static inject methods
 * assign the fields directly, so those fields cannot be private, and each method names its target
 * field in InjectedFieldSignature.
 */
package com.jalbenex.feature.account.view.activity;

import com.jalbenex.feature.account.model.mapper.AccountModelMapper;
import com.jalbenex.feature.account.view.tracking.AccountTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SharedAccountParticipantsActivity_MembersInjector implements MembersInjector<SharedAccountParticipantsActivity> {
  /**
   * Supplies the value for accountModelMapper; the next three fields feed the tracker, flipping
   * state and synchronizer the same way.
   */
  public Provider<AccountModelMapper> mapperProvider;
  public Provider<AccountTracker> trackerProvider;
  public Provider<FlippingState> stateProvider;
  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public void injectMembers(SharedAccountParticipantsActivity instance) {
    // Every injection asks each provider again, so whether activities share one object depends on
    // the provider.
    injectAccountModelMapper(instance, mapperProvider.get());
    injectAccountTracker(instance, trackerProvider.get());
    injectFlippingState(instance, stateProvider.get());
    injectSynchronizer(instance, synchronizerProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity.accountModelMapper")
    public static void injectAccountModelMapper(SharedAccountParticipantsActivity activity, AccountModelMapper mapper) {
        activity.accountModelMapper = mapper;
    }

    @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity.accountTracker")
    public static void injectAccountTracker(SharedAccountParticipantsActivity activity, AccountTracker tracker) {
        activity.accountTracker = tracker;
    }

    @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity.flippingState")
    public static void injectFlippingState(SharedAccountParticipantsActivity activity, FlippingState state) {
        activity.flippingState = state;
    }

    @InjectedFieldSignature("com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity.synchronizer")
    public static void injectSynchronizer(SharedAccountParticipantsActivity activity, FeatureSynchronizer synchronizer) {
        activity.synchronizer = synchronizer;
    }
}
