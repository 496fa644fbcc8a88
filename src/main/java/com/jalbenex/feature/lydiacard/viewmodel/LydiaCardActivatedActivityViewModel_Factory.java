/*
 * Builds the activated-card activity ViewModel from two use cases, one that sets an option and one
 * that sets a payment source. get() resolves both from their providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import com.jalbenex.feature.lydiacard.network.usecase.SetOption;
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardActivatedActivityViewModel_Factory implements Factory<LydiaCardActivatedActivityViewModel> {
  public Provider<SetOption> setOptionProvider;

  public Provider<SetPaymentSource> setPaymentSourceProvider;

  @Override
  public LydiaCardActivatedActivityViewModel get() {
    // Every call resolves both providers again and constructs a new ViewModel, so any sharing of
    // instances has to come from the providers themselves.
    return newInstance(setOptionProvider.get(), setPaymentSourceProvider.get());
  }

  // Static and independent of the provider fields, so a caller that already holds both use cases
  // can build the ViewModel without an instance of this factory.
  public static LydiaCardActivatedActivityViewModel newInstance(SetOption setOption,
      SetPaymentSource setPaymentSource) {
    return new LydiaCardActivatedActivityViewModel(setOption, setPaymentSource);
  }
}
