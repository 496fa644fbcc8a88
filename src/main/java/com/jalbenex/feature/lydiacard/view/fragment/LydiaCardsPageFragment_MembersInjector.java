/*
 * Fills five fields of the cards page fragment from Dagger providers: two navigators, a flipping
 * state and two trackers. injectMembers pulls one value from each provider and passes it to a
 * static setter, which assigns the field directly. Because the setters are static, a single field
 * can be injected without an instance of this class. All five provider fields must be assigned
 * before injectMembers runs.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
public final class LydiaCardsPageFragment_MembersInjector implements MembersInjector<LydiaCardsPageFragment> {
  // These public provider fields receive no values in this class, so whoever builds the injector
  // must set each one before the first injectMembers call. Otherwise get() is called on null.
  public Provider<FlippingState> flippingStateProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;

  public Provider<LydiaCardTracker> lydiaCardTrackerProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  @Override
  public void injectMembers(LydiaCardsPageFragment instance) {
    // Each provider is asked exactly once per injection, in this fixed order. If one throws, the
    // fields already assigned keep their values and the ones after it stay unset.
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
    injectLydiaCardOrderNavigator(instance, lydiaCardOrderNavigatorProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectLydiaCardOrderTracker(instance, lydiaCardOrderTrackerProvider.get());
    injectLydiaCardTracker(instance, lydiaCardTrackerProvider.get());
  }

  // The annotation records the fully qualified target field so Dagger can match this setter to it.
  // The direct assignment only compiles if that field is non-private and visible from this
  // package.
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment.flippingState")
  public static void injectFlippingState(LydiaCardsPageFragment instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment.lydiaCardOrderNavigator")
  public static void injectLydiaCardOrderNavigator(LydiaCardsPageFragment instance,
      LydiaCardOrderNavigator lydiaCardOrderNavigator) {
    instance.lydiaCardOrderNavigator = lydiaCardOrderNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment.lydiaCardOrderTracker")
  public static void injectLydiaCardOrderTracker(LydiaCardsPageFragment instance,
      LydiaCardOrderTracker lydiaCardOrderTracker) {
    instance.lydiaCardOrderTracker = lydiaCardOrderTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment.lydiaCardTracker")
  public static void injectLydiaCardTracker(LydiaCardsPageFragment instance,
      LydiaCardTracker lydiaCardTracker) {
    instance.lydiaCardTracker = lydiaCardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment.physicalLydiaCardNavigator")
  public static void injectPhysicalLydiaCardNavigator(LydiaCardsPageFragment instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    instance.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
  }
}
