/*
 * Fills a LimitCardCountActivity's tracker and card navigator fields. Two providers are stored at
 * construction; injectMembers takes one value from each and hands it to the matching static
 * setter, tracker first.
 */
package com.jalbenex.feature.ui.activity;

import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.ui.tracking.LimitTracker;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LimitCardCountActivity_MembersInjector implements MembersInjector<LimitCardCountActivity> {
  private final Provider<LimitTracker> limitTrackerProvider;

  private final Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public LimitCardCountActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider,
      Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
    this.physicalLydiaCardNavigatorProvider = physicalLydiaCardNavigatorProvider;
  }

  @Override
  public void injectMembers(LimitCardCountActivity instance) {
    // A value is requested from each provider on every call, so scoping of the returned objects
    // comes from their bindings.
    injectLimitTracker(instance, limitTrackerProvider.get());
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitCardCountActivity.limitTracker")
  public static void injectLimitTracker(LimitCardCountActivity instance, LimitTracker limitTracker) {
    instance.limitTracker = limitTracker;
  }

  /**
   * Public and static so the field can be set without a MembersInjector instance; the annotation
   * records the field's full name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitCardCountActivity.physicalLydiaCardNavigator")
  public static void injectPhysicalLydiaCardNavigator(LimitCardCountActivity instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    // The setter assigns without checking its argument, so callers using it directly must pass a
    // usable navigator.
    instance.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
  }
}
