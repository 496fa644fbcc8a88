/*
 * Builds OneTimePasswordViewModel from an ObserveMember, a GenerateOneTimePassword and a
 * OneTimePasswordTracker: get reads each one from its provider, and newInstance passes them to the
 * constructor, producing a new view model per call.
 */
package com.jalbenex.feature.onetimepassword.ui.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.onetimepassword.domain.usecase.GenerateOneTimePassword;
import com.jalbenex.feature.onetimepassword.ui.tracking.OneTimePasswordTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePasswordViewModel_Factory implements Factory<OneTimePasswordViewModel> {
  public Provider<ObserveMember> memberProvider;

  public Provider<GenerateOneTimePassword> passwordProvider;

  public Provider<OneTimePasswordTracker> trackerProvider;

  @Override
  public OneTimePasswordViewModel get() {
    // The three providers are read in argument order on every call, so each new view model gets
    // whatever instances those providers hand out at that moment.
    return newInstance(memberProvider.get(), passwordProvider.get(), trackerProvider.get());
  }

  public static OneTimePasswordViewModel newInstance(ObserveMember member,
      GenerateOneTimePassword password, OneTimePasswordTracker tracker) {
    return new OneTimePasswordViewModel(member, password, tracker);
  }
}
