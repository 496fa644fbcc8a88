/*
 * Fills the two injected fields of the physical-card activation activity: injectMembers takes one
 * value from each provider field and hands it to a static setter that writes it straight into the
 * activity's field of the matching name.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardV2PhysicalActivateActivity_MembersInjector implements MembersInjector<LydiaCardV2PhysicalActivateActivity> {
  public Provider<CheckLimits> limitsProvider;
  public Provider<LydiaCardTracker> trackerProvider;

  /**
   * Both providers must be assigned before this runs; checkLimits is written before
   * lydiaCardTracker, and each call asks the providers again.
   */
  @Override
  public void injectMembers(LydiaCardV2PhysicalActivateActivity instance) {
    injectCheckLimits(instance, limitsProvider.get());
    injectLydiaCardTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation records which activity field this setter fills.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity.checkLimits")
  public static void injectCheckLimits(LydiaCardV2PhysicalActivateActivity instance,
      CheckLimits limits) {
    instance.checkLimits = limits;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity.lydiaCardTracker")
  public static void injectLydiaCardTracker(LydiaCardV2PhysicalActivateActivity instance,
      LydiaCardTracker tracker) {
    instance.lydiaCardTracker = tracker;
  }
}
