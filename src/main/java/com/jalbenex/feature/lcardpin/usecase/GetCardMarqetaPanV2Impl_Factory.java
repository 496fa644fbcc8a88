/*
 * Dagger factory that assembles the V2 PAN use case from three providers: the PIN repository, the
 * first PAN use case and the tracker. get resolves each provider once per call, in constructor
 * order, and passes the results to newInstance. The Named qualifier metadata records that at least
 * one of these dependencies is bound under a name.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.feature.lcardpin.data.LCardPinRepository;
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCardMarqetaPanV2Impl_Factory implements Factory<GetCardMarqetaPanV2Impl> {
  public Provider<LCardPinRepository> repositoryProvider;

  public Provider<GetCardMarqetaPan> panProvider;

  public Provider<LCardPinTracker> trackerProvider;

  @Override
  public GetCardMarqetaPanV2Impl get() {
    return newInstance(repositoryProvider.get(), panProvider.get(), trackerProvider.get());
  }

  public static GetCardMarqetaPanV2Impl newInstance(LCardPinRepository repository,
      GetCardMarqetaPan pan, LCardPinTracker tracker) {
    return new GetCardMarqetaPanV2Impl(repository, pan, tracker);
  }
}
