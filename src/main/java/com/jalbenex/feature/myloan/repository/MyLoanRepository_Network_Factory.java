/*
 * Supplies MyLoanRepository.Network objects: get takes a MyLoanNetworkService from the provider
 * and passes it to newInstance, which wraps it in a new Network source on every call.
 */
package com.jalbenex.feature.myloan.repository;

import com.jalbenex.feature.myloan.network.MyLoanNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoanRepository_Network_Factory implements Factory<MyLoanRepository.Network> {
  /**
   * Must be assigned before get, or get throws NullPointerException.
   */
  public Provider<MyLoanNetworkService> serviceProvider;

  @Override
  public MyLoanRepository.Network get() {
    return newInstance(serviceProvider.get());
  }

  public static MyLoanRepository.Network newInstance(MyLoanNetworkService service) {
    return new MyLoanRepository.Network(service);
  }
}
