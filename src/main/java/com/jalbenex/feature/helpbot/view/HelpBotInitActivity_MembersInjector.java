/*
 * Sets the two injected fields of a HelpBotInitActivity, the navigator and the flipping state.
 * Each static method assigns exactly one field and neither reads the other, so they can be called
 * in either order.
 */
package com.jalbenex.feature.helpbot.view;

import com.jalbenex.feature.helpbot.HelpBotNavigator;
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
public final class HelpBotInitActivity_MembersInjector implements MembersInjector<HelpBotInitActivity> {
  // Always throws, so a new field needs a matching static injector rather than relying on this
  // method.
  @Override
  public void injectMembers(HelpBotInitActivity instance) {
    // Fields are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotInitActivity.helpBotNavigator")
  public static void injectHelpBotNavigator(HelpBotInitActivity instance,
      HelpBotNavigator helpBotNavigator) {
    // The InjectedFieldSignature string must name the real field, because it ties this method to
    // that field.
    instance.helpBotNavigator = helpBotNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.helpbot.view.HelpBotInitActivity.flippingState")
  public static void injectFlippingState(HelpBotInitActivity instance,
      FlippingState flippingState) {
    // Holds whichever FlippingState the component supplies, and whether that instance is shared
    // depends on its binding's scope.
    instance.flippingState = flippingState;
  }
}
