/*
 * Fills the injectable fields of LydiaCardOrderAddressActivity from nine providers captured at
 * construction. injectMembers resolves each provider once and stores the result through one static
 * setter per field, in declaration order. Only the member field receives its provider rather than
 * a value, so the activity fetches the Member itself each time it needs one. The static setters
 * can also be called alone to set a single field.
 */
package com.jalbenex.feature.lydiacard.view;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.lydiacard.network.usecase.OrderDuoCards;
import com.jalbenex.feature.lydiacard.network.usecase.OrderPhysicalCard;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderAddressActivity_MembersInjector implements MembersInjector<LydiaCardOrderAddressActivity> {
  /**
   * Kept as a Provider and passed on unresolved; see injectMember.
   */
  private final Provider<Member> member;

  private final Provider<OrderPhysicalCard> orderPhysicalCard;

  private final Provider<LydiaCardOrderTracker> orderTracker;

  private final Provider<CvvHelper> cvvHelper;

  private final Provider<HumanBankingTracker> humanBankingTracker;

  private final Provider<OrderDuoCards> orderDuoCards;

  private final Provider<CheckLimits> checkLimits;

  private final Provider<FeatureSynchronizer> featureSynchronizer;

  private final Provider<AddressFragmentProvider> addressFragmentProvider;

  /**
   * Stores the nine providers without resolving any of them; nothing is fetched until
   * injectMembers runs.
   */
  public LydiaCardOrderAddressActivity_MembersInjector(Provider<Member> member,
      Provider<OrderPhysicalCard> orderPhysicalCard,
      Provider<LydiaCardOrderTracker> orderTracker, Provider<CvvHelper> cvvHelper,
      Provider<HumanBankingTracker> humanBankingTracker,
      Provider<OrderDuoCards> orderDuoCards, Provider<CheckLimits> checkLimits,
      Provider<FeatureSynchronizer> featureSynchronizer,
      Provider<AddressFragmentProvider> addressFragmentProvider) {
    this.member = member;
    this.orderPhysicalCard = orderPhysicalCard;
    this.orderTracker = orderTracker;
    this.cvvHelper = cvvHelper;
    this.humanBankingTracker = humanBankingTracker;
    this.orderDuoCards = orderDuoCards;
    this.checkLimits = checkLimits;
    this.featureSynchronizer = featureSynchronizer;
    this.addressFragmentProvider = addressFragmentProvider;
  }

  @Override
  public void injectMembers(LydiaCardOrderAddressActivity instance) {
    // No get() here: the activity receives the Provider, so the Member is looked up whenever the
    // activity asks for it, not frozen at injection time.
    injectMember(instance, member);
    injectOrderPhysicalCard(instance, orderPhysicalCard.get());
    // The order tracker lands in the activity's field named tracker, not orderTracker, as the
    // signature annotation on injectTracker records.
    injectTracker(instance, orderTracker.get());
    injectCvvHelper(instance, cvvHelper.get());
    injectHumanBankingTracker(instance, humanBankingTracker.get());
    injectOrderDuoCards(instance, orderDuoCards.get());
    injectCheckLimits(instance, checkLimits.get());
    injectFeatureSynchronizer(instance, featureSynchronizer.get());
    // Last of the nine; adding a field needs a constructor parameter, a provider field, a call
    // here and a matching setter.
    injectAddressFragmentProvider(instance, addressFragmentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.member")
  public static void injectMember(LydiaCardOrderAddressActivity instance, Provider<Member> member) {
    // Stores the provider as is, so the field's type must be Provider<Member>, not Member.
    instance.member = member;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.orderPhysicalCard")
  public static void injectOrderPhysicalCard(LydiaCardOrderAddressActivity instance,
      OrderPhysicalCard orderPhysicalCard) {
    // A null argument is stored as is; this setter, like the others, makes no check.
    instance.orderPhysicalCard = orderPhysicalCard;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.tracker")
  public static void injectTracker(LydiaCardOrderAddressActivity instance,
      LydiaCardOrderTracker orderTracker) {
    instance.tracker = orderTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.cvvHelper")
  public static void injectCvvHelper(LydiaCardOrderAddressActivity instance, CvvHelper cvvHelper) {
    instance.cvvHelper = cvvHelper;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.humanBankingTracker")
  public static void injectHumanBankingTracker(LydiaCardOrderAddressActivity instance,
      HumanBankingTracker humanBankingTracker) {
    instance.humanBankingTracker = humanBankingTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.orderDuoCards")
  public static void injectOrderDuoCards(LydiaCardOrderAddressActivity instance,
      OrderDuoCards orderDuoCards) {
    instance.orderDuoCards = orderDuoCards;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.checkLimits")
  public static void injectCheckLimits(LydiaCardOrderAddressActivity instance,
      CheckLimits checkLimits) {
    instance.checkLimits = checkLimits;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.featureSynchronizer")
  public static void injectFeatureSynchronizer(LydiaCardOrderAddressActivity instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.featureSynchronizer = featureSynchronizer;
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity.addressFragmentProvider")
  public static void injectAddressFragmentProvider(LydiaCardOrderAddressActivity instance,
      AddressFragmentProvider addressFragmentProvider) {
    instance.addressFragmentProvider = addressFragmentProvider;
  }
}
