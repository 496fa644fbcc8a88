/*
 * Creates InternalMailingViewModel from a SendInternalMail use case. get() pulls the use case from
 * sendInternalMailProvider and passes it to newInstance, which builds a new ViewModel on each
 * call.
 */
package com.jalbenex.feature.internalmailing.ui.viewmodel;

import com.jalbenex.feature.internalmailing.domain.usecase.SendInternalMail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalMailingViewModel_Factory implements Factory<InternalMailingViewModel> {
  /**
   * Use-case source; it must be assigned before get() is used.
   */
  public Provider<SendInternalMail> sendInternalMailProvider;

  @Override
  public InternalMailingViewModel get() {
    return newInstance(sendInternalMailProvider.get());
  }

  public static InternalMailingViewModel newInstance(SendInternalMail sendInternalMail) {
    return new InternalMailingViewModel(sendInternalMail);
  }
}
