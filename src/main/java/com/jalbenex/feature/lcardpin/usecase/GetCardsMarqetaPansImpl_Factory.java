/*
 * Dagger factory that builds the multi-card PAN use case from four collaborators: the flipping
 * state, the V2 PAN use case, the token use case and OCR. Each get call resolves all four
 * providers in that order and hands them to newInstance. newInstance can also be called directly
 * with ready-made instances, which skips the providers. The V2 PAN type used here is imported from
 * the pincode package.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.feature.lydiacard.network.usecase.GetCardMarqetaToken;
import com.jalbenex.feature.lydiacard.network.usecase.OCR;
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardsMarqetaPansImpl_Factory implements Factory<GetCardsMarqetaPansImpl> {
  public Provider<FlippingState> stateProvider;

  public Provider<GetCardMarqetaPanV2> panV2Provider;

  public Provider<GetCardMarqetaToken> tokenProvider;

  public Provider<OCR> ocrProvider;

  @Override
  public GetCardsMarqetaPansImpl get() {
    return newInstance(stateProvider.get(), panV2Provider.get(), tokenProvider.get(), ocrProvider.get());
  }

  public static GetCardsMarqetaPansImpl newInstance(FlippingState state, GetCardMarqetaPanV2 panV2,
      GetCardMarqetaToken token, OCR ocr) {
    return new GetCardsMarqetaPansImpl(state, panV2, token, ocr);
  }
}
