/*
 * Sets the prefs and flippingState fields of a CoverPreviewFragment. injectMembers takes one value
 * from each provider, preferences first, and hands each to a static setter that assigns the
 * matching field; the setters can also be called on their own.
 */
package com.jalbenex.feature.account.impl.view.fragment;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoverPreviewFragment_MembersInjector implements MembersInjector<CoverPreviewFragment> {
  // Each injectMembers call asks both providers for a value, so both must be assigned beforehand.
  public Provider<SharedPreferencesManager> prefsProvider;
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public void injectMembers(CoverPreviewFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    // Runs only after injectPrefs returns, so a failing prefsProvider leaves flippingState unset.
    injectFlippingState(instance, flippingStateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.CoverPreviewFragment.prefs")
  public static void injectPrefs(CoverPreviewFragment instance, SharedPreferencesManager prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.fragment.CoverPreviewFragment.flippingState")
  public static void injectFlippingState(CoverPreviewFragment instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
