/*
 * Builds the bottom-sheet view model from six dependencies: use cases for contactless providers,
 * cards, member info and the selected account, plus the legacy shared-preferences manager and a
 * home-theme observer. get() pulls each provider once, in constructor order, and newInstance only
 * calls the constructor. Hilt reaches this factory through the map binding declared in the view
 * model's HiltModules class.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount;
import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProviders;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.home.api.ObserveBankHomeTheme;
import com.jalbenex.home.sharedui.BankHomeTheme;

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
public final class LydiaCardBottomSheetViewModel_Factory implements Factory<LydiaCardBottomSheetViewModel> {
  public Provider<GetContactLessProviders> getContactLessProvidersProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveSelectedAccount> observeSelectedAccountProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The observer is generic and bound for BankHomeTheme, so only a binding with that exact type
  // argument satisfies it.
  public Provider<ObserveBankHomeTheme<BankHomeTheme>> observeBankHomeThemeProvider;

  @Override
  public LydiaCardBottomSheetViewModel get() {
    // Creates a new view model on each call. The factory keeps no reference to it.
    return newInstance(getContactLessProvidersProvider.get(), observeLydiaCardsProvider.get(), observeMemberInfoProvider.get(), observeSelectedAccountProvider.get(), sharedPreferencesManagerProvider.get(), observeBankHomeThemeProvider.get());
  }

  // Builds from values already in hand. Nothing is checked here.
  public static LydiaCardBottomSheetViewModel newInstance(
      GetContactLessProviders getContactLessProviders, ObserveLydiaCards observeLydiaCards,
      ObserveMemberInfo observeMemberInfo, ObserveSelectedAccount observeSelectedAccount,
      SharedPreferencesManager sharedPreferencesManager,
      ObserveBankHomeTheme<BankHomeTheme> observeBankHomeTheme) {
    return new LydiaCardBottomSheetViewModel(getContactLessProviders, observeLydiaCards, observeMemberInfo, observeSelectedAccount, sharedPreferencesManager, observeBankHomeTheme);
  }
}
