/*
 * Assembles the main home ViewModel, which takes thirty dependencies, for Dagger. Each dependency
 * sits in its own Provider field. get() reads all thirty providers in declaration order and passes
 * the values to newInstance, which forwards them unchanged to the constructor. The three lists
 * have to stay aligned: the field order in get(), the parameter list of newInstance and the
 * constructor call. Any dependency added to or removed from the ViewModel must be changed in all
 * three places.
 */
package com.jalbenex.home.bank.viewmodel;

import com.jalbenex.core.network.util.NetworkConnectivityChange;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.domain.usecase.ObserveAccountKycLimitShouldWarn;
import com.jalbenex.feature.account.domain.usecase.UpdateAccountKycLimitWarned;
import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMe;
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus;
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookieState;
import com.jalbenex.feature.home.usecases.GetCardIncentiveOnMoneyReceived;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.GetLydiaCard3DS;
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus;
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign;
import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture;
import com.jalbenex.feature.roulette.usecase.ObserveUnscratchedRouletteItems;
import com.jalbenex.feature.roulette.usecase.ScratchAllRouletteItems;
import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched;
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening;
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences;
import com.jalbenex.home.api.BankHomeTracker;
import com.jalbenex.home.api.ObserveBankHomeTheme;
import com.jalbenex.home.bank.domain.usecase.GetRandomBankHomeDesignCombination;
import com.jalbenex.home.bank.domain.usecase.ObserveCheckPoints;
import com.jalbenex.home.bank.domain.usecase.SetBankHomeTheme;
import com.jalbenex.home.sharedui.BankHomeTheme;
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankHomeViewModel_Factory implements Factory<BankHomeViewModel> {
  /**
   * The bonus, card incentive, connectivity, KYC warning, checkpoint, cookie and member fields
   * that follow are all passed positionally. Every field must be assigned before get() is called.
   */
  public Provider<GetBonusMe> getBonusMe;

  public Provider<GetCardIncentiveOnMoneyReceived> getCardIncentiveOnMoneyReceived;

  public Provider<NetworkConnectivityChange> networkConnectivityChange;

  /**
   * KYC limit warning observer. It is paired further down with updateKycLimitWarned, which records
   * that the warning was handled.
   */
  public Provider<ObserveAccountKycLimitShouldWarn> observeKycLimitShouldWarn;

  public Provider<ObserveCheckPoints> observeCheckPoints;

  public Provider<ObserveCookieState> observeCookieState;

  public Provider<ObserveMember> observeMember;

  public Provider<ObserveMemberInfo> observeMemberInfo;

  /**
   * Unscratched roulette items observer. It works with scratchAllRouletteItems and
   * setReceiptRouletteScratched, which are injected later in the list.
   */
  public Provider<ObserveUnscratchedRouletteItems> observeUnscratchedRouletteItems;

  public Provider<ObserveBonusPrimeStatus> observeBonusPrimeStatus;

  /**
   * Observer of the card widget wallet design. The matching setter is selectWalletDesign near the
   * end of the list.
   */
  public Provider<ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> observeWalletDesign;

  /**
   * Home theme observer. The matching setter is setBankHomeTheme, which also appears later.
   */
  public Provider<ObserveBankHomeTheme<BankHomeTheme>> observeBankHomeTheme;

  public Provider<DeleteExpiredLydiaCard3DS> deleteExpiredCard3DS;

  /**
   * Feature-flipping state, shared as a dependency with the sync and reorder ViewModels in this
   * package.
   */
  public Provider<FlippingState> flippingState;

  public Provider<GetLimits> getLimits;

  public Provider<GetLydiaCard3DS> getLydiaCard3DS;

  public Provider<GetMemberInfo> getMemberInfo;

  /**
   * Use case that picks a random home design combination.
   */
  public Provider<GetRandomBankHomeDesignCombination> getRandomDesignCombination;

  public Provider<ObserveThreeDSStatus> observeThreeDSStatus;

  public Provider<ScratchAllRouletteItems> scratchAllRouletteItems;

  public Provider<SetReceiptRouletteScratched> setReceiptRouletteScratched;

  /**
   * Two preference stores are injected: this legacy shared-preferences manager, and
   * dataStorePreferences below. They are separate parameters and must not be swapped.
   */
  public Provider<SharedPreferencesManager> sharedPreferences;

  public Provider<UpdateAccountKycLimitWarned> updateKycLimitWarned;

  public Provider<UploadPicture> uploadPicture;

  public Provider<ShowAuthenticationOnAppOpening> showAuthenticationOnAppOpening;

  public Provider<SaveMarketingPreferences> saveMarketingPreferences;

  public Provider<DataStorePreferenceStorage> dataStorePreferences;

  public Provider<SetBankHomeTheme> setBankHomeTheme;

  /**
   * Setter for the wallet design, typed to the same design model as observeWalletDesign so that
   * both handle one design type.
   */
  public Provider<SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> selectWalletDesign;

  /**
   * Tracker for home screen events; it is the last constructor argument.
   */
  public Provider<BankHomeTracker> bankHomeTracker;

  @Override
  public BankHomeViewModel get() {
    // Each call queries all thirty providers and creates a new ViewModel. Nothing is cached. The
    // position of each get() must match newInstance's parameter at the same index.
    return newInstance(getBonusMe.get(), getCardIncentiveOnMoneyReceived.get(), networkConnectivityChange.get(), observeKycLimitShouldWarn.get(), observeCheckPoints.get(), observeCookieState.get(), observeMember.get(), observeMemberInfo.get(), observeUnscratchedRouletteItems.get(), observeBonusPrimeStatus.get(), observeWalletDesign.get(), observeBankHomeTheme.get(), deleteExpiredCard3DS.get(), flippingState.get(), getLimits.get(), getLydiaCard3DS.get(), getMemberInfo.get(), getRandomDesignCombination.get(), observeThreeDSStatus.get(), scratchAllRouletteItems.get(), setReceiptRouletteScratched.get(), sharedPreferences.get(), updateKycLimitWarned.get(), uploadPicture.get(), showAuthenticationOnAppOpening.get(), saveMarketingPreferences.get(), dataStorePreferences.get(), setBankHomeTheme.get(), selectWalletDesign.get(), bankHomeTracker.get());
  }

  /**
   * Static path that needs no Provider fields. Callers pass already-built dependencies in this
   * exact order, and nothing is checked or transformed before construction.
   */
  public static BankHomeViewModel newInstance(GetBonusMe getBonusMe,
      GetCardIncentiveOnMoneyReceived getCardIncentiveOnMoneyReceived,
      NetworkConnectivityChange networkConnectivityChange,
      ObserveAccountKycLimitShouldWarn observeKycLimitShouldWarn,
      ObserveCheckPoints observeCheckPoints, ObserveCookieState observeCookieState,
      ObserveMember observeMember, ObserveMemberInfo observeMemberInfo,
      ObserveUnscratchedRouletteItems observeUnscratchedRouletteItems,
      ObserveBonusPrimeStatus observeBonusPrimeStatus,
      ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> observeWalletDesign,
      ObserveBankHomeTheme<BankHomeTheme> observeBankHomeTheme,
      DeleteExpiredLydiaCard3DS deleteExpiredCard3DS, FlippingState flippingState, GetLimits getLimits,
      GetLydiaCard3DS getLydiaCard3DS, GetMemberInfo getMemberInfo,
      GetRandomBankHomeDesignCombination getRandomDesignCombination,
      ObserveThreeDSStatus observeThreeDSStatus, ScratchAllRouletteItems scratchAllRouletteItems,
      SetReceiptRouletteScratched setReceiptRouletteScratched,
      SharedPreferencesManager sharedPreferences,
      UpdateAccountKycLimitWarned updateKycLimitWarned, UploadPicture uploadPicture,
      ShowAuthenticationOnAppOpening showAuthenticationOnAppOpening,
      SaveMarketingPreferences saveMarketingPreferences,
      DataStorePreferenceStorage dataStorePreferences, SetBankHomeTheme setBankHomeTheme,
      SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> selectWalletDesign,
      BankHomeTracker bankHomeTracker) {
    // Arguments go to the constructor in the same order as they were received.
    return new BankHomeViewModel(getBonusMe, getCardIncentiveOnMoneyReceived, networkConnectivityChange, observeKycLimitShouldWarn, observeCheckPoints, observeCookieState, observeMember, observeMemberInfo, observeUnscratchedRouletteItems, observeBonusPrimeStatus, observeWalletDesign, observeBankHomeTheme, deleteExpiredCard3DS, flippingState, getLimits, getLydiaCard3DS, getMemberInfo, getRandomDesignCombination, observeThreeDSStatus, scratchAllRouletteItems, setReceiptRouletteScratched, sharedPreferences, updateKycLimitWarned, uploadPicture, showAuthenticationOnAppOpening, saveMarketingPreferences, dataStorePreferences, setBankHomeTheme, selectWalletDesign, bankHomeTracker);
  }
}
