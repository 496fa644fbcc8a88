/*
 * Supplies ObserveThreeDSStatusImpl objects, which need two repositories, a local card lookup, a
 * fake-transaction adder, a tracker and a feature synchronizer. get() reads each of the six
 * providers once per call and passes the results to newInstance in a fixed order.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.history.usecase.AddFakeTransaction;
import com.jalbenex.feature.lydiacard.network.usecase.GetLocalCardById;
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker;
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both Network and Local are recorded because the two repository dependencies share one type and
 * are told apart only by their qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class ObserveThreeDSStatusImpl_Factory implements Factory<ObserveThreeDSStatusImpl> {
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  // Has the same type as repositoryProvider, so the compiler cannot catch the two being swapped;
  // the argument order in get() and newInstance decides which constructor slot each repository
  // fills.
  public Provider<LydiaCard3DSRepository> secondRepositoryProvider;

  public Provider<GetLocalCardById> getLocalCardByIdProvider;

  public Provider<AddFakeTransaction> addFakeTransactionProvider;

  public Provider<ThreeDSTracker> trackerProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public ObserveThreeDSStatusImpl get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), getLocalCardByIdProvider.get(), addFakeTransactionProvider.get(), trackerProvider.get(), synchronizerProvider.get());
  }

  public static ObserveThreeDSStatusImpl newInstance(LydiaCard3DSRepository repository,
      LydiaCard3DSRepository secondRepository, GetLocalCardById getLocalCardById,
      AddFakeTransaction addFakeTransaction, ThreeDSTracker tracker,
      FeatureSynchronizer synchronizer) {
    return new ObserveThreeDSStatusImpl(repository, secondRepository, getLocalCardById, addFakeTransaction, tracker, synchronizer);
  }
}
