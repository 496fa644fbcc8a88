/*
 * Supplies the LydiaOfferModelMapper interface by passing a LydiaOfferModelMapperImpl from
 * implProvider through the module's provideLydiaOfferModelMapper. The singleton scope metadata
 * causes no caching in this class: get() returns whatever the module yields on each call, and
 * reuse of a single instance is left to the component that wraps this factory.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferModelMapperImpl;
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideLydiaOfferModelMapperFactory implements Factory<LydiaOfferModelMapper> {
  public LydiaOfferModule module;

  public Provider<LydiaOfferModelMapperImpl> implProvider;

  @Override
  public LydiaOfferModelMapper get() {
    return provideLydiaOfferModelMapper(module, implProvider.get());
  }

  public static LydiaOfferModelMapper provideLydiaOfferModelMapper(LydiaOfferModule instance,
      LydiaOfferModelMapperImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaOfferModelMapper(impl));
  }
}
