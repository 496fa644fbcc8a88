/*
 * Supplies TokenGameActivity with the savings game's internal navigator and its tracker.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter, navigator first and tracker second. Each setter only assigns its field.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token;

import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class TokenGameActivity_MembersInjector implements MembersInjector<TokenGameActivity> {
  /**
   * Both providers must be set before injectMembers runs. If trackerProvider is null, the
   * navigator field has already been written when get() throws a NullPointerException, and the
   * tracker field stays unset.
   */
  public Provider<SumeriaPlusSavingsGameInternalNavigator> internalNavigatorProvider;
  public Provider<SumeriaPlusSavingsGameTracker> trackerProvider;

  @Override
  public void injectMembers(TokenGameActivity instance) {
    // The call order matters only when a provider fails: whichever fields were written before the
    // failure stay written.
    injectSumeriaPlusSavingsGameInternalNavigator(instance, internalNavigatorProvider.get());
    injectSumeriaPlusSavingsGameTracker(instance, trackerProvider.get());
  }

  /**
   * Can be called on its own with any instance and value; it assigns the field and nothing else.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity.sumeriaPlusSavingsGameInternalNavigator")
  public static void injectSumeriaPlusSavingsGameInternalNavigator(TokenGameActivity instance,
      SumeriaPlusSavingsGameInternalNavigator internalNavigator) {
    instance.sumeriaPlusSavingsGameInternalNavigator = internalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity.sumeriaPlusSavingsGameTracker")
  public static void injectSumeriaPlusSavingsGameTracker(TokenGameActivity instance, SumeriaPlusSavingsGameTracker tracker) {
    instance.sumeriaPlusSavingsGameTracker = tracker;
  }
}
