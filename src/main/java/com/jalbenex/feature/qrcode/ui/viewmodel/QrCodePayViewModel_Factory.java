/*
 * Builds QrCodePayViewModel. get() fetches the Is3DSRequired, Save3DSData and ObserveMember use
 * cases from their providers and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.qrcode.domain.usecase.Is3DSRequired;
import com.jalbenex.feature.qrcode.domain.usecase.Save3DSData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class QrCodePayViewModel_Factory implements Factory<QrCodePayViewModel> {
  /**
   * Each provider is asked again on every get() and no view model is kept, so every call yields a
   * new instance.
   */
  public Provider<Is3DSRequired> is3DSRequiredProvider;

  public Provider<Save3DSData> save3DSDataProvider;

  public Provider<ObserveMember> observeMemberProvider;

  @Override
  public QrCodePayViewModel get() {
    return newInstance(is3DSRequiredProvider.get(), save3DSDataProvider.get(), observeMemberProvider.get());
  }

  public static QrCodePayViewModel newInstance(Is3DSRequired is3DSRequired, Save3DSData save3DSData,
      ObserveMember observeMember) {
    return new QrCodePayViewModel(is3DSRequired, save3DSData, observeMember);
  }
}
