/*
 * Dagger members injector for VirtualLydiaCardInitActivity. It keeps one provider per injected
 * field. When injectMembers runs, it pulls a value from each provider and writes it into the
 * activity through a static setter. The setters are public and static, so other generated code can
 * fill a single field without building this injector. Fields are written in a fixed order:
 * checkLimits, kycNavigator, cardNavigator, then lydiaCardV2Navigator.
 */
package com.jalbenex.feature.lydiacard.view;

import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualLydiaCardInitActivity_MembersInjector implements MembersInjector<VirtualLydiaCardInitActivity> {
  private final Provider<CheckLimits> checkLimitsProvider;

  private final Provider<KycNavigator> kycNavigatorProvider;

  private final Provider<CardNavigator> cardNavigatorProvider;

  private final Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  /**
   * Providers are only stored here, and nothing is resolved until injectMembers, so building the
   * injector creates no dependencies.
   */
  public VirtualLydiaCardInitActivity_MembersInjector(Provider<CheckLimits> checkLimitsProvider,
      Provider<KycNavigator> kycNavigatorProvider, Provider<CardNavigator> cardNavigatorProvider,
      Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider) {
    this.checkLimitsProvider = checkLimitsProvider;
    this.kycNavigatorProvider = kycNavigatorProvider;
    this.cardNavigatorProvider = cardNavigatorProvider;
    this.lydiaCardV2NavigatorProvider = lydiaCardV2NavigatorProvider;
  }

  @Override
  public void injectMembers(VirtualLydiaCardInitActivity instance) {
    // Each get() runs at injection time, once per injectMembers call. Whether it returns a new or
    // a shared object is decided by the binding's scope in the component, not by this class.
    injectCheckLimits(instance, checkLimitsProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectCardNavigator(instance, cardNavigatorProvider.get());
    injectLydiaCardV2Navigator(instance, lydiaCardV2NavigatorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the activity's field must be visible from
   * this package and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity.checkLimits")
  public static void injectCheckLimits(VirtualLydiaCardInitActivity instance,
      CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity.kycNavigator")
  public static void injectKycNavigator(VirtualLydiaCardInitActivity instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity.cardNavigator")
  public static void injectCardNavigator(VirtualLydiaCardInitActivity instance,
      CardNavigator cardNavigator) {
    instance.cardNavigator = cardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity.lydiaCardV2Navigator")
  public static void injectLydiaCardV2Navigator(VirtualLydiaCardInitActivity instance,
      LydiaCardV2Navigator lydiaCardV2Navigator) {
    instance.lydiaCardV2Navigator = lydiaCardV2Navigator;
  }
}
