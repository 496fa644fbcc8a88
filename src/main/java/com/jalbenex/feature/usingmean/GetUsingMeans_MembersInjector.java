/*
 * Sets the flippingState field of an existing GetUsingMeans, either from its own provider through
 * injectMembers or from a value passed in by a caller such as GetUsingMeans_Factory.
 */
package com.jalbenex.feature.usingmean;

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
public final class GetUsingMeans_MembersInjector implements MembersInjector<GetUsingMeans> {
  public Provider<FlippingState> flippingStateProvider;

  @Override
  public void injectMembers(GetUsingMeans instance) {
    injectFlippingState(instance, flippingStateProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.usingmean.GetUsingMeans.flippingState")
  public static void injectFlippingState(GetUsingMeans instance,
      FlippingState flippingState) {
    // This is a plain field write, so flippingState must be reachable from this package, and any
    // value already in the field is replaced.
    instance.flippingState = flippingState;
  }
}
