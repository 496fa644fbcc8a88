/*
 * Creates a CvvHelperImpl for Dagger by taking one instance from each of five providers and
 * passing them to its constructor. The providers cover storing a CVV, reading one, deleting one,
 * deleting all, and building the popup. The provider fields are public and nothing here assigns
 * them, so all five must be set before get is called.
 */
package com.jalbenex.feature.cvv;

import com.jalbenex.feature.cvv.usecase.DeleteAllCvv;
import com.jalbenex.feature.cvv.usecase.DeleteCvv;
import com.jalbenex.feature.cvv.usecase.GetCvv;
import com.jalbenex.feature.cvv.usecase.StoreCvv;
import com.jalbenex.feature.cvv.view.CvvPopupBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CvvHelperImpl_Factory implements Factory<CvvHelperImpl> {
  public Provider<StoreCvv> storeCvvProvider;

  public Provider<GetCvv> getCvvProvider;

  public Provider<DeleteCvv> deleteCvvProvider;

  public Provider<DeleteAllCvv> deleteAllCvvProvider;

  public Provider<CvvPopupBuilder> cvvPopupBuilderProvider;

  @Override
  public CvvHelperImpl get() {
    // Nothing is cached here. Each call reads all five providers in constructor order and builds a
    // fresh instance, even though the Singleton scope is recorded.
    return newInstance(storeCvvProvider.get(), getCvvProvider.get(), deleteCvvProvider.get(), deleteAllCvvProvider.get(), cvvPopupBuilderProvider.get());
  }

  /**
   * Builds the helper from dependencies that are already in hand. get passes through here, so both
   * paths use the same constructor call.
   */
  public static CvvHelperImpl newInstance(StoreCvv storeCvv, GetCvv getCvv, DeleteCvv deleteCvv,
      DeleteAllCvv deleteAllCvv, CvvPopupBuilder cvvPopupBuilder) {
    return new CvvHelperImpl(storeCvv, getCvv, deleteCvv, deleteAllCvv, cvvPopupBuilder);
  }
}
