/*
 * Produces the Is3DSecureResponseDtoMapper binding by handing an Is3DSecureResponseDtoMapperImpl
 * from implProvider to Card3DSecureModule.provideIs3DSecureResponseDtoMapper and returning what
 * the module gives back.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper;
import com.jalbenex.feature.card3dsecure.domain.model.Is3DSecureResponseDtoMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureModule_ProvideIs3DSecureResponseDtoMapperFactory implements Factory<Is3DSecureResponseDtoMapper> {
  public Card3DSecureModule module;

  public Provider<Is3DSecureResponseDtoMapperImpl> implProvider;

  @Override
  public Is3DSecureResponseDtoMapper get() {
    return provideIs3DSecureResponseDtoMapper(module, implProvider.get());
  }

  /**
   * Static entry point for callers that hold the module and implementation themselves; a null
   * module throws NullPointerException, and a null return is rejected by checkNotNullFromProvides.
   */
  public static Is3DSecureResponseDtoMapper provideIs3DSecureResponseDtoMapper(
      Card3DSecureModule instance, Is3DSecureResponseDtoMapperImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideIs3DSecureResponseDtoMapper(impl));
  }
}
