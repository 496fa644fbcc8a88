/*
 * Sets the key figures activity's flipping state field. injectMembers takes one value from the
 * provider and passes it to the static setter.
 */
package com.jalbenex.feature.investment.view.keyfigures;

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
    "cast"
})
public final class InvestmentKeyFiguresActivity_MembersInjector implements MembersInjector<InvestmentKeyFiguresActivity> {
  // Not set by the constructor, so it must be assigned before injectMembers. A null provider makes
  // that call throw.
  public Provider<FlippingState> stateProvider;

  public InvestmentKeyFiguresActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(InvestmentKeyFiguresActivity instance) {
    injectFlippingState(instance, stateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresActivity.flippingState")
  public static void injectFlippingState(InvestmentKeyFiguresActivity instance, FlippingState state) {
    instance.flippingState = state;
  }
}
