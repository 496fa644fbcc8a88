/*
 * Dagger factory for the V2 set-PIN use case, which combines the PIN repository, the domain
 * set-PIN use case, the tracker and the legacy shared preferences manager. get resolves the four
 * providers in constructor order and passes them to newInstance, producing a new object each time.
 * The Named qualifier metadata records that at least one of these inputs is a named binding.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.lcardpin.data.LCardPinRepository;
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCode;
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetCardPinCodeV2Impl_Factory implements Factory<SetCardPinCodeV2Impl> {
  public Provider<LCardPinRepository> repositoryProvider;

  public Provider<SetCardPinCode> codeProvider;

  public Provider<LCardPinTracker> trackerProvider;

  public Provider<SharedPreferencesManager> managerProvider;

  @Override
  public SetCardPinCodeV2Impl get() {
    return newInstance(repositoryProvider.get(), codeProvider.get(), trackerProvider.get(), managerProvider.get());
  }

  public static SetCardPinCodeV2Impl newInstance(LCardPinRepository repository,
      SetCardPinCode code, LCardPinTracker tracker, SharedPreferencesManager manager) {
    return new SetCardPinCodeV2Impl(repository, code, tracker, manager);
  }
}
