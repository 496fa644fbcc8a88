/*
 * Sets RouletteActivity's flippingState field for Dagger. The instance method injectMembers
 * throws, so injection must go through the static injectFlippingState.
 */
package com.jalbenex.feature.roulette.view.activity;

import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouletteActivity_MembersInjector implements MembersInjector<RouletteActivity> {
  @Override
  public void injectMembers(RouletteActivity instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  // Writes the given state straight into the field with no null check. The annotation string must
  // name the field being set.
  @InjectedFieldSignature("com.jalbenex.feature.roulette.view.activity.RouletteActivity.flippingState")
  public static void injectFlippingState(RouletteActivity instance, FlippingState state) {
    instance.flippingState = state;
  }
}
