/*
 * Fills the four injected fields of MyLoansMainActivity. injectMembers draws one value from each
 * provider and writes it through one static setter per field. The static setters let a caller set
 * a single field without going through the providers. Each setter is tagged with the full name of
 * the field it writes.
 */
package com.jalbenex.feature.myloans;

import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.myloan.MyLoanNavigator;
import com.jalbenex.feature.myloans.tracking.MyLoansEventTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated

@QualifierMetadata

public final class MyLoansMainActivity_MembersInjector implements MembersInjector<MyLoansMainActivity> {
  /**
   * Source for the flipping-state field. Like the other three providers, it must be set before
   * injectMembers, which dereferences each one without a check.
   */
  public Provider<FlippingState> flippingStateProvider;
  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;
  public Provider<MyLoanNavigator> myLoanNavigatorProvider;
  public Provider<MyLoansEventTracker> myLoansEventTrackerProvider;

  @Override
  public void injectMembers(MyLoansMainActivity instance) {
    // Fields are set in a fixed order: flipping state, instant loan navigator, my loan navigator,
    // then event tracker. A provider that throws leaves the later fields unset.
    injectFlippingState(instance, flippingStateProvider.get());
    injectInstantLoanNavigator(instance, instantLoanNavigatorProvider.get());
    injectMyLoanNavigator(instance, myLoanNavigatorProvider.get());
    injectMyLoansEventTracker(instance, myLoansEventTrackerProvider.get());
  }


  @InjectedFieldSignature("com.jalbenex.feature.myloans.MyLoansMainActivity.flippingState")
  public static void injectFlippingState(MyLoansMainActivity instance, FlippingState flippingState) {
    // Writes the field directly, so the activity field must be visible from this package. The
    // value is not checked for null.
    instance.flippingState = flippingState;
  }
  @InjectedFieldSignature("com.jalbenex.feature.myloans.MyLoansMainActivity.instantLoanNavigator")
  public static void injectInstantLoanNavigator(MyLoansMainActivity instance, InstantLoanNavigator instantLoanNavigator) {
    instance.instantLoanNavigator = instantLoanNavigator;
  }
  @InjectedFieldSignature("com.jalbenex.feature.myloans.MyLoansMainActivity.myLoanNavigator")
  public static void injectMyLoanNavigator(MyLoansMainActivity instance, MyLoanNavigator myLoanNavigator) {
    instance.myLoanNavigator = myLoanNavigator;
  }
  @InjectedFieldSignature("com.jalbenex.feature.myloans.MyLoansMainActivity.myLoansEventTracker")
  public static void injectMyLoansEventTracker(MyLoansMainActivity instance, MyLoansEventTracker myLoansEventTracker) {
    instance.myLoansEventTracker = myLoansEventTracker;
  }
}
