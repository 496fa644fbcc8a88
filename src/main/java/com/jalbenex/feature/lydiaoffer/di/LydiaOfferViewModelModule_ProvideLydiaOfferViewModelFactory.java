/*
 * Supplies the LydiaOfferViewModel interface from a LydiaOfferViewModelImpl through
 * LydiaOfferViewModelModule, a module separate from LydiaOfferModule. The scope metadata names
 * Hilt's ActivityRetainedScoped, which ties one instance to the activity-retained component, while
 * get() itself fetches from implProvider on every call.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaOfferViewModelImpl;
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferViewModelModule_ProvideLydiaOfferViewModelFactory implements Factory<LydiaOfferViewModel> {
  public LydiaOfferViewModelModule module;

  public Provider<LydiaOfferViewModelImpl> implProvider;

  @Override
  public LydiaOfferViewModel get() {
    return provideLydiaOfferViewModel(module, implProvider.get());
  }

  public static LydiaOfferViewModel provideLydiaOfferViewModel(LydiaOfferViewModelModule instance,
      LydiaOfferViewModelImpl impl) {
    // A null view model from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaOfferViewModel(impl));
  }
}
