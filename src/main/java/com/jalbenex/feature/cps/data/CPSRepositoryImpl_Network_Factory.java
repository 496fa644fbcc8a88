/*
 * Assembles CPSRepositoryImpl.Network for Dagger. get() resolves five dependencies (a
 * CPSNetworkService, a CvvHelper, a Gson, a Context and an Is3DSecureResponseDtoMapper) and passes
 * them to the nested class's constructor through newInstance. No scope is recorded, so every call
 * builds a fresh Network instance, and CPSModule_ProvideCPSRepositoryFactory consumes it through
 * its networkProvider.
 */
package com.jalbenex.feature.cps.data;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper;
import com.jalbenex.feature.cps.network.CPSNetworkService;
import com.jalbenex.feature.cvv.CvvHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Gson dependency is the one tagged NetworkGson and the Context is the one tagged
 * ApplicationContext, so plain unqualified Gson or Context bindings are not what gets injected.
 */
@QualifierMetadata({
    "com.jalbenex.core.network.annotations.NetworkGson",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata
@DaggerGenerated
public final class CPSRepositoryImpl_Network_Factory implements Factory<CPSRepositoryImpl.Network> {
  public Provider<CPSNetworkService> serviceProvider;

  public Provider<CvvHelper> cvvHelperProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Context> contextProvider;

  public Provider<Is3DSecureResponseDtoMapper> mapperProvider;

  @Override
  public CPSRepositoryImpl.Network get() {
    // The argument order must match newInstance exactly. Reordering same-typed slots is not
    // possible here, but any change to the constructor signature has to be mirrored in both
    // places.
    return newInstance(serviceProvider.get(), cvvHelperProvider.get(), gsonProvider.get(), contextProvider.get(), mapperProvider.get());
  }

  public static CPSRepositoryImpl.Network newInstance(CPSNetworkService service,
      CvvHelper cvvHelper, Gson gson, Context context, Is3DSecureResponseDtoMapper mapper) {
    return new CPSRepositoryImpl.Network(service, cvvHelper, gson, context, mapper);
  }
}
