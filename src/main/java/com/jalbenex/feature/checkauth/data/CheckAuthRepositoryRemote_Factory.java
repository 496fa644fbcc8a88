/*
 * Supplies CheckAuthRepositoryRemote instances by reading a Context and a CheckAuthService from
 * two public Provider fields and handing both to the constructor through newInstance.
 */
package com.jalbenex.feature.checkauth.data;

import android.content.Context;

import com.jalbenex.feature.checkauth.data.network.service.CheckAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckAuthRepositoryRemote_Factory implements Factory<CheckAuthRepositoryRemote> {
  public Provider<Context> contextProvider;

  public Provider<CheckAuthService> checkAuthServiceProvider;

  /**
   * Builds a fresh repository on every call. Both provider fields must be set beforehand, since an
   * unset one causes a NullPointerException here.
   */
  @Override
  public CheckAuthRepositoryRemote get() {
    return newInstance(contextProvider.get(), checkAuthServiceProvider.get());
  }

  public static CheckAuthRepositoryRemote newInstance(Context context,
      CheckAuthService checkAuthService) {
    return new CheckAuthRepositoryRemote(context, checkAuthService);
  }
}
