/*
 * Builds the card widget view model from eleven dependencies. These cover member, account, card
 * and default-card observers, a wallet-design observer and setter, the flipping state, two
 * preference stores and the home tracker. get() reads each provider once per call, in constructor
 * order, and newInstance forwards the values unchanged to the constructor. No scope is declared,
 * and Hilt reaches this factory through the map entry in the sibling HiltModules class.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign;
import com.jalbenex.feature.lydiacardwidget.domain.usecase.SeLydiaCardWidgetWalletDesignImpl;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.home.api.BankHomeTracker;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardWidgetViewModel_Factory implements Factory<LydiaCardWidgetViewModel> {
  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveSelectedAccount> observeSelectedAccountProvider;

  public Provider<ObserveUserDefaultCard> observeUserDefaultCardProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  // The generic observer is bound for the wallet design model type, so only a binding with that
  // exact type argument fills this field.
  public Provider<ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>> observeWalletDesignProvider;

  public Provider<FlippingState> flippingStateProvider;

  // Typed as a concrete class rather than an interface, so that class itself has to be injectable
  // or bound for the graph to resolve.
  public Provider<SeLydiaCardWidgetWalletDesignImpl> seWalletDesignImplProvider;

  // Two preference stores are injected side by side: the legacy shared-preferences manager here
  // and the DataStore storage below. The factory does not link them.
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<BankHomeTracker> bankHomeTrackerProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  @Override
  public LydiaCardWidgetViewModel get() {
    // Creates a new view model on every call and keeps no reference to it. Keeping one per screen
    // happens where it is requested.
    return newInstance(observeMemberProvider.get(), observeMemberInfoProvider.get(), observeSelectedAccountProvider.get(), observeUserDefaultCardProvider.get(), observeLydiaCardsProvider.get(), observeWalletDesignProvider.get(), flippingStateProvider.get(), seWalletDesignImplProvider.get(), sharedPreferencesManagerProvider.get(), bankHomeTrackerProvider.get(), dataStorePreferenceStorageProvider.get());
  }

  // Builds from values already in hand and checks nothing, so a null argument reaches the
  // constructor as is.
  public static LydiaCardWidgetViewModel newInstance(ObserveMember observeMember,
      ObserveMemberInfo observeMemberInfo, ObserveSelectedAccount observeSelectedAccount,
      ObserveUserDefaultCard observeUserDefaultCard, ObserveLydiaCards observeLydiaCards,
      ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> observeWalletDesign,
      FlippingState flippingState, SeLydiaCardWidgetWalletDesignImpl seWalletDesignImpl,
      SharedPreferencesManager sharedPreferencesManager, BankHomeTracker bankHomeTracker,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new LydiaCardWidgetViewModel(observeMember, observeMemberInfo, observeSelectedAccount, observeUserDefaultCard, observeLydiaCards, observeWalletDesign, flippingState, seWalletDesignImpl, sharedPreferencesManager, bankHomeTracker, dataStorePreferenceStorage);
  }
}
