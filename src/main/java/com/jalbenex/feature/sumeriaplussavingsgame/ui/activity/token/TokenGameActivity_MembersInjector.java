package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token;

import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TokenGameActivity_MembersInjector implements MembersInjector<TokenGameActivity> {
  /**
   * Sets the field internalNavigator despite the method name; the annotation below records the
   * target field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity.internalNavigator")
  public static void injectTokenInternalNavigator(TokenGameActivity instance,
      SumeriaPlusSavingsGameInternalNavigator internalNavigator) {
    instance.internalNavigator = internalNavigator;
  }

  /**
   * Plain field assignment, so tracker must not be private; a null argument is stored as is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity.tracker")
  public static void injectTracker(TokenGameActivity instance, SumeriaPlusSavingsGameTracker tracker) {
    instance.tracker = tracker;
  }
}
