/*
 * Writes dependencies into PayWallInterstitialActivity's fields through static methods. Each
 * method takes the activity and one value and assigns that value straight to a field. Because
 * these assignments are plain field writes from another class, the fields cannot be private and
 * must be visible within this package. Nothing is checked or converted on the way in.
 */
package com.jalbenex.feature.paywall.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.paywall.PayWallTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallInterstitialActivity_MembersInjector implements MembersInjector<PayWallInterstitialActivity> {
  @Override
  public void injectMembers(PayWallInterstitialActivity instance) {
    // Fields are set through the static inject methods below.
  }

  // The annotation names the exact field being written. The value is stored as given, with no null
  // check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity.lydiaOfferNavigator")
  public static void injectLydiaOfferNavigator(PayWallInterstitialActivity instance,
      LydiaOfferNavigator lydiaOfferNavigator) {
    instance.lydiaOfferNavigator = lydiaOfferNavigator;
  }

  // Assigns the tracker directly, replacing any value the field already held.
  @InjectedFieldSignature("com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity.lydiaOfferTracker")
  public static void injectLydiaOfferTracker(PayWallInterstitialActivity instance,
      LydiaOfferTracker lydiaOfferTracker) {
    instance.lydiaOfferTracker = lydiaOfferTracker;
  }

  // The parameter type is the PayWallTracker interface, not PayWallTrackerImpl, so this receives
  // whatever the module's providePayWallTracker binds to that interface.
  @InjectedFieldSignature("com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity.payWallTracker")
  public static void injectPayWallTracker(PayWallInterstitialActivity instance,
      PayWallTracker payWallTracker) {
    instance.payWallTracker = payWallTracker;
  }
}
