/*
 * Creates GetAppAndDeviceDataForMail from a Context. get() reads contextProvider each time and
 * passes the value to newInstance, so each call returns a distinct use case object.
 */
package com.jalbenex.feature.internalmailing.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAppAndDeviceDataForMail_Factory implements Factory<GetAppAndDeviceDataForMail> {
  /**
   * Application Context source; it must be set before get(), which dereferences it directly.
   */
  public Provider<Context> contextProvider;

  @Override
  public GetAppAndDeviceDataForMail get() {
    return newInstance(contextProvider.get());
  }

  public static GetAppAndDeviceDataForMail newInstance(Context context) {
    return new GetAppAndDeviceDataForMail(context);
  }
}
