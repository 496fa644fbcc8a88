/*
 * Builds GetHelpCenterRoot from a network service and a Context. On each get() it fetches the
 * service and then the context from their providers, in the same order as the constructor takes
 * them. The recorded ApplicationContext qualifier marks that the Context comes from the
 * application-context binding.
 */
package com.jalbenex.feature.helpcenter.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.helpcenter.data.network.service.HelpCenterNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHelpCenterRoot_Factory implements Factory<GetHelpCenterRoot> {
  public Provider<HelpCenterNetworkService> serviceProvider;

  // Read on every get(), so it must be set before the first call.
  public Provider<Context> contextProvider;

  @Override
  public GetHelpCenterRoot get() {
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static GetHelpCenterRoot newInstance(HelpCenterNetworkService service, Context context) {
    return new GetHelpCenterRoot(service, context);
  }
}
