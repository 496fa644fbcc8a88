/*
 * Builds SendInternalMail from a mail repository and the use case that collects app and device
 * data. The metadata records the Network qualifier on the repository input. get() reads both
 * providers and forwards them to newInstance in declaration order.
 */
package com.jalbenex.feature.internalmailing.domain.usecase;

import com.jalbenex.feature.internalmailing.data.InternalMailingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class SendInternalMail_Factory implements Factory<SendInternalMail> {
  public Provider<InternalMailingRepository> repositoryProvider;

  /**
   * Supplies the GetAppAndDeviceDataForMail dependency, which is the constructor's second
   * argument.
   */
  public Provider<GetAppAndDeviceDataForMail> mailProvider;

  @Override
  public SendInternalMail get() {
    // The repository goes first and the data use case second, matching the SendInternalMail
    // constructor.
    return newInstance(repositoryProvider.get(), mailProvider.get());
  }

  public static SendInternalMail newInstance(InternalMailingRepository repository,
      GetAppAndDeviceDataForMail mail) {
    return new SendInternalMail(repository, mail);
  }
}
