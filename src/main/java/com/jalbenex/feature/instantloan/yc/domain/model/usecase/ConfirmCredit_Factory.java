/*
 * Builds ConfirmCredit objects for injection: get() resolves a YCNetworkService from
 * serviceProvider and passes it to newInstance, which calls the constructor, so each get() returns
 * a new ConfirmCredit.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase;

import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmCredit_Factory implements Factory<ConfirmCredit> {
  public Provider<YCNetworkService> serviceProvider;

  @Override
  public ConfirmCredit get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static, so code that already holds a service can build a ConfirmCredit without going through a
   * provider.
   */
  public static ConfirmCredit newInstance(YCNetworkService service) {
    return new ConfirmCredit(service);
  }
}
