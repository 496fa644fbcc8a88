/*
 * Dagger members injector for ContactlessInitActivity, filling eight fields from providers handed
 * to the constructor. injectMembers resolves seven of them with get() at injection time and passes
 * each value to a matching static setter. memberInfo is the exception: it receives the provider
 * itself, so the activity resolves MemberInfo only when it asks. Setters run in the constructor's
 * parameter order, and each is public and static, so generated code can set one field alone.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.card.tracking.CardTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard;
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactlessInitActivity_MembersInjector implements MembersInjector<ContactlessInitActivity> {
  /**
   * Held as a provider and handed on unresolved, unlike the other seven, which are resolved once
   * in injectMembers.
   */
  private final Provider<MemberInfo> baseMemberInfoProvider;

  private final Provider<CardTracker> cardTrackerProvider;

  private final Provider<LydiaCardTracker> lydiaCardTrackerProvider;

  private final Provider<KycNavigator> kycNavigatorProvider;

  /**
   * Named after the use case, while the activity field it fills is getMainAccount.
   */
  private final Provider<GetMainAccount> mainAccountUseCaseProvider;

  private final Provider<CreateVirtualCard> createVirtualCardProvider;

  private final Provider<FlippingState> flippingStateProvider;

  private final Provider<GooglePayTracker> googlePayTrackerProvider;

  /**
   * Parameter order matches the order in which injectMembers writes the fields. The providers are
   * stored without being called, so no dependency is created here.
   */
  public ContactlessInitActivity_MembersInjector(Provider<MemberInfo> baseMemberInfoProvider,
      Provider<CardTracker> cardTrackerProvider,
      Provider<LydiaCardTracker> lydiaCardTrackerProvider,
      Provider<KycNavigator> kycNavigatorProvider,
      Provider<GetMainAccount> mainAccountUseCaseProvider,
      Provider<CreateVirtualCard> createVirtualCardProvider,
      Provider<FlippingState> flippingStateProvider,
      Provider<GooglePayTracker> googlePayTrackerProvider) {
    this.baseMemberInfoProvider = baseMemberInfoProvider;
    this.cardTrackerProvider = cardTrackerProvider;
    this.lydiaCardTrackerProvider = lydiaCardTrackerProvider;
    this.kycNavigatorProvider = kycNavigatorProvider;
    this.mainAccountUseCaseProvider = mainAccountUseCaseProvider;
    this.createVirtualCardProvider = createVirtualCardProvider;
    this.flippingStateProvider = flippingStateProvider;
    this.googlePayTrackerProvider = googlePayTrackerProvider;
  }

  @Override
  public void injectMembers(ContactlessInitActivity instance) {
    // No get() here: the activity's memberInfo field is a Provider<MemberInfo>. Every call the
    // activity makes to memberInfo.get() asks the binding again, and depending on the binding's
    // scope it can see a value that did not exist when injection ran.
    injectMemberInfo(instance, baseMemberInfoProvider);
    // From here on, each provider is resolved once per injectMembers call and the resulting object
    // is stored. A later change in the binding does not reach these fields.
    injectCardTracker(instance, cardTrackerProvider.get());
    injectLydiaCardTracker(instance, lydiaCardTrackerProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectGetMainAccount(instance, mainAccountUseCaseProvider.get());
    injectCreateVirtualCard(instance, createVirtualCardProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectGooglePayTracker(instance, googlePayTrackerProvider.get());
  }

  /**
   * Takes a Provider rather than a MemberInfo, matching the field's type; the provider is stored,
   * not called.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.memberInfo")
  public static void injectMemberInfo(ContactlessInitActivity instance,
      Provider<MemberInfo> memberInfo) {
    instance.memberInfo = memberInfo;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.cardTracker")
  public static void injectCardTracker(ContactlessInitActivity instance, CardTracker cardTracker) {
    instance.cardTracker = cardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.lydiaCardTracker")
  public static void injectLydiaCardTracker(ContactlessInitActivity instance,
      LydiaCardTracker lydiaCardTracker) {
    instance.lydiaCardTracker = lydiaCardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.kycNavigator")
  public static void injectKycNavigator(ContactlessInitActivity instance,
      KycNavigator kycNavigator) {
    instance.kycNavigator = kycNavigator;
  }

  /**
   * The parameter named mainAccountUseCase writes the getMainAccount field. The annotation string
   * names the field, so the two names need not match.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.getMainAccount")
  public static void injectGetMainAccount(ContactlessInitActivity instance,
      GetMainAccount mainAccountUseCase) {
    instance.getMainAccount = mainAccountUseCase;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.createVirtualCard")
  public static void injectCreateVirtualCard(ContactlessInitActivity instance,
      CreateVirtualCard createVirtualCard) {
    instance.createVirtualCard = createVirtualCard;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.flippingState")
  public static void injectFlippingState(ContactlessInitActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity.googlePayTracker")
  public static void injectGooglePayTracker(ContactlessInitActivity instance,
      GooglePayTracker googlePayTracker) {
    instance.googlePayTracker = googlePayTracker;
  }
}
