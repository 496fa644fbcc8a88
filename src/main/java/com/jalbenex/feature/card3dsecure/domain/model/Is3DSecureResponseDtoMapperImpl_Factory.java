/*
 * Supplies Is3DSecureResponseDtoMapperImpl instances to Dagger. get() reads a Gson from
 * gsonProvider and passes it to newInstance, which only calls the constructor. Nothing is cached
 * here, so each get() call builds a new mapper.
 */
package com.jalbenex.feature.card3dsecure.domain.model;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class Is3DSecureResponseDtoMapperImpl_Factory implements Factory<Is3DSecureResponseDtoMapperImpl> {
  public Provider<Gson> gsonProvider;

  @Override
  public Is3DSecureResponseDtoMapperImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static Is3DSecureResponseDtoMapperImpl newInstance(Gson gson) {
    return new Is3DSecureResponseDtoMapperImpl(gson);
  }
}
