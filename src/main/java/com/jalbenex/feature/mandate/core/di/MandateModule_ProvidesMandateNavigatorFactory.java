/*
 * Supplies MandateNavigator by passing a MandateNavigatorImpl from its provider to
 * MandateModule.providesMandateNavigator. The Singleton scope metadata means the component is to
 * keep one instance. This factory itself calls the module on each get().
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.MandateNavigator;
import com.jalbenex.feature.mandate.ui.MandateNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvidesMandateNavigatorFactory implements Factory<MandateNavigator> {
  public MandateModule module;

  // Provider of the implementation that the module maps to the MandateNavigator type. It must be
  // set before get() runs.
  public Provider<MandateNavigatorImpl> mandateNavigatorImplProvider;

  @Override
  public MandateNavigator get() {
    return providesMandateNavigator(module, mandateNavigatorImplProvider.get());
  }

  public static MandateNavigator providesMandateNavigator(MandateModule instance,
      MandateNavigatorImpl mandateNavigatorImpl) {
    // checkNotNullFromProvides turns a null navigator from the module into a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesMandateNavigator(mandateNavigatorImpl));
  }
}
