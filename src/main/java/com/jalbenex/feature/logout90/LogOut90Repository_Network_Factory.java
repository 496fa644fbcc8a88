/*
 * Builds LogOut90Repository.Network around a Logout90DaysService: get() reads the service from its
 * provider, and newInstance passes it to the Network constructor. The provider field must be set
 * before get() is called.
 */
package com.jalbenex.feature.logout90;

import com.jalbenex.feature.logout90.network.Logout90DaysService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogOut90Repository_Network_Factory implements Factory<LogOut90Repository.Network> {
  public Provider<Logout90DaysService> logout90DaysServiceProvider;

  @Override
  public LogOut90Repository.Network get() {
    return newInstance(logout90DaysServiceProvider.get());
  }

  public static LogOut90Repository.Network newInstance(Logout90DaysService logout90DaysService) {
    return new LogOut90Repository.Network(logout90DaysService);
  }
}
