package com.jalbenex.feature.googlepay.ui.viewmodel;

import com.jalbenex.feature.googlepay.GooglePayPushProvisionningHelper;
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Five providers feed the Google Pay view model. Each is read once per get() call, so any unset
 * one makes get() throw NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePayViewModelImpl_Factory implements Factory<GooglePayViewModelImpl> {
  public Provider<GooglePayPushProvisionningHelper> helperProvider;

  public Provider<LydiaCardTracker> lydiaCardTrackerProvider;

  public Provider<GooglePayTracker> googlePayTrackerProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  @Override
  public GooglePayViewModelImpl get() {
    return newInstance(helperProvider.get(), lydiaCardTrackerProvider.get(), googlePayTrackerProvider.get(), observeCurrentOfferDetailProvider.get(), activityRetainedLifecycleProvider.get());
  }

  /**
   * Returns a new view model every time. Parameters pass straight through in order: helper, card
   * tracker, Google Pay tracker, offer detail, retained lifecycle.
   */
  public static GooglePayViewModelImpl newInstance(GooglePayPushProvisionningHelper helper,
      LydiaCardTracker lydiaCardTracker, GooglePayTracker googlePayTracker,
      ObserveCurrentOfferDetail observeCurrentOfferDetail,
      ActivityRetainedLifecycle activityRetainedLifecycle) {
    return new GooglePayViewModelImpl(helper, lydiaCardTracker, googlePayTracker, observeCurrentOfferDetail, activityRetainedLifecycle);
  }
}
