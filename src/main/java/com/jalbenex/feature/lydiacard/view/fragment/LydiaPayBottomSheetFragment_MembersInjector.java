/*
 * Injects three fields of the pay bottom sheet fragment: a resolver for errors from the pki
 * feature, a card tracker and a home-widgets tracker. injectMembers reads one value from each
 * provider and assigns it through a static setter; the static setters can also be called alone
 * with an existing value.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LydiaPayBottomSheetFragment_MembersInjector implements MembersInjector<LydiaPayBottomSheetFragment> {
  // Must be set, like the other two providers, before injectMembers runs, because injectMembers
  // dereferences all three.
  public Provider<HomeWidgetsTracker> homeWidgetsTrackerProvider;

  public Provider<LydiaCardTracker> lydiaCardTrackerProvider;

  public Provider<PkiErrorResolver> pkiErrorResolverProvider;

  @Override
  public void injectMembers(LydiaPayBottomSheetFragment instance) {
    // Order is fixed: the error resolver first, then the card tracker, then the home-widgets
    // tracker. An exception from one provider leaves the fields after it unassigned.
    injectPkiErrorResolver(instance, pkiErrorResolverProvider.get());
    injectLydiaCardTracker(instance, lydiaCardTrackerProvider.get());
    injectHomeWidgetsTracker(instance, homeWidgetsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaPayBottomSheetFragment.homeWidgetsTracker")
  public static void injectHomeWidgetsTracker(LydiaPayBottomSheetFragment instance,
      HomeWidgetsTracker homeWidgetsTracker) {
    instance.homeWidgetsTracker = homeWidgetsTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaPayBottomSheetFragment.lydiaCardTracker")
  public static void injectLydiaCardTracker(LydiaPayBottomSheetFragment instance,
      LydiaCardTracker lydiaCardTracker) {
    instance.lydiaCardTracker = lydiaCardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaPayBottomSheetFragment.pkiErrorResolver")
  public static void injectPkiErrorResolver(LydiaPayBottomSheetFragment instance,
      PkiErrorResolver pkiErrorResolver) {
    instance.pkiErrorResolver = pkiErrorResolver;
  }
}
