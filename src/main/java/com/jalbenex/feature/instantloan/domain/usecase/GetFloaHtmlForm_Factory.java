/*
 * Each get() call yields a new GetFloaHtmlForm wired to whatever CreditNetworkService
 * serviceProvider returns at that time; nothing is cached because no scope is recorded.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.instantloan.network.service.CreditNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFloaHtmlForm_Factory implements Factory<GetFloaHtmlForm> {
  public Provider<CreditNetworkService> serviceProvider;

  @Override
  public GetFloaHtmlForm get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Plain constructor call with the service passed straight through.
   */
  public static GetFloaHtmlForm newInstance(CreditNetworkService service) {
    return new GetFloaHtmlForm(service);
  }
}
