/*
 * Supplies ActionMapper by taking an ActionMapperImpl from its provider, passing it to
 * CreditCardV2Module.provideActionMapper and null-checking what the module returns.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.api.domain.model.ActionMapper;
import com.jalbenex.feature.creditcard.v2.domain.model.ActionMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata here; get() itself calls the module on every invocation and
 * stores no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardV2Module_ProvideActionMapperFactory implements Factory<ActionMapper> {
  public CreditCardV2Module module;

  public Provider<ActionMapperImpl> implProvider;

  @Override
  public ActionMapper get() {
    return provideActionMapper(module, implProvider.get());
  }

  public static ActionMapper provideActionMapper(CreditCardV2Module instance, ActionMapperImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionMapper(impl));
  }
}
