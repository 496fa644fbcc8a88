/*
 * Builds the app's dependency-injection graph as one Dagger singleton component and a tree of
 * subcomponents, one for each Android lifetime: service, activity-retained, view model, activity,
 * fragment, view, and view inside a fragment. Each parent reaches a child through a small builder
 * module. That module names the subcomponent and binds its builder to the matching Hilt builder
 * type, so Hilt's component managers can create the child from a live parent at runtime.
 * SingletonC collects application-wide modules. ActivityRetainedC carries the view model key
 * modules and the retained-scope feature modules, and ViewModelC carries the modules that
 * construct view models. An Android class becomes injectable only when one of these components
 * implements its injector interface, and a view model takes part only when its key module, its
 * binding module and its class name are all present.
 */
package com.jalbenex;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.jalbenex.core.featureflipping.di.FlippingModule;
import com.jalbenex.core.injection.entrypoint.LegacyEntryPoint;
import com.jalbenex.core.injection.entrypoint.OutsideEntryPoint;
import com.jalbenex.core.injection.modules.ApplicationModule;
import com.jalbenex.core.injection.modules.BankAppConfigModule;
import com.jalbenex.core.injection.modules.CloudStorageModule;
import com.jalbenex.core.injection.modules.CoroutineModule;
import com.jalbenex.core.injection.modules.LegacyManagerModule;
import com.jalbenex.core.injection.modules.LegacyNetworkModule;
import com.jalbenex.core.injection.modules.LocalStorageModule;
import com.jalbenex.core.injection.modules.ManagerModule;
import com.jalbenex.core.injection.modules.MemberModule;
import com.jalbenex.core.injection.modules.NetworkServiceModule;
import com.jalbenex.core.injection.modules.RepositoryModule;
import com.jalbenex.core.injection.modules.SyncModule;
import com.jalbenex.core.injection.modules.TrackingModule;
import com.jalbenex.core.network.di.RetrofitModule;
import com.jalbenex.core.platform.camera.TakePictureActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.activity.BaseActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.form.BaseFormActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextFragment_GeneratedInjector;
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextViewModel;
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextViewModel_HiltModules;
import com.jalbenex.core.platform.view.gallery.view.GalleryPicturePickerViewModel;
import com.jalbenex.core.platform.view.gallery.view.GalleryPicturePickerViewModel_HiltModules;
import com.jalbenex.core.platform.view.image.CropImageActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.web.BaseWebViewActivity_GeneratedInjector;
import com.jalbenex.core.platform.view.web.LegacySimpleWebViewActivity_GeneratedInjector;
import com.jalbenex.core.preferences.di.PreferencesModule;
import com.jalbenex.database.di.DatabaseModule;
import com.jalbenex.database.di.RoomModule;
import com.jalbenex.feature.abtesting.di.ABTestingModule;
import com.jalbenex.feature.account.bank.di.AccountBankModule;
import com.jalbenex.feature.account.impl.contributor.ContributorsActivityViewModel;
import com.jalbenex.feature.account.impl.contributor.ContributorsActivityViewModel_HiltModules;
import com.jalbenex.feature.account.impl.contributor.ContributorsActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.di.AccountCheckpointRepositoryModule;
import com.jalbenex.feature.account.impl.di.AccountModule;
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountViewModel;
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountViewModel_HiltModules;
import com.jalbenex.feature.account.impl.view.activity.ChooseEnvelopeRecurringTransactionDateActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.CoverGalleryActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.CreatePotLoaderActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.CreditAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.InvestAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.ManageEnvelopeActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.ProjectPotsActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.RemuneratedSavingsAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.activity.SetupObjectiveActivity_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.fragment.AccountListFragment_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.fragment.CoverGalleryFragment_GeneratedInjector;
import com.jalbenex.feature.account.impl.view.fragment.CoverGalleryPageFragment_GeneratedInjector;
import com.jalbenex.feature.account.impl.viewmodel.ChooseSavingsProjectViewModel;
import com.jalbenex.feature.account.impl.viewmodel.ChooseSavingsProjectViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel;
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.CreatePotViewModel;
import com.jalbenex.feature.account.impl.viewmodel.CreatePotViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel;
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.ManageEnvelopeViewModel;
import com.jalbenex.feature.account.impl.viewmodel.ManageEnvelopeViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.ProjectPotsViewModel;
import com.jalbenex.feature.account.impl.viewmodel.ProjectPotsViewModel_HiltModules;
import com.jalbenex.feature.account.impl.viewmodel.UpdateSavingsEnvelopViewModel;
import com.jalbenex.feature.account.impl.viewmodel.UpdateSavingsEnvelopViewModel_HiltModules;
import com.jalbenex.feature.account.view.activity.AccountContributorsActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AccountCreateActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AccountInitActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AccountReloadAccountUnloadActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AccountWebViewActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.ArchivedAccountsActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.MoneyPotInitActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantManagementActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.bank.BankAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.checkpoints.viewmodel.AccountCheckpointsViewModel;
import com.jalbenex.feature.account.view.v2.checkpoints.viewmodel.AccountCheckpointsViewModel_HiltModules;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsFragment_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsViewModel;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsViewModel_HiltModules;
import com.jalbenex.feature.account.view.v2.creditline.CreditLinePaymentSourceMaturityFragment_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.main.MainAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotViewModel;
import com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotViewModel_HiltModules;
import com.jalbenex.feature.account.view.v2.moneypot.FreeMoneyPotAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.saving.SavingAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.sub.SubAccountActivity_GeneratedInjector;
import com.jalbenex.feature.account.view.v2.sub.SubAccountChooseAmountActivity_GeneratedInjector;
import com.jalbenex.feature.account.viewmodel.AccountViewModel;
import com.jalbenex.feature.account.viewmodel.AccountViewModel_HiltModules;
import com.jalbenex.feature.account.viewmodel.AccountsViewModel;
import com.jalbenex.feature.account.viewmodel.AccountsViewModel_HiltModules;
import com.jalbenex.feature.account.viewmodel.ArchivedAccountsViewModel;
import com.jalbenex.feature.account.viewmodel.ArchivedAccountsViewModel_HiltModules;
import com.jalbenex.feature.accountsettings.di.AccountDetailsBlockProvider;
import com.jalbenex.feature.accountsettings.di.AccountSettingsModule;
import com.jalbenex.feature.accountsettings.ui.moneyalert.AccountMoneyAlertsActivity_GeneratedInjector;
import com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsActivity_GeneratedInjector;
import com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsViewModel;
import com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsViewModel_HiltModules;
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel;
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel_HiltModules;
import com.jalbenex.feature.address.core.di.AddressActivityRetainedModule;
import com.jalbenex.feature.address.core.di.AddressSingletonModule;
import com.jalbenex.feature.address.ui.fragment.AddressSearchFragment_GeneratedInjector;
import com.jalbenex.feature.address.ui.viewmodel.AddressSearchViewModel;
import com.jalbenex.feature.address.ui.viewmodel.AddressSearchViewModel_HiltModules;
import com.jalbenex.feature.analysis.core.di.AnalysisSingletonModule;
import com.jalbenex.feature.analysis.ui.activity.AnalysisActivity_GeneratedInjector;
import com.jalbenex.feature.analysis.ui.activity.RewindActivity_GeneratedInjector;
import com.jalbenex.feature.analysis.ui.activity.RewindRecapActivity_GeneratedInjector;
import com.jalbenex.feature.analysis.ui.viewmodel.AnalysisViewModel;
import com.jalbenex.feature.analysis.ui.viewmodel.AnalysisViewModel_HiltModules;
import com.jalbenex.feature.analysis.ui.viewmodel.RewindViewModel;
import com.jalbenex.feature.analysis.ui.viewmodel.RewindViewModel_HiltModules;
import com.jalbenex.feature.appwidget.account.core.di.AppWidgetModule;
import com.jalbenex.feature.appwidget.account.ui.worker.AccountWorker_HiltModule;
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIDecoupledActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIOtpSMSActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByFieldsFragment_GeneratedInjector;
import com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByWebAuthFragment_GeneratedInjector;
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIConnectViewModel;
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIConnectViewModel_HiltModules;
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIProviderViewModel;
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIProviderViewModel_HiltModules;
import com.jalbenex.feature.bankconnect.di.BankConnectIbanUseCaseModule;
import com.jalbenex.feature.bankconnect.di.BankConnectModule;
import com.jalbenex.feature.bankconnect.di.BankConnectMonolithModule;
import com.jalbenex.feature.bankconnect.di.BankConnectRepositoryModule;
import com.jalbenex.feature.bankconnect.di.BankPaymentViewModelModule;
import com.jalbenex.feature.bankconnect.tink.view.TinkConnectFragment_GeneratedInjector;
import com.jalbenex.feature.bankconnect.tink.view.TinkPaymentFragment_GeneratedInjector;
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkConnectViewModel;
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkConnectViewModel_HiltModules;
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkPaymentViewModel;
import com.jalbenex.feature.bankconnect.tink.viewmodel.TinkPaymentViewModel_HiltModules;
import com.jalbenex.feature.bankconnect.view.activity.BankConnectInitActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.view.activity.BankConnectListActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.view.activity.ChooseBankConnectAccountsActivity_GeneratedInjector;
import com.jalbenex.feature.bankconnect.viewmodel.BankConnectViewModel;
import com.jalbenex.feature.bankconnect.viewmodel.BankConnectViewModel_HiltModules;
import com.jalbenex.feature.bankconnect.viewmodel.BankProviderViewModel;
import com.jalbenex.feature.bankconnect.viewmodel.BankProviderViewModel_HiltModules;
import com.jalbenex.feature.bankstatement.di.BankStatementModule;
import com.jalbenex.feature.bankstatement.view.BankStatementsListActivity_GeneratedInjector;
import com.jalbenex.feature.bankstatement.viewmodel.BankStatementsViewModel;
import com.jalbenex.feature.bankstatement.viewmodel.BankStatementsViewModel_HiltModules;
import com.jalbenex.feature.barcode.core.di.BarcodeModule;
import com.jalbenex.feature.barcode.ui.activity.BarCodeScanActivity_GeneratedInjector;
import com.jalbenex.feature.bonustab.core.di.BonusTabSingletonModule;
import com.jalbenex.feature.braze.core.di.BrazeModule;
import com.jalbenex.feature.budgetcenter.core.di.BudgetCenterModule;
import com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity_GeneratedInjector;
import com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity_GeneratedInjector;
import com.jalbenex.feature.budgetcenter.ui.activity.CommunityActivity_GeneratedInjector;
import com.jalbenex.feature.budgetcenter.ui.activity.EditRecurringTransactionActivity_GeneratedInjector;
import com.jalbenex.feature.budgetcenter.ui.activity.EditRoundUpStatusActivity_GeneratedInjector;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.AutomaticSavingsViewModel;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.AutomaticSavingsViewModel_HiltModules;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.BudgetCenterViewModel;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.BudgetCenterViewModel_HiltModules;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRecurringTransactionViewModel;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRecurringTransactionViewModel_HiltModules;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRoundUpStatusViewModel;
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRoundUpStatusViewModel_HiltModules;
import com.jalbenex.feature.card.core.di.CardModule;
import com.jalbenex.feature.card.ui.activity.CardsActivity_GeneratedInjector;
import com.jalbenex.feature.card.ui.activity.VirtualCardInterstitialActivity_GeneratedInjector;
import com.jalbenex.feature.card.ui.viewmodel.CardsViewModel;
import com.jalbenex.feature.card.ui.viewmodel.CardsViewModel_HiltModules;
import com.jalbenex.feature.card3dsecure.core.di.Card3DSecureModule;
import com.jalbenex.feature.card3dsecure.ui.activity.Validate3DSecureActivity_GeneratedInjector;
import com.jalbenex.feature.cashback.core.di.CashbackModule;
import com.jalbenex.feature.cashback.ui.activity.CashbackInitActivity_GeneratedInjector;
import com.jalbenex.feature.cashback.ui.activity.SummaryViewCashbackActivity_GeneratedInjector;
import com.jalbenex.feature.cashback.ui.component.SummaryCashbackCardLayout_GeneratedInjector;
import com.jalbenex.feature.cashback.ui.viewmodel.CashbackViewModel;
import com.jalbenex.feature.cashback.ui.viewmodel.CashbackViewModel_HiltModules;
import com.jalbenex.feature.cashout.core.di.CashOutModule;
import com.jalbenex.feature.cashout.ui.activity.CashOutActivity_GeneratedInjector;
import com.jalbenex.feature.cashout.ui.viewmodel.CashOutViewModel;
import com.jalbenex.feature.cashout.ui.viewmodel.CashOutViewModel_HiltModules;
import com.jalbenex.feature.charity.core.di.CharityModule;
import com.jalbenex.feature.checkauth.core.di.CheckAuthModule;
import com.jalbenex.feature.communication.core.di.CommunicationModule;
import com.jalbenex.feature.communication.ui.activity.CommunicationActivity_GeneratedInjector;
import com.jalbenex.feature.communication.ui.fragment.CommunicationFragmentViewModel;
import com.jalbenex.feature.communication.ui.fragment.CommunicationFragmentViewModel_HiltModules;
import com.jalbenex.feature.communication.ui.fragment.CommunicationFragment_GeneratedInjector;
import com.jalbenex.feature.concierge.di.ConciergeModule;
import com.jalbenex.feature.concierge.view.ConciergeActivity_GeneratedInjector;
import com.jalbenex.feature.concierge.view.ConciergeFragment_GeneratedInjector;
import com.jalbenex.feature.concierge.viewmodel.ConciergeViewModel;
import com.jalbenex.feature.concierge.viewmodel.ConciergeViewModel_HiltModules;
import com.jalbenex.feature.contextualhelp.bank.core.di.ContextualHelpBankModule;
import com.jalbenex.feature.contextualhelp.core.di.ContextualHelpModule;
import com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity_GeneratedInjector;
import com.jalbenex.feature.contextualhelp.ui.viewmodel.ContextualHelpViewModel;
import com.jalbenex.feature.contextualhelp.ui.viewmodel.ContextualHelpViewModel_HiltModules;
import com.jalbenex.feature.cookies.impl.core.di.CookieModule;
import com.jalbenex.feature.cookies.impl.ui.activity.CookieRegistrationActivity_GeneratedInjector;
import com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity_GeneratedInjector;
import com.jalbenex.feature.cookies.impl.ui.viewmodel.CookieSettingsViewModel;
import com.jalbenex.feature.cookies.impl.ui.viewmodel.CookieSettingsViewModel_HiltModules;
import com.jalbenex.feature.core.di.LimitsModule;
import com.jalbenex.feature.core.di.RouletteModule;
import com.jalbenex.feature.core.di.RouletteModuleActivityScoped;
import com.jalbenex.feature.core.di.RouletteRepositoryModule;
import com.jalbenex.feature.core.di.RouletteSingletonRepositoryModule;
import com.jalbenex.feature.country.SearchCountryFragment_GeneratedInjector;
import com.jalbenex.feature.country.core.di.CountryModule;
import com.jalbenex.feature.cps.di.CPSModule;
import com.jalbenex.feature.credit.acpr.view.page.ACPRInputFragment_GeneratedInjector;
import com.jalbenex.feature.credit.acpr.view.page.ACPROccupationsFragment_GeneratedInjector;
import com.jalbenex.feature.credit.acpr.view.page.YCQuestionFragment_GeneratedInjector;
import com.jalbenex.feature.credit.lydialoans.LydiaLoansTermsFragment_GeneratedInjector;
import com.jalbenex.feature.creditcard.v1.core.di.CreditCardModule;
import com.jalbenex.feature.creditcard.v1.ui.activity.AddCreditCardActivity_GeneratedInjector;
import com.jalbenex.feature.creditcard.v1.ui.activity.EditCreditCardActivity_GeneratedInjector;
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel;
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel_HiltModules;
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.CreditCardViewModel;
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.CreditCardViewModel_HiltModules;
import com.jalbenex.feature.creditcard.v2.core.di.CreditCardV2Module;
import com.jalbenex.feature.creditcard.v2.ui.activity.CreditCardV2ThreeDSWebView_GeneratedInjector;
import com.jalbenex.feature.creditcard.v2.ui.activity.EditCreditCardV2Activity_GeneratedInjector;
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.AddCreditCardV2ViewModel;
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.AddCreditCardV2ViewModel_HiltModules;
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.EditCreditCardV2ViewModel;
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.EditCreditCardV2ViewModel_HiltModules;
import com.jalbenex.feature.creditline.CreditLineActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.CreditLineViewModel;
import com.jalbenex.feature.creditline.CreditLineViewModel_HiltModules;
import com.jalbenex.feature.creditline.acpr.CreditLineACPRFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.acpr.CreditLineAdditionalInfoFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel;
import com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel_HiltModules;
import com.jalbenex.feature.creditline.bankconnect.view.reconnection.CreditLineBankReconnectionFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel;
import com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel_HiltModules;
import com.jalbenex.feature.creditline.di.CreditLineModule;
import com.jalbenex.feature.creditline.ibanselection.CreditLineIbanSelectionFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.installments.CreditLineInstallmentViewModel;
import com.jalbenex.feature.creditline.installments.CreditLineInstallmentViewModel_HiltModules;
import com.jalbenex.feature.creditline.installments.CreditLineInstallmentsActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.insurance.CreditLineInsuranceFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingItem_GeneratedInjector;
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingViewModel;
import com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingViewModel_HiltModules;
import com.jalbenex.feature.creditline.processing.CreditLineProcessingActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.revenue.CreditLineRevenueChallengeFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.revenue.CreditLineRevenueFragment_GeneratedInjector;
import com.jalbenex.feature.creditline.revenue.CreditLineRevenueViewModel;
import com.jalbenex.feature.creditline.revenue.CreditLineRevenueViewModel_HiltModules;
import com.jalbenex.feature.creditline.senddocuments.CreditLineCompleteDocumentsActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.simulator.CreditLineSimulatorActivity_GeneratedInjector;
import com.jalbenex.feature.creditline.simulator.CreditLineSimulatorViewModel;
import com.jalbenex.feature.creditline.simulator.CreditLineSimulatorViewModel_HiltModules;
import com.jalbenex.feature.creditline.terms.CreditLineTermsFragment_GeneratedInjector;
import com.jalbenex.feature.cvv.di.CvvModule;
import com.jalbenex.feature.debug.noop.DebugNoopModule;
import com.jalbenex.feature.deeplink.core.di.SchemeModule;
import com.jalbenex.feature.deleteaccount.di.DeleteAccountModule;
import com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountInitActivity_GeneratedInjector;
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountBalancePositiveActivityViewModel;
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountBalancePositiveActivityViewModel_HiltModules;
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel;
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel_HiltModules;
import com.jalbenex.feature.discover.di.DiscoverRepositoryModule;
import com.jalbenex.feature.discover.view.DiscoverInterstitialActivity_GeneratedInjector;
import com.jalbenex.feature.discover.view.DiscoverUniverseActivity_GeneratedInjector;
import com.jalbenex.feature.discover.viewmodel.DiscoverUniverseViewModel;
import com.jalbenex.feature.discover.viewmodel.DiscoverUniverseViewModel_HiltModules;
import com.jalbenex.feature.display.di.DisplayModule;
import com.jalbenex.feature.display.view.activity.DisplayActivity_GeneratedInjector;
import com.jalbenex.feature.display.view.fragment.DisplayFragmentImpl_GeneratedInjector;
import com.jalbenex.feature.display.view.fragment.DisplayFragmentViewModel;
import com.jalbenex.feature.display.view.fragment.DisplayFragmentViewModel_HiltModules;
import com.jalbenex.feature.documents.core.di.DocumentsModule;
import com.jalbenex.feature.documents.ui.activity.AccountStatementsActivity_GeneratedInjector;
import com.jalbenex.feature.documents.ui.activity.DocumentsActivity_GeneratedInjector;
import com.jalbenex.feature.documents.ui.viewmodel.AccountStatementsActivityViewModel;
import com.jalbenex.feature.documents.ui.viewmodel.AccountStatementsActivityViewModel_HiltModules;
import com.jalbenex.feature.documents.ui.viewmodel.DocumentsActivityViewModel;
import com.jalbenex.feature.documents.ui.viewmodel.DocumentsActivityViewModel_HiltModules;
import com.jalbenex.feature.emojiskeyboard.core.di.EmojisKeyboardModule;
import com.jalbenex.feature.emojiskeyboard.ui.activity.EmojisActivity_GeneratedInjector;
import com.jalbenex.feature.emojiskeyboard.ui.viewmodel.EmojisViewModel;
import com.jalbenex.feature.emojiskeyboard.ui.viewmodel.EmojisViewModel_HiltModules;
import com.jalbenex.feature.favoritecontacts.core.di.FavoriteContactsModule;
import com.jalbenex.feature.frameprocessing.core.di.FrameProcessingBindingsModule;
import com.jalbenex.feature.frameprocessing.core.di.FrameProcessingModule;
import com.jalbenex.feature.gatewayconfig.core.di.GatewayConfigModule;
import com.jalbenex.feature.giftcard.di.GiftCardModule;
import com.jalbenex.feature.giftcard.di.GiftCardModuleActivityRetainedScoped;
import com.jalbenex.feature.giftcard.di.GiftCardViewModelActivityRetainedModule;
import com.jalbenex.feature.giftcard.view.GiftCardBuyActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.GiftCardChooseAmountActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.GiftCardChooseOfferActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.GiftCardInitActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.GiftCardListActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity_GeneratedInjector;
import com.jalbenex.feature.giftcard.view.viewmodel.GiftCardViewModel;
import com.jalbenex.feature.giftcard.view.viewmodel.GiftCardViewModel_HiltModules;
import com.jalbenex.feature.googlepay.core.di.GooglePayActivityRetainedModule;
import com.jalbenex.feature.googlepay.core.di.GooglePayViewModelActivityRetainedModule;
import com.jalbenex.feature.handle2fa.di.Handle2FAModule;
import com.jalbenex.feature.handle2fa.view.Handle2FAViewModel;
import com.jalbenex.feature.handle2fa.view.Handle2FAViewModel_HiltModules;
import com.jalbenex.feature.handle2fa.view.Verify2FACodeActivity_GeneratedInjector;
import com.jalbenex.feature.helpbot.di.HelpBotModule;
import com.jalbenex.feature.helpbot.di.HelpBotViewModelModule;
import com.jalbenex.feature.helpbot.ui.viewmodel.HelpBotInitViewModel;
import com.jalbenex.feature.helpbot.ui.viewmodel.HelpBotInitViewModel_HiltModules;
import com.jalbenex.feature.helpbot.view.AccountsForBotActivity_GeneratedInjector;
import com.jalbenex.feature.helpbot.view.HelpBotInitActivity_GeneratedInjector;
import com.jalbenex.feature.helpbot.view.HelpBotInterstitialActivity_GeneratedInjector;
import com.jalbenex.feature.helpbot.view.HelpBotReplyActivity_GeneratedInjector;
import com.jalbenex.feature.helpbot.view.HelpBotWebView_GeneratedInjector;
import com.jalbenex.feature.helpbot.viewmodel.AccountsForBotViewModel;
import com.jalbenex.feature.helpbot.viewmodel.AccountsForBotViewModel_HiltModules;
import com.jalbenex.feature.helpbot.viewmodel.HelpBotViewModel;
import com.jalbenex.feature.helpbot.viewmodel.HelpBotViewModel_HiltModules;
import com.jalbenex.feature.helpbotinit.core.di.HelpBotInitModule;
import com.jalbenex.feature.helpcenter.core.di.HelpCenterModule;
import com.jalbenex.feature.helpcenter.ui.activity.HelpCenterActivity_GeneratedInjector;
import com.jalbenex.feature.history.di.HistoryModuleActivityRetainedScoped;
import com.jalbenex.feature.history.di.HistoryModuleActivityScoped;
import com.jalbenex.feature.history.di.HistoryModuleSingleton;
import com.jalbenex.feature.history.di.HistoryViewModelActivityRetainedModule;
import com.jalbenex.feature.history.view.activity.HistoryActivity_GeneratedInjector;
import com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity_GeneratedInjector;
import com.jalbenex.feature.history.view.activity.RecurringSubscriptionsDetailsActivity_GeneratedInjector;
import com.jalbenex.feature.history.viewmodel.AllSouvenirPicturesViewModel;
import com.jalbenex.feature.history.viewmodel.AllSouvenirPicturesViewModel_HiltModules;
import com.jalbenex.feature.history.viewmodel.HistoryFullScreenPictureViewModel;
import com.jalbenex.feature.history.viewmodel.HistoryFullScreenPictureViewModel_HiltModules;
import com.jalbenex.feature.history.viewmodel.HistoryViewModel;
import com.jalbenex.feature.history.viewmodel.HistoryViewModel_HiltModules;
import com.jalbenex.feature.history.viewmodel.ReceiptViewModel;
import com.jalbenex.feature.history.viewmodel.ReceiptViewModel_HiltModules;
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel;
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel_HiltModules;
import com.jalbenex.feature.home.HomeFragment_GeneratedInjector;
import com.jalbenex.feature.home.cardincentive.activites.CardIncentiveActivity_GeneratedInjector;
import com.jalbenex.feature.home.cardincentive.viewmodel.CardIncentiveViewModel;
import com.jalbenex.feature.home.cardincentive.viewmodel.CardIncentiveViewModel_HiltModules;
import com.jalbenex.feature.home.cards.view.CardsFragment_GeneratedInjector;
import com.jalbenex.feature.home.cards.view.CardsTabListFragment_GeneratedInjector;
import com.jalbenex.feature.home.cards.view.ShopCardsPageFragmentCards_GeneratedInjector;
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel;
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel_HiltModules;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModelBinder;
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModelBinder_HiltModules;
import com.jalbenex.feature.home.inappupdate.CatchInAppUpdateActivity_GeneratedInjector;
import com.jalbenex.feature.home.inappupdate.CatchInAppUpdateViewModel;
import com.jalbenex.feature.home.inappupdate.CatchInAppUpdateViewModel_HiltModules;
import com.jalbenex.feature.homewidgets.di.HomeWidgetsModule;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyViewModel;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationReplyViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationViewModelBinder;
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationViewModelBinder_HiltModules;
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerFragment_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerViewModel;
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingManagerProfileActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.di.HumanBankingBankModule;
import com.jalbenex.feature.humanbanking.bank.di.conversation.HumanBankingConversationActivityRetainedModule;
import com.jalbenex.feature.humanbanking.bank.di.conversation.HumanBankingConversationSingletonModule;
import com.jalbenex.feature.humanbanking.bank.di.conversation.HumanBankingConversationViewModelModule;
import com.jalbenex.feature.humanbanking.bank.di.discover.HumanBankingDiscoverActivityRetainedModule;
import com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationViewModel;
import com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatViewModel;
import com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.livechat.activities.HumanBankingLiveChatActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessageViewModel;
import com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessageViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessagesFragment_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.messages.item.HumanBankingMessageActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingCommentSurveyActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingSurveyViewModel;
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingSurveyViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.ui.activity.SumeriaPlusHelpActivity_GeneratedInjector;
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.GuideTabViewModel;
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.GuideTabViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.SumeriaPlusHelpViewModel;
import com.jalbenex.feature.humanbanking.bank.ui.viewmodel.SumeriaPlusHelpViewModel_HiltModules;
import com.jalbenex.feature.humanbanking.impl.di.HumanBankingModule;
import com.jalbenex.feature.iban.di.IbanModuleSingleton;
import com.jalbenex.feature.iban.impl.di.IbanModule;
import com.jalbenex.feature.iban.impl.ui.activity.IbanActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.activity.IbanCreateActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.activity.IbanListActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.activity.LydiaAccountIbanListActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.activity.LydiaIbanActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.activity.LydiaIbansActivity_GeneratedInjector;
import com.jalbenex.feature.iban.impl.ui.viewmodel.IbansViewModel;
import com.jalbenex.feature.iban.impl.ui.viewmodel.IbansViewModel_HiltModules;
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaAccountIbanListViewModel;
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaAccountIbanListViewModel_HiltModules;
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaIbansViewModel;
import com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaIbansViewModel_HiltModules;
import com.jalbenex.feature.iban.viewmodel.IbanViewModel;
import com.jalbenex.feature.iban.viewmodel.IbanViewModel_HiltModules;
import com.jalbenex.feature.identity.di.IdentityModule;
import com.jalbenex.feature.identity.view.activity.IdentityActivity_GeneratedInjector;
import com.jalbenex.feature.identity.view.fragment.IdentityFragmentViewModel;
import com.jalbenex.feature.identity.view.fragment.IdentityFragmentViewModel_HiltModules;
import com.jalbenex.feature.identity.view.fragment.IdentityFragment_GeneratedInjector;
import com.jalbenex.feature.instantloan.acpr.ui.activity.LoanInterviewActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.acpr.ui.viewmodel.ACPRViewModel;
import com.jalbenex.feature.instantloan.acpr.ui.viewmodel.ACPRViewModel_HiltModules;
import com.jalbenex.feature.instantloan.core.di.InstantLoanModule;
import com.jalbenex.feature.instantloan.ui.activity.CasinoPaymentCBCreditActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.activity.ChooseCreditAmountActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.activity.CreditDetailActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.activity.SubscriptionCreditActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.fragment.CardsDetailsBottomSheetDialogFragment_GeneratedInjector;
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditCBFormViewModel;
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditCBFormViewModel_HiltModules;
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditSubscriptionViewModel;
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditSubscriptionViewModel_HiltModules;
import com.jalbenex.feature.instantloan.yc.ui.activity.YCChangeMaturityActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.yc.ui.activity.YCContractWebView_GeneratedInjector;
import com.jalbenex.feature.instantloan.yc.ui.activity.YCInsuranceInitActivity_GeneratedInjector;
import com.jalbenex.feature.instantloan.yc.ui.activity.YCSignContractActivity_GeneratedInjector;
import com.jalbenex.feature.insurance.InsuranceDetailsActivity_GeneratedInjector;
import com.jalbenex.feature.insurance.InsuranceDetailsViewModel;
import com.jalbenex.feature.insurance.InsuranceDetailsViewModel_HiltModules;
import com.jalbenex.feature.insurance.di.InsuranceModule;
import com.jalbenex.feature.internalmailing.core.di.InternalMailingModule;
import com.jalbenex.feature.internalmailing.ui.viewmodel.InternalMailingViewModel;
import com.jalbenex.feature.internalmailing.ui.viewmodel.InternalMailingViewModel_HiltModules;
import com.jalbenex.feature.investment.di.InvestmentActivityRetainedModule;
import com.jalbenex.feature.investment.di.InvestmentModule;
import com.jalbenex.feature.investment.di.InvestmentRepositoryModule;
import com.jalbenex.feature.investment.di.InvestmentRetrofitModule;
import com.jalbenex.feature.investment.state.InvestmentPayWallPayWallFeatureStateViewModelImpl;
import com.jalbenex.feature.investment.state.InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules;
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogViewModel;
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogViewModel_HiltModules;
import com.jalbenex.feature.investment.view.checkpoint.InvestTermsBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel;
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel_HiltModules;
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.checkpoint.informations.ContactDetailsFormFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.checkpoint.informations.IdentityFormFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentConfirmInformationsActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentProfileActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.collections.InvestmentCollectionUniverseViewModel;
import com.jalbenex.feature.investment.view.collections.InvestmentCollectionUniverseViewModel_HiltModules;
import com.jalbenex.feature.investment.view.collections.InvestmentCollectionsUniverseActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsViewModel;
import com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsViewModel_HiltModules;
import com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivityViewModel;
import com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivityViewModel_HiltModules;
import com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockViewModel;
import com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockViewModel_HiltModules;
import com.jalbenex.feature.investment.view.history.InvestmentHistoryActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.history.InvestmentHistoryViewModel;
import com.jalbenex.feature.investment.view.history.InvestmentHistoryViewModel_HiltModules;
import com.jalbenex.feature.investment.view.interstitials.InvestmentInterstitialActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial_GeneratedInjector;
import com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresViewModel;
import com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresViewModel_HiltModules;
import com.jalbenex.feature.investment.view.portfolio.InvestmentPortfolioViewModel;
import com.jalbenex.feature.investment.view.portfolio.InvestmentPortfolioViewModel_HiltModules;
import com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionViewModel;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionViewModel_HiltModules;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesViewModel;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesViewModel_HiltModules;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionViewModel;
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionViewModel_HiltModules;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowViewModel;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowViewModel_HiltModules;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowerFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowingFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioViewModel;
import com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioViewModel_HiltModules;
import com.jalbenex.feature.investment.view.social.InvestmentSocialShareQRCodeActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.social.InvestmentSocialSharingViewModel;
import com.jalbenex.feature.investment.view.social.InvestmentSocialSharingViewModel_HiltModules;
import com.jalbenex.feature.investment.view.trade.SummaryInvestTermsBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.trade.SummaryViewInvestViewModel;
import com.jalbenex.feature.investment.view.trade.SummaryViewInvestViewModel_HiltModules;
import com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.universe.InvestmentUniverseViewModel;
import com.jalbenex.feature.investment.view.universe.InvestmentUniverseViewModel_HiltModules;
import com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity_GeneratedInjector;
import com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingFragment_GeneratedInjector;
import com.jalbenex.feature.kyc.di.KycModule;
import com.jalbenex.feature.kycinit.activity.KycInitActivity_GeneratedInjector;
import com.jalbenex.feature.kycinit.viewModel.KycInitViewModel;
import com.jalbenex.feature.kycinit.viewModel.KycInitViewModel_HiltModules;
import com.jalbenex.feature.kycrejection.view.KycRejectionActivity_GeneratedInjector;
import com.jalbenex.feature.kycrejection.viewmodel.KycRejectionViewModel;
import com.jalbenex.feature.kycrejection.viewmodel.KycRejectionViewModel_HiltModules;
import com.jalbenex.feature.kycsign.di.KycSignModule;
import com.jalbenex.feature.kycsign.view.KycQesActivity_GeneratedInjector;
import com.jalbenex.feature.kycsign.view.KycQesOtpActivity_GeneratedInjector;
import com.jalbenex.feature.kycsign.viewmodel.KycQesViewModel;
import com.jalbenex.feature.kycsign.viewmodel.KycQesViewModel_HiltModules;
import com.jalbenex.feature.kycsign.viewmodel.KycQualifiedESignatureOtpViewModel;
import com.jalbenex.feature.kycsign.viewmodel.KycQualifiedESignatureOtpViewModel_HiltModules;
import com.jalbenex.feature.kycv3.di.KycV3Module;
import com.jalbenex.feature.kycv3.view.activity.KycBankAccountActivity_GeneratedInjector;
import com.jalbenex.feature.kycv3.view.activity.KycFinalActivity_GeneratedInjector;
import com.jalbenex.feature.kycv3.view.activity.KycFormActivity_GeneratedInjector;
import com.jalbenex.feature.kycv3.view.activity.KycUploadActivity_GeneratedInjector;
import com.jalbenex.feature.kycv3.view.activity.KycVideoSelfieActivity_GeneratedInjector;
import com.jalbenex.feature.kycv3.viewmodel.KycFinalViewModel;
import com.jalbenex.feature.kycv3.viewmodel.KycFinalViewModel_HiltModules;
import com.jalbenex.feature.kycv3.viewmodel.KycFormActivityViewModel;
import com.jalbenex.feature.kycv3.viewmodel.KycFormActivityViewModel_HiltModules;
import com.jalbenex.feature.kycv3.viewmodel.KycVideoSelfieViewModel;
import com.jalbenex.feature.kycv3.viewmodel.KycVideoSelfieViewModel_HiltModules;
import com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity_GeneratedInjector;
import com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerViewModel;
import com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerViewModel_HiltModules;
import com.jalbenex.feature.kycv4.scan.di.VoucherScanModule;
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherCheckActivity_GeneratedInjector;
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity_GeneratedInjector;
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanHelpActivity_GeneratedInjector;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherCheckViewModel;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherCheckViewModel_HiltModules;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanHelpViewModel;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanHelpViewModel_HiltModules;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanViewModelImpl;
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherScanViewModelImpl_HiltModules;
import com.jalbenex.feature.lcardpin.di.LCardPinSingletonModule;
import com.jalbenex.feature.lcardpin.view.LCardPinCodeActivity_GeneratedInjector;
import com.jalbenex.feature.lcardpin.viewmodel.LCardPinViewModel;
import com.jalbenex.feature.lcardpin.viewmodel.LCardPinViewModel_HiltModules;
import com.jalbenex.feature.legacypayment.di.LegacyPaymentModule;
import com.jalbenex.feature.legacypayment.di.LegacyPaymentViewModelBindingModule;
import com.jalbenex.feature.legacypayment.di.LegacyPaymentViewModelModule;
import com.jalbenex.feature.login.di.LoginModule;
import com.jalbenex.feature.login.legacy.view.Login2FAShortCodeActivity_GeneratedInjector;
import com.jalbenex.feature.login.legacy.view.Login2FAUrlActivity_GeneratedInjector;
import com.jalbenex.feature.login.legacy.view.LoginActivity_GeneratedInjector;
import com.jalbenex.feature.login.revamp.view.AuthenticateMfpInitActivity_GeneratedInjector;
import com.jalbenex.feature.login.revamp.view.AuthenticationByPasswordActivity_GeneratedInjector;
import com.jalbenex.feature.login.revamp.view.AuthenticationHelpActivity_GeneratedInjector;
import com.jalbenex.feature.login.revamp.view.BlockedAccountActivity_GeneratedInjector;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticateMfpInitViewModel;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticateMfpInitViewModel_HiltModules;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationByPasswordViewModel;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationByPasswordViewModel_HiltModules;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationHelpViewModel;
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationHelpViewModel_HiltModules;
import com.jalbenex.feature.logout90.di.Logout90Module;
import com.jalbenex.feature.lydiacard.CreateVCardViewModel;
import com.jalbenex.feature.lydiacard.CreateVCardViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.PhysicalCardOrderStatusViewModel;
import com.jalbenex.feature.lydiacard.PhysicalCardOrderStatusViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.di.LydiaCardModule;
import com.jalbenex.feature.lydiacard.di.LydiaCardRepositoryModule;
import com.jalbenex.feature.lydiacard.view.LydiaCardOrderAddressActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalCustomise_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalOrderStatusActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalShippingInfosActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivatedActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardChangeDefaultCardActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardHelpActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardLimitsActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewInitActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewalActivatedSuccessActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardSetCodePinSuccessActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardSettingsActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardCapsPageFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardManagementFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardSecurityFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardUpdateLimitBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.view.fragment.LydiaPayBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardActivatedActivityViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardActivatedActivityViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardChangeDefaultCardActivityViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardChangeDefaultCardActivityViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardHelpViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardHelpViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardLimitsViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardLimitsViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardOrderViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardOrderViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardRenewInitViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardRenewInitViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardSettingsViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardSettingsViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardsPageFragmentViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardsPageFragmentViewModel_HiltModules;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaPayBottomSheetFragmentViewModel;
import com.jalbenex.feature.lydiacard.viewmodel.LydiaPayBottomSheetFragmentViewModel_HiltModules;
import com.jalbenex.feature.lydiacard3ds.core.di.LydiaCard3DSModule;
import com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard3ds.ui.activity.ValidateLydiaCard3DSPinCodeActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacard3ds.ui.viewmodel.ValidateLydiaCard3DSViewModel;
import com.jalbenex.feature.lydiacard3ds.ui.viewmodel.ValidateLydiaCard3DSViewModel_HiltModules;
import com.jalbenex.feature.lydiacardorder.di.LydiaCardOrderModule;
import com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderCarouselActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderConfirmationActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacardorder.ui.bottomsheet.LydiaCardOrderBottomSheetCarousel_GeneratedInjector;
import com.jalbenex.feature.lydiacardorder.viewmodel.LydiaCardOrderConfirmationViewModel;
import com.jalbenex.feature.lydiacardorder.viewmodel.LydiaCardOrderConfirmationViewModel_HiltModules;
import com.jalbenex.feature.lydiacardwidget.core.di.LydiaCardWidgetModule;
import com.jalbenex.feature.lydiacardwidget.core.di.LydiaCardWidgetModuleActivityScoped;
import com.jalbenex.feature.lydiacardwidget.ui.activity.LydiaCardWidgetWalletDesignActivity_GeneratedInjector;
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardBottomSheetViewModel;
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardBottomSheetViewModel_HiltModules;
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardWidgetViewModel;
import com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardWidgetViewModel_HiltModules;
import com.jalbenex.feature.lydialoans.di.LydiaLoansModule;
import com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentFragment_GeneratedInjector;
import com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsActivity_GeneratedInjector;
import com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsViewModel;
import com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsViewModel_HiltModules;
import com.jalbenex.feature.lydiaoffer.di.LydiaOfferModule;
import com.jalbenex.feature.lydiaoffer.di.LydiaOfferViewModelModule;
import com.jalbenex.feature.lydiaoffer.ui.activity.DiscoverLydiaOfferActivity_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaBankingOfferActivity_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaGreenImpactActivity_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaSubscribePlanPresentationActivity_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.fragment.LydiaOfferFragment_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl_GeneratedInjector;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaBankingOfferViewModel;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaBankingOfferViewModel_HiltModules;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaGreenInformationViewModel;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaGreenInformationViewModel_HiltModules;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaSubscribePlanPresentationActivityViewModel;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaSubscribePlanPresentationActivityViewModel_HiltModules;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferActivityViewModel;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferActivityViewModel_HiltModules;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferFragmentViewModel;
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferFragmentViewModel_HiltModules;
import com.jalbenex.feature.mandate.core.di.MandateModule;
import com.jalbenex.feature.mandate.ui.activity.MandateActivity_GeneratedInjector;
import com.jalbenex.feature.mandate.ui.activity.MandatesActivity_GeneratedInjector;
import com.jalbenex.feature.mandate.ui.viewmodel.MandateViewModel;
import com.jalbenex.feature.mandate.ui.viewmodel.MandateViewModel_HiltModules;
import com.jalbenex.feature.mandate.ui.viewmodel.MandatesViewModelBinder;
import com.jalbenex.feature.mandate.ui.viewmodel.MandatesViewModelBinder_HiltModules;
import com.jalbenex.feature.memberinformation.di.MemberInformationModule;
import com.jalbenex.feature.memberinformation.ui.activity.AddAliasActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.AliasActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.AliasShortCodeActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationAddressActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationBirthdayInfoActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.activity.MemberInformationNameFormActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationAddressViewModel;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationAddressViewModel_HiltModules;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationBirthdayInfoViewModel;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationBirthdayInfoViewModel_HiltModules;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationNameFormViewModel;
import com.jalbenex.feature.memberinformation.ui.viewmodel.MemberInformationNameFormViewModel_HiltModules;
import com.jalbenex.feature.memberinformationfiscal.di.ProfileFiscalModule;
import com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalActivity_GeneratedInjector;
import com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalViewModel;
import com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalViewModel_HiltModules;
import com.jalbenex.feature.members.AccountMembersActivity_GeneratedInjector;
import com.jalbenex.feature.members.AccountMembersViewModel;
import com.jalbenex.feature.members.AccountMembersViewModel_HiltModules;
import com.jalbenex.feature.mfp.di.MfpModule;
import com.jalbenex.feature.mfp.ui.activity.CompleteProfileIDScanActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.activity.MfpInitActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.activity.MfpInstructionsActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.activity.MfpPendingActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.activity.MfpVideoSendActivity_GeneratedInjector;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpEntryViewModel;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpEntryViewModel_HiltModules;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInitViewModel;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInitViewModel_HiltModules;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel_HiltModules;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoRecordViewModel;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoRecordViewModel_HiltModules;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoSendViewModel;
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoSendViewModel_HiltModules;
import com.jalbenex.feature.moderation.di.ModerationModule;
import com.jalbenex.feature.moderation.view.ModerationBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.moderation.viewmodel.ModerationViewModelImpl;
import com.jalbenex.feature.moderation.viewmodel.ModerationViewModelImpl_HiltModules;
import com.jalbenex.feature.myloan.di.MyLoanModule;
import com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity_GeneratedInjector;
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel;
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel_HiltModules;
import com.jalbenex.feature.myloans.MyLoansMainActivity_GeneratedInjector;
import com.jalbenex.feature.myloans.MyLoansViewModel;
import com.jalbenex.feature.myloans.MyLoansViewModel_HiltModules;
import com.jalbenex.feature.myloans.di.MyLoansModule;
import com.jalbenex.feature.oauth.core.di.OauthModule;
import com.jalbenex.feature.onboardingsumeriaplus.core.di.OnboardingSumeriaPlusModule;
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity_GeneratedInjector;
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSetupRecurringTransactionActivity_GeneratedInjector;
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepSuccessActivity_GeneratedInjector;
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingStepsActivity_GeneratedInjector;
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSumeriaPlusMethodActivity_GeneratedInjector;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSavingsSolutionsViewModel;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSavingsSolutionsViewModel_HiltModules;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSetupRecurringTransactionViewModel;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSetupRecurringTransactionViewModel_HiltModules;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingStepsViewModel;
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingStepsViewModel_HiltModules;
import com.jalbenex.feature.onetimepassword.core.di.OneTimePasswordModule;
import com.jalbenex.feature.onetimepassword.ui.activity.OneTimePasswordActivity_GeneratedInjector;
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordViewModel;
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordViewModel_HiltModules;
import com.jalbenex.feature.onetimepayment.core.di.OneTimePaymentModule;
import com.jalbenex.feature.onetimepayment.ui.activity.OneTimePaymentActivity_GeneratedInjector;
import com.jalbenex.feature.onetimepayment.ui.viewmodel.OneTimePaymentViewModel;
import com.jalbenex.feature.onetimepayment.ui.viewmodel.OneTimePaymentViewModel_HiltModules;
import com.jalbenex.feature.openauth.core.di.OpenAuthModule;
import com.jalbenex.feature.openauth.ui.activity.OpenAuthActivity_GeneratedInjector;
import com.jalbenex.feature.openauth.ui.viewmodel.OpenAuthViewModel;
import com.jalbenex.feature.openauth.ui.viewmodel.OpenAuthViewModel_HiltModules;
import com.jalbenex.feature.p2pdestination.core.di.P2PDestinationModule;
import com.jalbenex.feature.p2pdestination.ui.activity.P2PDestinationActivity_GeneratedInjector;
import com.jalbenex.feature.p2pdestination.ui.viewmodel.P2PDestinationViewModel;
import com.jalbenex.feature.p2pdestination.ui.viewmodel.P2PDestinationViewModel_HiltModules;
import com.jalbenex.feature.password.PasswordActivity_GeneratedInjector;
import com.jalbenex.feature.password.PasswordViewModel;
import com.jalbenex.feature.password.PasswordViewModel_HiltModules;
import com.jalbenex.feature.password.di.PasswordModule;
import com.jalbenex.feature.payment.di.PaymentModule;
import com.jalbenex.feature.payment.di.PaymentModuleActivityScoped;
import com.jalbenex.feature.payment.di.PaymentRepositoryModule;
import com.jalbenex.feature.payment.di.PaymentViewModelBindingModule;
import com.jalbenex.feature.payment.di.PaymentViewModelModule;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment_GeneratedInjector;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.SummaryPaymentViewModel;
import com.jalbenex.feature.payment.summary.view.SummaryPaymentViewModel_HiltModules;
import com.jalbenex.feature.payment.summary.view.SummaryViewActivityV2_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivityV2_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivity_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2;
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2_HiltModules;
import com.jalbenex.feature.payment.summary.view.newflow.PayRequestSummaryViewActivity_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayFragment_GeneratedInjector;
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestFragment_GeneratedInjector;
import com.jalbenex.feature.payment.summary.viewmodel.SummaryViewModel;
import com.jalbenex.feature.payment.summary.viewmodel.SummaryViewModel_HiltModules;
import com.jalbenex.feature.payment.view.ConfirmationOverlayActivity_GeneratedInjector;
import com.jalbenex.feature.payment.view.PayFragment_GeneratedInjector;
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel;
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel_HiltModules;
import com.jalbenex.feature.paymentsource.PaymentSourceViewModel;
import com.jalbenex.feature.paymentsource.PaymentSourceViewModel_HiltModules;
import com.jalbenex.feature.paymentsource.di.PaymentSourceRepositoryModule;
import com.jalbenex.feature.paywall.core.di.PayWallActivityModule;
import com.jalbenex.feature.paywall.core.di.PayWallActivityRetainedModule;
import com.jalbenex.feature.paywall.core.di.PayWallModule;
import com.jalbenex.feature.paywall.ui.activity.PayWallInterstitialActivity_GeneratedInjector;
import com.jalbenex.feature.paywall.ui.bottomsheet.PayWallBottomSheet_GeneratedInjector;
import com.jalbenex.feature.paywall.ui.viewmodel.PayWallViewModelImpl;
import com.jalbenex.feature.paywall.ui.viewmodel.PayWallViewModelImpl_HiltModules;
import com.jalbenex.feature.pendingtransfer.di.PendingTransferModule;
import com.jalbenex.feature.pendingtransfer.di.RequestRepositoryModule;
import com.jalbenex.feature.pictureupload.di.PictureUploadModule;
import com.jalbenex.feature.pincode.CheckAuthActivity_GeneratedInjector;
import com.jalbenex.feature.pincode.CheckAuthViewModel;
import com.jalbenex.feature.pincode.CheckAuthViewModel_HiltModules;
import com.jalbenex.feature.pki.di.PkiModule;
import com.jalbenex.feature.pki.di.PkiModuleActivityRetainedScoped;
import com.jalbenex.feature.pki.di.PkiViewModelActivityRetainedModule;
import com.jalbenex.feature.profile.bank.di.BankProfileModule;
import com.jalbenex.feature.profile.di.ProfileModule;
import com.jalbenex.feature.profile.ui.activity.ProfileActivity_GeneratedInjector;
import com.jalbenex.feature.profile.ui.view.ProfileFragment_GeneratedInjector;
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel;
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel_HiltModules;
import com.jalbenex.feature.pushnotification.core.di.PushNotificationModule;
import com.jalbenex.feature.pushnotification.ui.service.FirebaseMessagingService_GeneratedInjector;
import com.jalbenex.feature.qrcode.core.di.QrCodeModule;
import com.jalbenex.feature.qrcode.ui.activity.QRCodePayActivity_GeneratedInjector;
import com.jalbenex.feature.qrcode.ui.activity.QRCodeScanV2Activity_GeneratedInjector;
import com.jalbenex.feature.qrcode.ui.viewmodel.QRCodeScanViewModel;
import com.jalbenex.feature.qrcode.ui.viewmodel.QRCodeScanViewModel_HiltModules;
import com.jalbenex.feature.qrcode.ui.viewmodel.QrCodePayViewModel;
import com.jalbenex.feature.qrcode.ui.viewmodel.QrCodePayViewModel_HiltModules;
import com.jalbenex.feature.randomdata.core.di.RandomDataModule;
import com.jalbenex.feature.recipient.di.PhoneContactRepositoryModule;
import com.jalbenex.feature.recipient.view.RecipientPickerProductFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsListAccountsFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsListContactsFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsListFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsListIbansFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsListLydiaCardsFragment_GeneratedInjector;
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity_GeneratedInjector;
import com.jalbenex.feature.recipient.viewmodel.RecipientListViewModel;
import com.jalbenex.feature.recipient.viewmodel.RecipientListViewModel_HiltModules;
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel;
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel_HiltModules;
import com.jalbenex.feature.recurringtransaction.ProgramCreateActivity_GeneratedInjector;
import com.jalbenex.feature.recurringtransaction.ProgramsActivity_GeneratedInjector;
import com.jalbenex.feature.recurringtransaction.RecurringTransactionActivity_GeneratedInjector;
import com.jalbenex.feature.recurringtransaction.RecurringTransactionsActivity_GeneratedInjector;
import com.jalbenex.feature.recurringtransaction.RecurringTransactionsInitActivity_GeneratedInjector;
import com.jalbenex.feature.recurringtransaction.viewmodel.ProgramsActivityViewModel;
import com.jalbenex.feature.recurringtransaction.viewmodel.ProgramsActivityViewModel_HiltModules;
import com.jalbenex.feature.referral.di.ReferralModule;
import com.jalbenex.feature.referral.view.details.activity.RefereeDetailsActivity_GeneratedInjector;
import com.jalbenex.feature.referral.view.details.viewmodel.RefereeDetailsViewModel;
import com.jalbenex.feature.referral.view.details.viewmodel.RefereeDetailsViewModel_HiltModules;
import com.jalbenex.feature.referral.view.referral.activity.ReferralActivity_GeneratedInjector;
import com.jalbenex.feature.referral.view.referral.viewmodel.ReferralViewModel;
import com.jalbenex.feature.referral.view.referral.viewmodel.ReferralViewModel_HiltModules;
import com.jalbenex.feature.remediation.di.RemediationModule;
import com.jalbenex.feature.reward.RewardViewModel;
import com.jalbenex.feature.reward.RewardViewModel_HiltModules;
import com.jalbenex.feature.reward.di.RewardActivityModule;
import com.jalbenex.feature.reward.di.RewardModule;
import com.jalbenex.feature.reward.view.RewardActivationBottomSheetFragment_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardCreateCardStickyCalloutFragment_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardHomeActivity_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardInitActivity_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardMerchantListActivity_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardOfferActivity_GeneratedInjector;
import com.jalbenex.feature.reward.view.RewardSettingsActivity_GeneratedInjector;
import com.jalbenex.feature.reward.view.fragment.RewardCreateCardStickyCalloutFragmentImpl_GeneratedInjector;
import com.jalbenex.feature.roulette.RouletteViewModel;
import com.jalbenex.feature.roulette.RouletteViewModel_HiltModules;
import com.jalbenex.feature.roulette.view.activity.RouletteActivity_GeneratedInjector;
import com.jalbenex.feature.roulette.view.activity.RouletteHistoryReceiptActivity_GeneratedInjector;
import com.jalbenex.feature.samsungpay.core.di.SamsungPayViewModelActivityRetainedModule;
import com.jalbenex.feature.savings.di.SavingsModule;
import com.jalbenex.feature.savings.ui.activity.SavingsActivity_GeneratedInjector;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLForProductViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLForProductViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAcceptsTransfersViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAcceptsTransfersViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAgreementsViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsAgreementsViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsFinalizeViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsFinalizeViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsPrepareDocumentViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsPrepareDocumentViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsProofOfResidencyViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsProofOfResidencyViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsQuestionsViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsQuestionsViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSecretQuestionViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSecretQuestionViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSettingsViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsSettingsViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsTransferCFCALViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsTransferCFCALViewModel_HiltModules;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel;
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel_HiltModules;
import com.jalbenex.feature.security.di.SecurityModule;
import com.jalbenex.feature.security.view.activity.AuthCreatePinCodeActivity_GeneratedInjector;
import com.jalbenex.feature.security.view.activity.CreatePinCodeActivity_GeneratedInjector;
import com.jalbenex.feature.security.view.activity.SecurityActivity_GeneratedInjector;
import com.jalbenex.feature.security.view.fragment.SecurityFragmentViewModel;
import com.jalbenex.feature.security.view.fragment.SecurityFragmentViewModel_HiltModules;
import com.jalbenex.feature.security.view.fragment.SecurityFragment_GeneratedInjector;
import com.jalbenex.feature.security.view.viewmodel.PinCodeViewModel;
import com.jalbenex.feature.security.view.viewmodel.PinCodeViewModel_HiltModules;
import com.jalbenex.feature.settings.fun.FunActivity_GeneratedInjector;
import com.jalbenex.feature.sidvmovement.core.di.SidvMovementModule;
import com.jalbenex.feature.signature.di.SignatureModule;
import com.jalbenex.feature.signature.di.StaticSignKeyResolverModule;
import com.jalbenex.feature.signup.bank.core.di.SignUpBankModule;
import com.jalbenex.feature.signup.impl.core.di.SignUpModule;
import com.jalbenex.feature.signup.impl.ui.activity.ChooseAuthSecurityInitActivity_GeneratedInjector;
import com.jalbenex.feature.signup.impl.ui.activity.FastPresentationActivity_GeneratedInjector;
import com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepOne_GeneratedInjector;
import com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepTwo_GeneratedInjector;
import com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity_GeneratedInjector;
import com.jalbenex.feature.signup.impl.ui.viewmodel.ChooseAuthSecurityViewModel;
import com.jalbenex.feature.signup.impl.ui.viewmodel.ChooseAuthSecurityViewModel_HiltModules;
import com.jalbenex.feature.signup.impl.ui.viewmodel.FastPresentationActivityViewModel;
import com.jalbenex.feature.signup.impl.ui.viewmodel.FastPresentationActivityViewModel_HiltModules;
import com.jalbenex.feature.signup.impl.ui.viewmodel.RegisterViewModel;
import com.jalbenex.feature.signup.impl.ui.viewmodel.RegisterViewModel_HiltModules;
import com.jalbenex.feature.signup.impl.ui.viewmodel.SignupKycInitViewModel;
import com.jalbenex.feature.signup.impl.ui.viewmodel.SignupKycInitViewModel_HiltModules;
import com.jalbenex.feature.sivt.di.SivtModule;
import com.jalbenex.feature.sivt.ui.SivtUploadActivity_GeneratedInjector;
import com.jalbenex.feature.sivt.ui.viewmodels.SivtSelfieVideoViewModel;
import com.jalbenex.feature.sivt.ui.viewmodels.SivtSelfieVideoViewModel_HiltModules;
import com.jalbenex.feature.sivt.ui.viewmodels.SivtUploadViewModel;
import com.jalbenex.feature.sivt.ui.viewmodels.SivtUploadViewModel_HiltModules;
import com.jalbenex.feature.spendingssummary.core.di.SpendingsSummaryModuleActivityScoped;
import com.jalbenex.feature.spendingssummary.core.di.SpendingsSummaryModuleSingleton;
import com.jalbenex.feature.spendingssummary.ui.activity.SpendingsSummaryActivity_GeneratedInjector;
import com.jalbenex.feature.spendingssummary.ui.bottomsheet.SpendingsCategoriesBottomSheet_GeneratedInjector;
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryListViewModel;
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryListViewModel_HiltModules;
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryViewModel;
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryViewModel_HiltModules;
import com.jalbenex.feature.splash.di.SplashModule;
import com.jalbenex.feature.splash.view.SplashActivity_GeneratedInjector;
import com.jalbenex.feature.splash.view.SplashViewModel;
import com.jalbenex.feature.splash.view.SplashViewModel_HiltModules;
import com.jalbenex.feature.splitaccount.di.SplitAccountModule;
import com.jalbenex.feature.splitaccount.view.SplitAccountActivity_GeneratedInjector;
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel;
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel_HiltModules;
import com.jalbenex.feature.splitthebill.view.SplitTheBillWebViewActivity_GeneratedInjector;
import com.jalbenex.feature.story.core.di.StoryModule;
import com.jalbenex.feature.story.ui.activity.StoryActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.di.StyleGuideModule;
import com.jalbenex.feature.styleguide.view.atoms.ElectrumDividerComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.home.ElectrumHomeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.home.ElectrumTypeComponentsActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCardItemComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.molecules.ElectrumSearchFieldActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.molecules.ElectrumSectionTitleComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.organism.ElectrumActionCardComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.organism.ElectrumExpandableCardActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.organism.ElectrumOnboardingStepLineComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.template.ElectrumInterstitialBottomSheetComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.template.ElectrumInterstitialComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.template.ElectrumLoaderComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.template.ElectrumSuccessMessageActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.template.ElectrumTimerToastComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.token.ElectrumColorsV2ComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.token.ElectrumRadiusComposeActivity_GeneratedInjector;
import com.jalbenex.feature.styleguide.view.token.ElectrumSpacerComposeActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplusendofmonth.core.di.SumeriaPlusEndOfMonthModule;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthSuccessActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel.SumeriaPlusEndOfMonthViewModel;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel.SumeriaPlusEndOfMonthViewModel_HiltModules;
import com.jalbenex.feature.sumeriaplussavingsgame.core.di.SumeriaPlusSavingsGameModule;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameFinishedActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameSuccessActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.SavingsGameTransactionLoadingActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity_GeneratedInjector;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.SavingsGameTransactionLoadingViewModel;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.SavingsGameTransactionLoadingViewModel_HiltModules;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token.TokenGameViewModel;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token.TokenGameViewModel_HiltModules;
import com.jalbenex.feature.tickets.core.di.TicketsModule;
import com.jalbenex.feature.tickets.ui.activity.TicketsListActivity_GeneratedInjector;
import com.jalbenex.feature.tickets.ui.viewmodel.TicketsListViewModel;
import com.jalbenex.feature.tickets.ui.viewmodel.TicketsListViewModel_HiltModules;
import com.jalbenex.feature.topup.activity.BankTopUpActivity_GeneratedInjector;
import com.jalbenex.feature.topup.core.di.TopUpModule;
import com.jalbenex.feature.topup.di.BankTopUpModule;
import com.jalbenex.feature.topup.ui.activity.TopUpChooseAmountActivity_GeneratedInjector;
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel;
import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel_HiltModules;
import com.jalbenex.feature.ui.activity.LimitActivity_GeneratedInjector;
import com.jalbenex.feature.ui.activity.LimitCardCountActivity_GeneratedInjector;
import com.jalbenex.feature.ui.activity.LimitCardTopUpActivity_GeneratedInjector;
import com.jalbenex.feature.ui.activity.LimitSummaryFeesPastActivity_GeneratedInjector;
import com.jalbenex.feature.ui.activity.LimitWithdrawalActivity_GeneratedInjector;
import com.jalbenex.feature.ui.activity.LydiaCardPaymentLimitActivity_GeneratedInjector;
import com.jalbenex.feature.ui.viewmodel.LimitActivityViewModel;
import com.jalbenex.feature.ui.viewmodel.LimitActivityViewModel_HiltModules;
import com.jalbenex.feature.ui.viewmodel.LimitCardCountActivityViewModel;
import com.jalbenex.feature.ui.viewmodel.LimitCardCountActivityViewModel_HiltModules;
import com.jalbenex.feature.ui.viewmodel.LimitCardTopUpActivityViewModel;
import com.jalbenex.feature.ui.viewmodel.LimitCardTopUpActivityViewModel_HiltModules;
import com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel;
import com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel_HiltModules;
import com.jalbenex.feature.ui.viewmodel.LimitWithdrawalActivityViewModel;
import com.jalbenex.feature.ui.viewmodel.LimitWithdrawalActivityViewModel_HiltModules;
import com.jalbenex.feature.ui.viewmodel.LydiaCardPaymentLimitActivityViewModel;
import com.jalbenex.feature.ui.viewmodel.LydiaCardPaymentLimitActivityViewModel_HiltModules;
import com.jalbenex.home.bank.di.BankHomeModule;
import com.jalbenex.home.bank.ui.activity.BankHomeActivity_GeneratedInjector;
import com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity_GeneratedInjector;
import com.jalbenex.home.bank.ui.activity.ReorderAccountsActivity_GeneratedInjector;
import com.jalbenex.home.bank.viewmodel.BankHomeAccountWidgetViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeAccountWidgetViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeActionCardsViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeActionCardsViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeBudgetCenterWidgetViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeBudgetCenterWidgetViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeCustomizationViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeCustomizationViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeHistoryWidgetViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeHistoryWidgetViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeSpendingsWidgetViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeSpendingsWidgetViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeSyncViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeSyncViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.BankHomeViewModel;
import com.jalbenex.home.bank.viewmodel.BankHomeViewModel_HiltModules;
import com.jalbenex.home.bank.viewmodel.ReorderAccountsViewModel;
import com.jalbenex.home.bank.viewmodel.ReorderAccountsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import javax.inject.Singleton;

public final class BankApplication_HiltComponents {
  /**
   * SingletonC lists this module, so ServiceC becomes a direct child of the singleton component
   * and can resolve every singleton binding. Declaring the subcomponent here is what makes
   * ServiceC.Builder available for injection inside SingletonC. Without this module the service
   * component could not be built, and the messaging service whose injector ServiceC implements
   * would fail when it tried to inject itself.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ActivityRetainedC a direct child of the singleton
   * component. ActivityRetainedC is in turn the parent of both ActivityC and ViewModelC, so every
   * activity, fragment, view and view model graph in this file is reachable only through this
   * module. Removing it would cut all of those off from the root, even though their own
   * declarations stay unchanged.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so each ActivityC is built as a child of a retained
   * component and can inject retained-scope and singleton bindings. A fresh ActivityC is created
   * for each activity instance, while its parent may outlive several of them after configuration
   * changes. State that must survive a rotation belongs one level up, not in the activity-scoped
   * modules listed on ActivityC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements the
     * activity builder entry point from ActivityComponentManager, and that entry point returns the
     * generic type, so this binding is how the manager ends up building an ActivityC. The concrete
     * builder adds no setters of its own. It relies on the generic interface for the activity
     * instance that ActivityC's bindings are built around.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module next to ActivityCBuilderModule, so ViewModelC is a sibling
   * of ActivityC, not its child. A view model graph can therefore see retained and singleton
   * bindings but never activity-scoped or fragment-scoped ones. That fits the lifetimes involved:
   * a view model may outlive the activity instance that first requested it, and injecting that
   * activity's objects would keep them alive too long.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC lists this module, so ViewC is a child of the activity component, meant for views
   * whose context is the activity itself. Views created with a fragment's context use
   * ViewWithFragmentC instead, whose builder module is installed one level lower on FragmentC. As
   * a result, a ViewC can never reach fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder under the generic ViewComponentBuilder key. ActivityC implements
     * ViewComponentManager's view builder entry point, so when a view is injected, the manager
     * finds the activity component from the view's context and asks it for this builder. The view
     * being injected is then passed through the generic builder's setter.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC lists this module, so each FragmentC is a child of its host activity's component.
   * Fragments can therefore inject the activity-scoped bindings from the modules listed on
   * ActivityC, such as the payment, history, paywall and reward activity modules. A fragment
   * always sees the same activity-scoped instances as its host activity and as any sibling
   * fragment in that activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. FragmentComponentManager reaches this
     * binding through the fragment builder entry point that ActivityC implements. Because the
     * fragment component is requested from the host activity's component, a fragment listed on
     * FragmentC can be injected only when its host activity also has an ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC lists this module, which gives views created with a fragment's context their own
   * component beneath the fragment's. Such views can inject fragment, activity, retained and
   * singleton bindings. Views created directly with the activity context are not affected; they go
   * through ViewCBuilderModule on ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. ViewComponentManager
     * reaches this builder through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC
     * implements, and hands it the view being injected.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Adds the class names of the view models in the build to the key set that
   * HiltViewModelFactory looks view models up in, next to the keys the KeyModules provide.
   */
  @dagger.Module
  @DisableInstallInCheck
  public abstract static class ViewModelClassNameKeyModule {
    @Provides
    @ElementsIntoSet
    @HiltViewModelMap.KeySet
    static Set<String> provideViewModelClassNames() {
      // Each entry is a class literal, not a string. Renaming or moving a view model therefore
      // updates its key at compile time, and deleting one breaks compilation at this line instead
      // of leaving a stale key behind. HiltViewModelFactory checks a requested class name against
      // this set. A class that is present is built through a new ViewModelC; a class that is
      // absent is handed to the default factory the activity or fragment would otherwise use.
      // Arrays.asList wraps the arguments, and copying them into a HashSet keeps one entry per
      // distinct name.
      return new HashSet<>(Arrays.asList(SearchAndPickTextViewModel.class.getName(),
          GalleryPicturePickerViewModel.class.getName(),
          ContributorsActivityViewModel.class.getName(),
          InAppMoneyPotAccountViewModel.class.getName(),
          ChooseSavingsProjectViewModel.class.getName(), CoverGalleryViewModel.class.getName(),
          CreatePotViewModel.class.getName(), CreateSubAccountViewModel.class.getName(),
          ManageEnvelopeViewModel.class.getName(), ProjectPotsViewModel.class.getName(),
          UpdateSavingsEnvelopViewModel.class.getName(),
          AccountCheckpointsViewModel.class.getName(),
          CreditLineMaturitySettingsViewModel.class.getName(),
          AccountMoneyPotViewModel.class.getName(), AccountViewModel.class.getName(),
          AccountsViewModel.class.getName(), ArchivedAccountsViewModel.class.getName(),
          AccountMoneyPotSettingsViewModel.class.getName(),
          AccountMoneyAlertViewModel.class.getName(), AddressSearchViewModel.class.getName(),
          AnalysisViewModel.class.getName(), RewindViewModel.class.getName(),
          BIConnectViewModel.class.getName(), BIProviderViewModel.class.getName(),
          TinkConnectViewModel.class.getName(), TinkPaymentViewModel.class.getName(),
          BankConnectViewModel.class.getName(), BankProviderViewModel.class.getName(),
          BankStatementsViewModel.class.getName(), AutomaticSavingsViewModel.class.getName(),
          BudgetCenterViewModel.class.getName(), EditRecurringTransactionViewModel.class.getName(),
          EditRoundUpStatusViewModel.class.getName(), CardsViewModel.class.getName(),
          CashbackViewModel.class.getName(), CashOutViewModel.class.getName(),
          CommunicationFragmentViewModel.class.getName(), ConciergeViewModel.class.getName(),
          ContextualHelpViewModel.class.getName(), CookieSettingsViewModel.class.getName(),
          AddCreditCardScreenViewModel.class.getName(), CreditCardViewModel.class.getName(),
          AddCreditCardV2ViewModel.class.getName(), EditCreditCardV2ViewModel.class.getName(),
          CreditLineViewModel.class.getName(), CreditLineBankConnectionViewModel.class.getName(),
          CreditLineCheckPointViewModel.class.getName(),
          CreditLineInstallmentViewModel.class.getName(),
          CreditLineOnBoardingViewModel.class.getName(), CreditLineRevenueViewModel.class.getName(),
          CreditLineSimulatorViewModel.class.getName(),
          DeleteAccountBalancePositiveActivityViewModel.class.getName(),
          DeleteAccountInitActivityViewModel.class.getName(),
          DiscoverUniverseViewModel.class.getName(), DisplayFragmentViewModel.class.getName(),
          AccountStatementsActivityViewModel.class.getName(),
          DocumentsActivityViewModel.class.getName(), EmojisViewModel.class.getName(),
          GiftCardViewModel.class.getName(), Handle2FAViewModel.class.getName(),
          HelpBotInitViewModel.class.getName(), AccountsForBotViewModel.class.getName(),
          HelpBotViewModel.class.getName(), AllSouvenirPicturesViewModel.class.getName(),
          HistoryFullScreenPictureViewModel.class.getName(), HistoryViewModel.class.getName(),
          ReceiptViewModel.class.getName(), RecurringSubscriptionsDetailsViewModel.class.getName(),
          CardIncentiveViewModel.class.getName(), CardsFragmentViewModel.class.getName(),
          HistoryListViewModelBinder.class.getName(),
          com.jalbenex.feature.home.history.viewmodel.HistoryViewModel.class.getName(),
          CatchInAppUpdateViewModel.class.getName(),
          HumanBankingConversationReplyViewModel.class.getName(),
          HumanBankingConversationViewModelBinder.class.getName(),
          HumanBankingEscalationManagerViewModel.class.getName(),
          HumanBankingEscalationViewModel.class.getName(),
          HumanBankingLiveChatViewModel.class.getName(),
          HumanBankingMessageViewModel.class.getName(), HumanBankingSurveyViewModel.class.getName(),
          GuideTabViewModel.class.getName(), SumeriaPlusHelpViewModel.class.getName(),
          IbansViewModel.class.getName(), LydiaAccountIbanListViewModel.class.getName(),
          LydiaIbansViewModel.class.getName(), IbanViewModel.class.getName(),
          IdentityFragmentViewModel.class.getName(), ACPRViewModel.class.getName(),
          CreditCBFormViewModel.class.getName(), CreditSubscriptionViewModel.class.getName(),
          InsuranceDetailsViewModel.class.getName(), InternalMailingViewModel.class.getName(),
          InvestmentPayWallPayWallFeatureStateViewModelImpl.class.getName(),
          InvestmentCatalogViewModel.class.getName(), InvestmentCheckPointViewModel.class.getName(),
          InvestmentCollectionUniverseViewModel.class.getName(),
          InvestmentAssetDetailsViewModel.class.getName(),
          InvestmentAllDividendsActivityViewModel.class.getName(),
          TradingRandomGiftStockViewModel.class.getName(),
          InvestmentHistoryViewModel.class.getName(), InvestmentKeyFiguresViewModel.class.getName(),
          InvestmentPortfolioViewModel.class.getName(), WalletCompositionViewModel.class.getName(),
          WalletLastTradesViewModel.class.getName(), WalletPositionViewModel.class.getName(),
          InvestmentSocialFollowViewModel.class.getName(),
          InvestmentSocialPortfolioViewModel.class.getName(),
          InvestmentSocialSharingViewModel.class.getName(),
          SummaryViewInvestViewModel.class.getName(), InvestmentUniverseViewModel.class.getName(),
          KycInitViewModel.class.getName(), KycRejectionViewModel.class.getName(),
          KycQesViewModel.class.getName(), KycQualifiedESignatureOtpViewModel.class.getName(),
          KycFinalViewModel.class.getName(), KycFormActivityViewModel.class.getName(),
          KycVideoSelfieViewModel.class.getName(), KycVideoScanPickerViewModel.class.getName(),
          VoucherCheckViewModel.class.getName(), VoucherScanHelpViewModel.class.getName(),
          VoucherScanViewModelImpl.class.getName(), LCardPinViewModel.class.getName(),
          AuthenticateMfpInitViewModel.class.getName(),
          AuthenticationByPasswordViewModel.class.getName(),
          AuthenticationHelpViewModel.class.getName(), CreateVCardViewModel.class.getName(),
          PhysicalCardOrderStatusViewModel.class.getName(),
          LydiaCardV2PhysicalActivateActivityViewModel.class.getName(),
          LydiaCardActivatedActivityViewModel.class.getName(),
          LydiaCardChangeDefaultCardActivityViewModel.class.getName(),
          LydiaCardHelpViewModel.class.getName(), LydiaCardLimitsViewModel.class.getName(),
          LydiaCardOrderViewModel.class.getName(), LydiaCardRenewInitViewModel.class.getName(),
          LydiaCardSettingsViewModel.class.getName(), LydiaCardV2ViewModel.class.getName(),
          LydiaCardsPageFragmentViewModel.class.getName(),
          LydiaPayBottomSheetFragmentViewModel.class.getName(),
          ValidateLydiaCard3DSViewModel.class.getName(),
          LydiaCardOrderConfirmationViewModel.class.getName(),
          LydiaCardBottomSheetViewModel.class.getName(), LydiaCardWidgetViewModel.class.getName(),
          LydiaLoansPaymentsViewModel.class.getName(), LydiaBankingOfferViewModel.class.getName(),
          LydiaGreenInformationViewModel.class.getName(),
          LydiaSubscribePlanPresentationActivityViewModel.class.getName(),
          SubscribeLydiaOfferActivityViewModel.class.getName(),
          SubscribeLydiaOfferFragmentViewModel.class.getName(), MandateViewModel.class.getName(),
          MandatesViewModelBinder.class.getName(),
          MemberInformationAddressViewModel.class.getName(),
          MemberInformationBirthdayInfoViewModel.class.getName(),
          MemberInformationNameFormViewModel.class.getName(),
          ProfileFiscalViewModel.class.getName(), AccountMembersViewModel.class.getName(),
          MfpEntryViewModel.class.getName(), MfpInitViewModel.class.getName(),
          MfpInstructionsViewModel.class.getName(), MfpVideoRecordViewModel.class.getName(),
          MfpVideoSendViewModel.class.getName(), ModerationViewModelImpl.class.getName(),
          MyLoanViewModel.class.getName(), MyLoansViewModel.class.getName(),
          OnboardingSavingsSolutionsViewModel.class.getName(),
          OnboardingSetupRecurringTransactionViewModel.class.getName(),
          OnboardingStepsViewModel.class.getName(), OneTimePasswordViewModel.class.getName(),
          OneTimePaymentViewModel.class.getName(), OpenAuthViewModel.class.getName(),
          P2PDestinationViewModel.class.getName(), PasswordViewModel.class.getName(),
          SummaryPaymentViewModel.class.getName(), SummaryViewRequestViewModelV2.class.getName(),
          SummaryViewModel.class.getName(), PayFragmentViewModel.class.getName(),
          PaymentSourceViewModel.class.getName(), PayWallViewModelImpl.class.getName(),
          CheckAuthViewModel.class.getName(), ProfileFragmentViewModel.class.getName(),
          QRCodeScanViewModel.class.getName(), QrCodePayViewModel.class.getName(),
          RecipientListViewModel.class.getName(), RecipientsViewModel.class.getName(),
          ProgramsActivityViewModel.class.getName(), RefereeDetailsViewModel.class.getName(),
          ReferralViewModel.class.getName(), RewardViewModel.class.getName(),
          RouletteViewModel.class.getName(), SavingsAMLForProductViewModel.class.getName(),
          SavingsAMLViewModel.class.getName(), SavingsAcceptsTransfersViewModel.class.getName(),
          SavingsAgreementsViewModel.class.getName(),
          SavingsConfirmDocumentsViewModel.class.getName(),
          SavingsFinalizeViewModel.class.getName(), SavingsPrepareDocumentViewModel.class.getName(),
          SavingsProofOfResidencyViewModel.class.getName(),
          SavingsQuestionsViewModel.class.getName(), SavingsSecretQuestionViewModel.class.getName(),
          SavingsSettingsViewModel.class.getName(), SavingsTransferCFCALViewModel.class.getName(),
          SavingsViewModel.class.getName(), SecurityFragmentViewModel.class.getName(),
          PinCodeViewModel.class.getName(), ChooseAuthSecurityViewModel.class.getName(),
          FastPresentationActivityViewModel.class.getName(), RegisterViewModel.class.getName(),
          SignupKycInitViewModel.class.getName(), SivtSelfieVideoViewModel.class.getName(),
          SivtUploadViewModel.class.getName(), SpendingsSummaryListViewModel.class.getName(),
          SpendingsSummaryViewModel.class.getName(), SplashViewModel.class.getName(),
          SplitAccountViewModel.class.getName(), SumeriaPlusEndOfMonthViewModel.class.getName(),
          SavingsGameTransactionLoadingViewModel.class.getName(),
          TokenGameViewModel.class.getName(), TicketsListViewModel.class.getName(),
          BankTopUpViewModel.class.getName(), LimitActivityViewModel.class.getName(),
          LimitCardCountActivityViewModel.class.getName(),
          LimitCardTopUpActivityViewModel.class.getName(), LimitPastFeesViewModel.class.getName(),
          LimitWithdrawalActivityViewModel.class.getName(),
          LydiaCardPaymentLimitActivityViewModel.class.getName(),
          BankHomeAccountWidgetViewModel.class.getName(),
          BankHomeActionCardsViewModel.class.getName(),
          BankHomeBudgetCenterWidgetViewModel.class.getName(),
          BankHomeCustomizationViewModel.class.getName(),
          BankHomeHistoryWidgetViewModel.class.getName(),
          BankHomeSpendingsWidgetViewModel.class.getName(), BankHomeSyncViewModel.class.getName(),
          BankHomeViewModel.class.getName(), ReorderAccountsViewModel.class.getName()));
    }
  }

  @Subcomponent(
      modules = {}
  )
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    // Adds nothing to ServiceComponentBuilder. The @Subcomponent.Builder annotation tells Dagger
    // to implement it. The @Binds method in ServiceCBuilderModule relies on this type being a
    // subtype of the generic builder, so changing what it extends would break that binding.
    @Subcomponent.Builder
    public abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ViewModelClassNameKeyModule.class,
          SearchAndPickTextViewModel_HiltModules.KeyModule.class,
          GalleryPicturePickerViewModel_HiltModules.KeyModule.class,
          ContributorsActivityViewModel_HiltModules.KeyModule.class,
          InAppMoneyPotAccountViewModel_HiltModules.KeyModule.class,
          ChooseSavingsProjectViewModel_HiltModules.KeyModule.class,
          CoverGalleryViewModel_HiltModules.KeyModule.class,
          CreatePotViewModel_HiltModules.KeyModule.class,
          CreateSubAccountViewModel_HiltModules.KeyModule.class,
          ManageEnvelopeViewModel_HiltModules.KeyModule.class,
          ProjectPotsViewModel_HiltModules.KeyModule.class,
          UpdateSavingsEnvelopViewModel_HiltModules.KeyModule.class,
          AccountCheckpointsViewModel_HiltModules.KeyModule.class,
          CreditLineMaturitySettingsViewModel_HiltModules.KeyModule.class,
          AccountMoneyPotViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          ArchivedAccountsViewModel_HiltModules.KeyModule.class,
          AccountMoneyPotSettingsViewModel_HiltModules.KeyModule.class,
          AccountMoneyAlertViewModel_HiltModules.KeyModule.class,
          AddressActivityRetainedModule.class,
          AddressSearchViewModel_HiltModules.KeyModule.class,
          AnalysisViewModel_HiltModules.KeyModule.class,
          RewindViewModel_HiltModules.KeyModule.class,
          BIConnectViewModel_HiltModules.KeyModule.class,
          BIProviderViewModel_HiltModules.KeyModule.class,
          BankPaymentViewModelModule.class,
          TinkConnectViewModel_HiltModules.KeyModule.class,
          TinkPaymentViewModel_HiltModules.KeyModule.class,
          BankConnectViewModel_HiltModules.KeyModule.class,
          BankProviderViewModel_HiltModules.KeyModule.class,
          BankStatementsViewModel_HiltModules.KeyModule.class,
          AutomaticSavingsViewModel_HiltModules.KeyModule.class,
          BudgetCenterViewModel_HiltModules.KeyModule.class,
          EditRecurringTransactionViewModel_HiltModules.KeyModule.class,
          EditRoundUpStatusViewModel_HiltModules.KeyModule.class,
          CardsViewModel_HiltModules.KeyModule.class,
          CashbackViewModel_HiltModules.KeyModule.class,
          CashOutViewModel_HiltModules.KeyModule.class,
          CommunicationFragmentViewModel_HiltModules.KeyModule.class,
          ConciergeViewModel_HiltModules.KeyModule.class,
          ContextualHelpViewModel_HiltModules.KeyModule.class,
          CookieSettingsViewModel_HiltModules.KeyModule.class,
          RouletteModuleActivityScoped.class,
          AddCreditCardScreenViewModel_HiltModules.KeyModule.class,
          CreditCardViewModel_HiltModules.KeyModule.class,
          AddCreditCardV2ViewModel_HiltModules.KeyModule.class,
          EditCreditCardV2ViewModel_HiltModules.KeyModule.class,
          CreditLineViewModel_HiltModules.KeyModule.class,
          CreditLineBankConnectionViewModel_HiltModules.KeyModule.class,
          CreditLineCheckPointViewModel_HiltModules.KeyModule.class,
          CreditLineInstallmentViewModel_HiltModules.KeyModule.class,
          CreditLineOnBoardingViewModel_HiltModules.KeyModule.class,
          CreditLineRevenueViewModel_HiltModules.KeyModule.class,
          CreditLineSimulatorViewModel_HiltModules.KeyModule.class,
          DeleteAccountBalancePositiveActivityViewModel_HiltModules.KeyModule.class,
          DeleteAccountInitActivityViewModel_HiltModules.KeyModule.class,
          DiscoverUniverseViewModel_HiltModules.KeyModule.class,
          DisplayFragmentViewModel_HiltModules.KeyModule.class,
          AccountStatementsActivityViewModel_HiltModules.KeyModule.class,
          DocumentsActivityViewModel_HiltModules.KeyModule.class,
          EmojisViewModel_HiltModules.KeyModule.class,
          GiftCardModuleActivityRetainedScoped.class,
          GiftCardViewModelActivityRetainedModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          GooglePayViewModelActivityRetainedModule.class,
          Handle2FAViewModel_HiltModules.KeyModule.class,
          HelpBotInitViewModel_HiltModules.KeyModule.class,
          AccountsForBotViewModel_HiltModules.KeyModule.class,
          HelpBotViewModel_HiltModules.KeyModule.class,
          HistoryModuleActivityRetainedScoped.class,
          HistoryViewModelActivityRetainedModule.class,
          AllSouvenirPicturesViewModel_HiltModules.KeyModule.class,
          HistoryFullScreenPictureViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          RecurringSubscriptionsDetailsViewModel_HiltModules.KeyModule.class,
          CardIncentiveViewModel_HiltModules.KeyModule.class,
          CardsFragmentViewModel_HiltModules.KeyModule.class,
          HistoryListViewModelBinder_HiltModules.KeyModule.class,
          com.jalbenex.feature.home.history.viewmodel.HistoryViewModel_HiltModules.KeyModule.class,
          CatchInAppUpdateViewModel_HiltModules.KeyModule.class,
          HumanBankingConversationReplyViewModel_HiltModules.KeyModule.class,
          HumanBankingConversationViewModelBinder_HiltModules.KeyModule.class,
          HumanBankingEscalationManagerViewModel_HiltModules.KeyModule.class,
          HumanBankingConversationActivityRetainedModule.class,
          HumanBankingConversationViewModelModule.class,
          HumanBankingDiscoverActivityRetainedModule.class,
          HumanBankingEscalationViewModel_HiltModules.KeyModule.class,
          HumanBankingLiveChatViewModel_HiltModules.KeyModule.class,
          HumanBankingMessageViewModel_HiltModules.KeyModule.class,
          HumanBankingSurveyViewModel_HiltModules.KeyModule.class,
          GuideTabViewModel_HiltModules.KeyModule.class,
          SumeriaPlusHelpViewModel_HiltModules.KeyModule.class,
          IbansViewModel_HiltModules.KeyModule.class,
          LydiaAccountIbanListViewModel_HiltModules.KeyModule.class,
          LydiaIbansViewModel_HiltModules.KeyModule.class,
          IbanViewModel_HiltModules.KeyModule.class,
          IdentityFragmentViewModel_HiltModules.KeyModule.class,
          ACPRViewModel_HiltModules.KeyModule.class,
          CreditCBFormViewModel_HiltModules.KeyModule.class,
          CreditSubscriptionViewModel_HiltModules.KeyModule.class,
          InsuranceDetailsViewModel_HiltModules.KeyModule.class,
          InternalMailingViewModel_HiltModules.KeyModule.class,
          InvestmentActivityRetainedModule.class,
          InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules.KeyModule.class,
          InvestmentCatalogViewModel_HiltModules.KeyModule.class,
          InvestmentCheckPointViewModel_HiltModules.KeyModule.class,
          InvestmentCollectionUniverseViewModel_HiltModules.KeyModule.class,
          InvestmentAssetDetailsViewModel_HiltModules.KeyModule.class,
          InvestmentAllDividendsActivityViewModel_HiltModules.KeyModule.class,
          TradingRandomGiftStockViewModel_HiltModules.KeyModule.class,
          InvestmentHistoryViewModel_HiltModules.KeyModule.class,
          InvestmentKeyFiguresViewModel_HiltModules.KeyModule.class,
          InvestmentPortfolioViewModel_HiltModules.KeyModule.class,
          WalletCompositionViewModel_HiltModules.KeyModule.class,
          WalletLastTradesViewModel_HiltModules.KeyModule.class,
          WalletPositionViewModel_HiltModules.KeyModule.class,
          InvestmentSocialFollowViewModel_HiltModules.KeyModule.class,
          InvestmentSocialPortfolioViewModel_HiltModules.KeyModule.class,
          InvestmentSocialSharingViewModel_HiltModules.KeyModule.class,
          SummaryViewInvestViewModel_HiltModules.KeyModule.class,
          InvestmentUniverseViewModel_HiltModules.KeyModule.class,
          KycInitViewModel_HiltModules.KeyModule.class,
          KycRejectionViewModel_HiltModules.KeyModule.class,
          KycQesViewModel_HiltModules.KeyModule.class,
          KycQualifiedESignatureOtpViewModel_HiltModules.KeyModule.class,
          KycFinalViewModel_HiltModules.KeyModule.class,
          KycFormActivityViewModel_HiltModules.KeyModule.class,
          KycVideoSelfieViewModel_HiltModules.KeyModule.class,
          KycVideoScanPickerViewModel_HiltModules.KeyModule.class,
          VoucherCheckViewModel_HiltModules.KeyModule.class,
          VoucherScanHelpViewModel_HiltModules.KeyModule.class,
          VoucherScanViewModelImpl_HiltModules.KeyModule.class,
          LCardPinViewModel_HiltModules.KeyModule.class,
          AuthenticateMfpInitViewModel_HiltModules.KeyModule.class,
          AuthenticationByPasswordViewModel_HiltModules.KeyModule.class,
          AuthenticationHelpViewModel_HiltModules.KeyModule.class,
          CreateVCardViewModel_HiltModules.KeyModule.class,
          PhysicalCardOrderStatusViewModel_HiltModules.KeyModule.class,
          LydiaCardV2PhysicalActivateActivityViewModel_HiltModules.KeyModule.class,
          LydiaCardActivatedActivityViewModel_HiltModules.KeyModule.class,
          LydiaCardChangeDefaultCardActivityViewModel_HiltModules.KeyModule.class,
          LydiaCardHelpViewModel_HiltModules.KeyModule.class,
          LydiaCardLimitsViewModel_HiltModules.KeyModule.class,
          LydiaCardOrderViewModel_HiltModules.KeyModule.class,
          LydiaCardRenewInitViewModel_HiltModules.KeyModule.class,
          LydiaCardSettingsViewModel_HiltModules.KeyModule.class,
          LydiaCardV2ViewModel_HiltModules.KeyModule.class,
          LydiaCardsPageFragmentViewModel_HiltModules.KeyModule.class,
          LydiaPayBottomSheetFragmentViewModel_HiltModules.KeyModule.class,
          ValidateLydiaCard3DSViewModel_HiltModules.KeyModule.class,
          LydiaCardOrderConfirmationViewModel_HiltModules.KeyModule.class,
          LydiaCardBottomSheetViewModel_HiltModules.KeyModule.class,
          LydiaCardWidgetViewModel_HiltModules.KeyModule.class,
          LydiaLoansPaymentsViewModel_HiltModules.KeyModule.class,
          LydiaOfferViewModelModule.class,
          LydiaBankingOfferViewModel_HiltModules.KeyModule.class,
          LydiaGreenInformationViewModel_HiltModules.KeyModule.class,
          LydiaSubscribePlanPresentationActivityViewModel_HiltModules.KeyModule.class,
          SubscribeLydiaOfferActivityViewModel_HiltModules.KeyModule.class,
          SubscribeLydiaOfferFragmentViewModel_HiltModules.KeyModule.class,
          MandateViewModel_HiltModules.KeyModule.class,
          MandatesViewModelBinder_HiltModules.KeyModule.class,
          MemberInformationAddressViewModel_HiltModules.KeyModule.class,
          MemberInformationBirthdayInfoViewModel_HiltModules.KeyModule.class,
          MemberInformationNameFormViewModel_HiltModules.KeyModule.class,
          ProfileFiscalViewModel_HiltModules.KeyModule.class,
          AccountMembersViewModel_HiltModules.KeyModule.class,
          MfpEntryViewModel_HiltModules.KeyModule.class,
          MfpInitViewModel_HiltModules.KeyModule.class,
          MfpInstructionsViewModel_HiltModules.KeyModule.class,
          MfpVideoRecordViewModel_HiltModules.KeyModule.class,
          MfpVideoSendViewModel_HiltModules.KeyModule.class,
          ModerationViewModelImpl_HiltModules.KeyModule.class,
          MyLoanViewModel_HiltModules.KeyModule.class,
          MyLoansViewModel_HiltModules.KeyModule.class,
          OnboardingSavingsSolutionsViewModel_HiltModules.KeyModule.class,
          OnboardingSetupRecurringTransactionViewModel_HiltModules.KeyModule.class,
          OnboardingStepsViewModel_HiltModules.KeyModule.class,
          OneTimePasswordViewModel_HiltModules.KeyModule.class,
          OneTimePaymentViewModel_HiltModules.KeyModule.class,
          OpenAuthViewModel_HiltModules.KeyModule.class,
          P2PDestinationViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          SummaryPaymentViewModel_HiltModules.KeyModule.class,
          SummaryViewRequestViewModelV2_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class,
          PayFragmentViewModel_HiltModules.KeyModule.class,
          PaymentSourceViewModel_HiltModules.KeyModule.class,
          PayWallActivityRetainedModule.class,
          PayWallViewModelImpl_HiltModules.KeyModule.class,
          CheckAuthViewModel_HiltModules.KeyModule.class,
          PkiModuleActivityRetainedScoped.class,
          PkiViewModelActivityRetainedModule.class,
          ProfileFragmentViewModel_HiltModules.KeyModule.class,
          QRCodeScanViewModel_HiltModules.KeyModule.class,
          QrCodePayViewModel_HiltModules.KeyModule.class,
          RecipientListViewModel_HiltModules.KeyModule.class,
          RecipientsViewModel_HiltModules.KeyModule.class,
          ProgramsActivityViewModel_HiltModules.KeyModule.class,
          RefereeDetailsViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          RouletteViewModel_HiltModules.KeyModule.class,
          SamsungPayViewModelActivityRetainedModule.class,
          SavingsAMLForProductViewModel_HiltModules.KeyModule.class,
          SavingsAMLViewModel_HiltModules.KeyModule.class,
          SavingsAcceptsTransfersViewModel_HiltModules.KeyModule.class,
          SavingsAgreementsViewModel_HiltModules.KeyModule.class,
          SavingsConfirmDocumentsViewModel_HiltModules.KeyModule.class,
          SavingsFinalizeViewModel_HiltModules.KeyModule.class,
          SavingsPrepareDocumentViewModel_HiltModules.KeyModule.class,
          SavingsProofOfResidencyViewModel_HiltModules.KeyModule.class,
          SavingsQuestionsViewModel_HiltModules.KeyModule.class,
          SavingsSecretQuestionViewModel_HiltModules.KeyModule.class,
          SavingsSettingsViewModel_HiltModules.KeyModule.class,
          SavingsTransferCFCALViewModel_HiltModules.KeyModule.class,
          SavingsViewModel_HiltModules.KeyModule.class,
          SecurityFragmentViewModel_HiltModules.KeyModule.class,
          PinCodeViewModel_HiltModules.KeyModule.class,
          ChooseAuthSecurityViewModel_HiltModules.KeyModule.class,
          FastPresentationActivityViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SignupKycInitViewModel_HiltModules.KeyModule.class,
          SivtSelfieVideoViewModel_HiltModules.KeyModule.class,
          SivtUploadViewModel_HiltModules.KeyModule.class,
          SpendingsSummaryListViewModel_HiltModules.KeyModule.class,
          SpendingsSummaryViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SplitAccountViewModel_HiltModules.KeyModule.class,
          SumeriaPlusEndOfMonthViewModel_HiltModules.KeyModule.class,
          SavingsGameTransactionLoadingViewModel_HiltModules.KeyModule.class,
          TokenGameViewModel_HiltModules.KeyModule.class,
          TicketsListViewModel_HiltModules.KeyModule.class,
          BankTopUpViewModel_HiltModules.KeyModule.class,
          LimitActivityViewModel_HiltModules.KeyModule.class,
          LimitCardCountActivityViewModel_HiltModules.KeyModule.class,
          LimitCardTopUpActivityViewModel_HiltModules.KeyModule.class,
          LimitPastFeesViewModel_HiltModules.KeyModule.class,
          LimitWithdrawalActivityViewModel_HiltModules.KeyModule.class,
          LydiaCardPaymentLimitActivityViewModel_HiltModules.KeyModule.class,
          BankHomeAccountWidgetViewModel_HiltModules.KeyModule.class,
          BankHomeActionCardsViewModel_HiltModules.KeyModule.class,
          BankHomeBudgetCenterWidgetViewModel_HiltModules.KeyModule.class,
          BankHomeCustomizationViewModel_HiltModules.KeyModule.class,
          BankHomeHistoryWidgetViewModel_HiltModules.KeyModule.class,
          BankHomeSpendingsWidgetViewModel_HiltModules.KeyModule.class,
          BankHomeSyncViewModel_HiltModules.KeyModule.class,
          BankHomeViewModel_HiltModules.KeyModule.class,
          ReorderAccountsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The activity-retained component manager builds this through the entry point on SingletonC,
    // once per retained activity lifetime. ActivityRetainedC implements ActivityComponentManager's
    // builder entry point, so every ActivityC for that activity is requested from this one
    // instance. It also implements the retained-lifecycle entry point, through which the manager
    // reaches the retained lifecycle to clear it when the activity is finished for good.
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          AccountDetailsBlockProvider.class,
          RouletteRepositoryModule.class,
          HistoryModuleActivityScoped.class,
          LydiaCardWidgetModuleActivityScoped.class,
          PaymentModuleActivityScoped.class,
          PayWallActivityModule.class,
          RewardActivityModule.class,
          SpendingsSummaryModuleActivityScoped.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements TakePictureActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector, BaseCreateVCardFromBottomSheetActivity_GeneratedInjector,
      BaseFormActivity_GeneratedInjector, CropImageActivity_GeneratedInjector,
      BaseWebViewActivity_GeneratedInjector, LegacySimpleWebViewActivity_GeneratedInjector,
      ContributorsActivity_GeneratedInjector, InAppMoneyPotAccountActivity_GeneratedInjector,
      ChooseEnvelopeRecurringTransactionDateActivity_GeneratedInjector,
      CoverGalleryActivity_GeneratedInjector, CreatePotLoaderActivity_GeneratedInjector,
      CreateSubAccountActivity_GeneratedInjector, CreditAccountActivity_GeneratedInjector,
      InvestAccountActivity_GeneratedInjector, ManageEnvelopeActivity_GeneratedInjector,
      ProjectPotsActivity_GeneratedInjector, RemuneratedSavingsAccountActivity_GeneratedInjector,
      SetupObjectiveActivity_GeneratedInjector, AccountContributorsActivity_GeneratedInjector,
      AccountCreateActivity_GeneratedInjector, AccountDisplaySettingsActivity_GeneratedInjector,
      AccountInitActivity_GeneratedInjector, AccountReloadAccountUnloadActivity_GeneratedInjector,
      AccountWebViewActivity_GeneratedInjector, ArchivedAccountsActivity_GeneratedInjector,
      AuthorisePushNotificationActivity_GeneratedInjector, MoneyPotInitActivity_GeneratedInjector,
      SharedAccountParticipantManagementActivity_GeneratedInjector,
      SharedAccountParticipantsActivity_GeneratedInjector, BankAccountActivity_GeneratedInjector,
      CreditLineAccountActivity_GeneratedInjector, MainAccountActivity_GeneratedInjector,
      FreeMoneyPotAccountActivity_GeneratedInjector, SavingAccountActivity_GeneratedInjector,
      SubAccountActivity_GeneratedInjector, SubAccountChooseAmountActivity_GeneratedInjector,
      AccountMoneyAlertsActivity_GeneratedInjector,
      AccountMoneyPotSettingsActivity_GeneratedInjector, AnalysisActivity_GeneratedInjector,
      RewindActivity_GeneratedInjector, RewindRecapActivity_GeneratedInjector,
      BIDecoupledActivity_GeneratedInjector, BIOtpSMSActivity_GeneratedInjector,
      ConnectBIProviderActivity_GeneratedInjector, BankConnectInitActivity_GeneratedInjector,
      BankConnectListActivity_GeneratedInjector,
      ChooseBankConnectAccountsActivity_GeneratedInjector,
      BankStatementsListActivity_GeneratedInjector, BarCodeScanActivity_GeneratedInjector,
      AutomaticSavingsActivity_GeneratedInjector, BudgetCenterActivity_GeneratedInjector,
      CommunityActivity_GeneratedInjector, EditRecurringTransactionActivity_GeneratedInjector,
      EditRoundUpStatusActivity_GeneratedInjector, CardsActivity_GeneratedInjector,
      VirtualCardInterstitialActivity_GeneratedInjector, Validate3DSecureActivity_GeneratedInjector,
      CashbackInitActivity_GeneratedInjector, SummaryViewCashbackActivity_GeneratedInjector,
      CashOutActivity_GeneratedInjector, CommunicationActivity_GeneratedInjector,
      ConciergeActivity_GeneratedInjector, ContextualHelpActivity_GeneratedInjector,
      CookieRegistrationActivity_GeneratedInjector, CookieSettingsActivity_GeneratedInjector,
      AddCreditCardActivity_GeneratedInjector, EditCreditCardActivity_GeneratedInjector,
      CreditCardV2ThreeDSWebView_GeneratedInjector, EditCreditCardV2Activity_GeneratedInjector,
      CreditLineActivity_GeneratedInjector, CreditLineInstallmentsActivity_GeneratedInjector,
      CreditLineOnBoardingActivity_GeneratedInjector,
      CreditLineProcessingActivity_GeneratedInjector,
      CreditLineCompleteDocumentsActivity_GeneratedInjector,
      CreditLineSimulatorActivity_GeneratedInjector, DeleteAccountInitActivity_GeneratedInjector,
      DiscoverInterstitialActivity_GeneratedInjector, DiscoverUniverseActivity_GeneratedInjector,
      DisplayActivity_GeneratedInjector, AccountStatementsActivity_GeneratedInjector,
      DocumentsActivity_GeneratedInjector, EmojisActivity_GeneratedInjector,
      GiftCardBuyActivity_GeneratedInjector, GiftCardChooseAmountActivity_GeneratedInjector,
      GiftCardChooseOfferActivity_GeneratedInjector, GiftCardInitActivity_GeneratedInjector,
      GiftCardListActivity_GeneratedInjector, GiftCardReceiptActivity_GeneratedInjector,
      Verify2FACodeActivity_GeneratedInjector, AccountsForBotActivity_GeneratedInjector,
      HelpBotInitActivity_GeneratedInjector, HelpBotInterstitialActivity_GeneratedInjector,
      HelpBotReplyActivity_GeneratedInjector, HelpBotWebView_GeneratedInjector,
      HelpCenterActivity_GeneratedInjector, HistoryActivity_GeneratedInjector,
      HistoryFullScreenPictureActivity_GeneratedInjector,
      RecurringSubscriptionsDetailsActivity_GeneratedInjector,
      CardIncentiveActivity_GeneratedInjector, CatchInAppUpdateActivity_GeneratedInjector,
      HumanBankingConversationActivity_GeneratedInjector,
      HumanBankingConversationReplyActivity_GeneratedInjector,
      HumanBankingManagerProfileActivity_GeneratedInjector,
      HumanBankingEscalationActivity_GeneratedInjector,
      HumanBankingLiveChatActivity_GeneratedInjector, HumanBankingMessageActivity_GeneratedInjector,
      HumanBankingCommentSurveyActivity_GeneratedInjector, HumanBankingActivity_GeneratedInjector,
      SumeriaPlusHelpActivity_GeneratedInjector, IbanActivity_GeneratedInjector,
      IbanCreateActivity_GeneratedInjector, IbanListActivity_GeneratedInjector,
      LydiaAccountIbanListActivity_GeneratedInjector, LydiaIbanActivity_GeneratedInjector,
      LydiaIbansActivity_GeneratedInjector, IdentityActivity_GeneratedInjector,
      LoanInterviewActivity_GeneratedInjector, CasinoPaymentCBCreditActivity_GeneratedInjector,
      ChooseCreditAmountActivity_GeneratedInjector, ChooseCreditDeliveryActivity_GeneratedInjector,
      CreditDetailActivity_GeneratedInjector, SubscriptionCreditActivity_GeneratedInjector,
      YCChangeMaturityActivity_GeneratedInjector, YCContractWebView_GeneratedInjector,
      YCInsuranceInitActivity_GeneratedInjector, YCSignContractActivity_GeneratedInjector,
      InsuranceDetailsActivity_GeneratedInjector, InvestmentCatalogActivity_GeneratedInjector,
      InvestmentCheckpointActivity_GeneratedInjector,
      InvestmentConfirmInformationsActivity_GeneratedInjector,
      InvestmentProfileActivity_GeneratedInjector,
      InvestmentCollectionsUniverseActivity_GeneratedInjector,
      InvestmentAssetDetailsActivity_GeneratedInjector,
      InvestmentAllDividendsActivity_GeneratedInjector,
      TradingAssetGiftInitActivity_GeneratedInjector,
      TradingRandomGiftStockInitActivity_GeneratedInjector,
      InvestmentHistoryActivity_GeneratedInjector, InvestmentInterstitialActivity_GeneratedInjector,
      InvestmentSocialInterstitial_GeneratedInjector,
      InvestmentKeyFiguresActivity_GeneratedInjector,
      InvestmentSocialFollowActivity_GeneratedInjector,
      InvestmentSocialPortfolioActivity_GeneratedInjector,
      InvestmentSocialShareQRCodeActivity_GeneratedInjector,
      InvestmentSocialSharingActivity_GeneratedInjector,
      SummaryViewInvestActivity_GeneratedInjector, InvestmentUniverseActivity_GeneratedInjector,
      InvestmentWelcomingActivity_GeneratedInjector, KycInitActivity_GeneratedInjector,
      KycRejectionActivity_GeneratedInjector, KycQesActivity_GeneratedInjector,
      KycQesOtpActivity_GeneratedInjector, KycBankAccountActivity_GeneratedInjector,
      KycFinalActivity_GeneratedInjector, KycFormActivity_GeneratedInjector,
      KycUploadActivity_GeneratedInjector, KycVideoSelfieActivity_GeneratedInjector,
      KycVideoScanPickerActivity_GeneratedInjector, VoucherCheckActivity_GeneratedInjector,
      VoucherScanActivity_GeneratedInjector, VoucherScanHelpActivity_GeneratedInjector,
      LCardPinCodeActivity_GeneratedInjector, Login2FAShortCodeActivity_GeneratedInjector,
      Login2FAUrlActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      AuthenticateMfpInitActivity_GeneratedInjector,
      AuthenticationByPasswordActivity_GeneratedInjector,
      AuthenticationHelpActivity_GeneratedInjector, BlockedAccountActivity_GeneratedInjector,
      LydiaCardOrderAddressActivity_GeneratedInjector,
      LydiaCardV2PhysicalCustomise_GeneratedInjector,
      LydiaCardV2PhysicalOrderStatusActivity_GeneratedInjector,
      LydiaCardV2PhysicalShippingInfosActivity_GeneratedInjector,
      VirtualLydiaCardInitActivity_GeneratedInjector, ContactlessInitActivity_GeneratedInjector,
      LydiaCardActivatedActivity_GeneratedInjector, LydiaCardActivity_GeneratedInjector,
      LydiaCardChangeDefaultCardActivity_GeneratedInjector, LydiaCardHelpActivity_GeneratedInjector,
      LydiaCardLimitsActivity_GeneratedInjector, LydiaCardRenewInitActivity_GeneratedInjector,
      LydiaCardRenewalActivatedSuccessActivity_GeneratedInjector,
      LydiaCardSetCodePinSuccessActivity_GeneratedInjector,
      LydiaCardSettingsActivity_GeneratedInjector,
      LydiaCardV2PhysicalActivateActivity_GeneratedInjector,
      ValidateLydiaCard3DSActivity_GeneratedInjector,
      ValidateLydiaCard3DSPinCodeActivity_GeneratedInjector,
      LydiaCardOrderCarouselActivity_GeneratedInjector,
      LydiaCardOrderConfirmationActivity_GeneratedInjector,
      LydiaCardWidgetWalletDesignActivity_GeneratedInjector,
      LydiaLoansPaymentsActivity_GeneratedInjector, DiscoverLydiaOfferActivity_GeneratedInjector,
      LydiaBankingOfferActivity_GeneratedInjector, LydiaGreenImpactActivity_GeneratedInjector,
      LydiaSubscribePlanPresentationActivity_GeneratedInjector,
      SubscribeLydiaOfferActivity_GeneratedInjector, MandateActivity_GeneratedInjector,
      MandatesActivity_GeneratedInjector, AddAliasActivity_GeneratedInjector,
      AliasActivity_GeneratedInjector, AliasShortCodeActivity_GeneratedInjector,
      AliasesActivity_GeneratedInjector, MemberInformationAddressActivity_GeneratedInjector,
      MemberInformationBirthdayInfoActivity_GeneratedInjector,
      MemberInformationNameFormActivity_GeneratedInjector, ProfileFiscalActivity_GeneratedInjector,
      AccountMembersActivity_GeneratedInjector, CompleteProfileIDScanActivity_GeneratedInjector,
      MfpInitActivity_GeneratedInjector, MfpInstructionsActivity_GeneratedInjector,
      MfpPendingActivity_GeneratedInjector, MfpVideoRecordActivity_GeneratedInjector,
      MfpVideoSendActivity_GeneratedInjector, MyLoanMainActivity_GeneratedInjector,
      MyLoansMainActivity_GeneratedInjector, OnboardingSavingsSolutionsActivity_GeneratedInjector,
      OnboardingSetupRecurringTransactionActivity_GeneratedInjector,
      OnboardingStepSuccessActivity_GeneratedInjector, OnboardingStepsActivity_GeneratedInjector,
      OnboardingSumeriaPlusMethodActivity_GeneratedInjector,
      OneTimePasswordActivity_GeneratedInjector, OneTimePaymentActivity_GeneratedInjector,
      OpenAuthActivity_GeneratedInjector, P2PDestinationActivity_GeneratedInjector,
      PasswordActivity_GeneratedInjector, SummaryViewActivityV2_GeneratedInjector,
      SummaryViewActivity_GeneratedInjector, SummaryViewRequestActivityV2_GeneratedInjector,
      SummaryViewRequestActivity_GeneratedInjector, PayRequestSummaryViewActivity_GeneratedInjector,
      ConfirmationOverlayActivity_GeneratedInjector, PayWallInterstitialActivity_GeneratedInjector,
      CheckAuthActivity_GeneratedInjector, ProfileActivity_GeneratedInjector,
      QRCodePayActivity_GeneratedInjector, QRCodeScanV2Activity_GeneratedInjector,
      RecipientsPickerActivity_GeneratedInjector, ProgramCreateActivity_GeneratedInjector,
      ProgramsActivity_GeneratedInjector, RecurringTransactionActivity_GeneratedInjector,
      RecurringTransactionsActivity_GeneratedInjector,
      RecurringTransactionsInitActivity_GeneratedInjector, RefereeDetailsActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector, RewardHomeActivity_GeneratedInjector,
      RewardInitActivity_GeneratedInjector, RewardMerchantListActivity_GeneratedInjector,
      RewardOfferActivity_GeneratedInjector, RewardSettingsActivity_GeneratedInjector,
      RouletteActivity_GeneratedInjector, RouletteHistoryReceiptActivity_GeneratedInjector,
      SavingsActivity_GeneratedInjector, AuthCreatePinCodeActivity_GeneratedInjector,
      CreatePinCodeActivity_GeneratedInjector, SecurityActivity_GeneratedInjector,
      FunActivity_GeneratedInjector, ChooseAuthSecurityInitActivity_GeneratedInjector,
      FastPresentationActivity_GeneratedInjector, RegistrationActivityStepOne_GeneratedInjector,
      RegistrationActivityStepTwo_GeneratedInjector, SignupKycInitActivity_GeneratedInjector,
      SivtUploadActivity_GeneratedInjector, SpendingsSummaryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SplitAccountActivity_GeneratedInjector,
      SplitTheBillWebViewActivity_GeneratedInjector, StoryActivity_GeneratedInjector,
      ElectrumDividerComposeActivity_GeneratedInjector, ElectrumHomeActivity_GeneratedInjector,
      ElectrumTypeComponentsActivity_GeneratedInjector,
      ElectrumCardItemComposeActivity_GeneratedInjector,
      ElectrumSearchFieldActivity_GeneratedInjector,
      ElectrumSectionTitleComposeActivity_GeneratedInjector,
      ElectrumActionCardComposeActivity_GeneratedInjector,
      ElectrumExpandableCardActivity_GeneratedInjector,
      ElectrumOnboardingStepLineComposeActivity_GeneratedInjector,
      ElectrumInterstitialBottomSheetComposeActivity_GeneratedInjector,
      ElectrumInterstitialComposeActivity_GeneratedInjector,
      ElectrumLoaderComposeActivity_GeneratedInjector,
      ElectrumSuccessMessageActivity_GeneratedInjector,
      ElectrumTimerToastComposeActivity_GeneratedInjector,
      ElectrumColorsV2ComposeActivity_GeneratedInjector,
      ElectrumRadiusComposeActivity_GeneratedInjector,
      ElectrumSpacerComposeActivity_GeneratedInjector,
      SumeriaPlusEndOfMonthActivity_GeneratedInjector,
      SumeriaPlusEndOfMonthSuccessActivity_GeneratedInjector,
      SavingsGameFinishedActivity_GeneratedInjector, SavingsGameSuccessActivity_GeneratedInjector,
      SavingsGameTransactionLoadingActivity_GeneratedInjector, TokenGameActivity_GeneratedInjector,
      TicketsListActivity_GeneratedInjector, BankTopUpActivity_GeneratedInjector,
      TopUpChooseAmountActivity_GeneratedInjector, LimitActivity_GeneratedInjector,
      LimitCardCountActivity_GeneratedInjector, LimitCardTopUpActivity_GeneratedInjector,
      LimitSummaryFeesPastActivity_GeneratedInjector, LimitWithdrawalActivity_GeneratedInjector,
      LydiaCardPaymentLimitActivity_GeneratedInjector, BankHomeActivity_GeneratedInjector,
      BankHomeCustomizationActivity_GeneratedInjector, ReorderAccountsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager builds this through the entry point on ActivityRetainedC and passes
    // in the activity instance the generic builder requires. Apart from the two builder modules,
    // the modules on ActivityC are activity-scoped feature modules and two library modules. One
    // library module makes the current activity injectable and the other supplies its default view
    // model factories. ActivityC also implements the fragment and view builder entry points, which
    // their component managers call to create child components.
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          SearchAndPickTextViewModel_HiltModules.BindsModule.class,
          GalleryPicturePickerViewModel_HiltModules.BindsModule.class,
          ContributorsActivityViewModel_HiltModules.BindsModule.class,
          InAppMoneyPotAccountViewModel_HiltModules.BindsModule.class,
          ChooseSavingsProjectViewModel_HiltModules.BindsModule.class,
          CoverGalleryViewModel_HiltModules.BindsModule.class,
          CreatePotViewModel_HiltModules.BindsModule.class,
          CreateSubAccountViewModel_HiltModules.BindsModule.class,
          ManageEnvelopeViewModel_HiltModules.BindsModule.class,
          ProjectPotsViewModel_HiltModules.BindsModule.class,
          UpdateSavingsEnvelopViewModel_HiltModules.BindsModule.class,
          AccountCheckpointsViewModel_HiltModules.BindsModule.class,
          CreditLineMaturitySettingsViewModel_HiltModules.BindsModule.class,
          AccountMoneyPotViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          ArchivedAccountsViewModel_HiltModules.BindsModule.class,
          AccountMoneyPotSettingsViewModel_HiltModules.BindsModule.class,
          AccountMoneyAlertViewModel_HiltModules.BindsModule.class,
          AddressSearchViewModel_HiltModules.BindsModule.class,
          AnalysisViewModel_HiltModules.BindsModule.class,
          RewindViewModel_HiltModules.BindsModule.class,
          BIConnectViewModel_HiltModules.BindsModule.class,
          BIProviderViewModel_HiltModules.BindsModule.class,
          TinkConnectViewModel_HiltModules.BindsModule.class,
          TinkPaymentViewModel_HiltModules.BindsModule.class,
          BankConnectViewModel_HiltModules.BindsModule.class,
          BankProviderViewModel_HiltModules.BindsModule.class,
          BankStatementsViewModel_HiltModules.BindsModule.class,
          AutomaticSavingsViewModel_HiltModules.BindsModule.class,
          BudgetCenterViewModel_HiltModules.BindsModule.class,
          EditRecurringTransactionViewModel_HiltModules.BindsModule.class,
          EditRoundUpStatusViewModel_HiltModules.BindsModule.class,
          CardsViewModel_HiltModules.BindsModule.class,
          CashbackViewModel_HiltModules.BindsModule.class,
          CashOutViewModel_HiltModules.BindsModule.class,
          CommunicationFragmentViewModel_HiltModules.BindsModule.class,
          ConciergeViewModel_HiltModules.BindsModule.class,
          ContextualHelpViewModel_HiltModules.BindsModule.class,
          CookieSettingsViewModel_HiltModules.BindsModule.class,
          AddCreditCardScreenViewModel_HiltModules.BindsModule.class,
          CreditCardViewModel_HiltModules.BindsModule.class,
          AddCreditCardV2ViewModel_HiltModules.BindsModule.class,
          EditCreditCardV2ViewModel_HiltModules.BindsModule.class,
          CreditLineViewModel_HiltModules.BindsModule.class,
          CreditLineBankConnectionViewModel_HiltModules.BindsModule.class,
          CreditLineCheckPointViewModel_HiltModules.BindsModule.class,
          CreditLineInstallmentViewModel_HiltModules.BindsModule.class,
          CreditLineOnBoardingViewModel_HiltModules.BindsModule.class,
          CreditLineRevenueViewModel_HiltModules.BindsModule.class,
          CreditLineSimulatorViewModel_HiltModules.BindsModule.class,
          DeleteAccountBalancePositiveActivityViewModel_HiltModules.BindsModule.class,
          DeleteAccountInitActivityViewModel_HiltModules.BindsModule.class,
          DiscoverUniverseViewModel_HiltModules.BindsModule.class,
          DisplayFragmentViewModel_HiltModules.BindsModule.class,
          AccountStatementsActivityViewModel_HiltModules.BindsModule.class,
          DocumentsActivityViewModel_HiltModules.BindsModule.class,
          EmojisViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          Handle2FAViewModel_HiltModules.BindsModule.class,
          HelpBotViewModelModule.class,
          HelpBotInitViewModel_HiltModules.BindsModule.class,
          AccountsForBotViewModel_HiltModules.BindsModule.class,
          HelpBotViewModel_HiltModules.BindsModule.class,
          AllSouvenirPicturesViewModel_HiltModules.BindsModule.class,
          HistoryFullScreenPictureViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          RecurringSubscriptionsDetailsViewModel_HiltModules.BindsModule.class,
          CardIncentiveViewModel_HiltModules.BindsModule.class,
          CardsFragmentViewModel_HiltModules.BindsModule.class,
          HistoryListViewModelBinder_HiltModules.BindsModule.class,
          com.jalbenex.feature.home.history.viewmodel.HistoryViewModel_HiltModules.BindsModule.class,
          CatchInAppUpdateViewModel_HiltModules.BindsModule.class,
          HumanBankingConversationReplyViewModel_HiltModules.BindsModule.class,
          HumanBankingConversationViewModelBinder_HiltModules.BindsModule.class,
          HumanBankingEscalationManagerViewModel_HiltModules.BindsModule.class,
          HumanBankingEscalationViewModel_HiltModules.BindsModule.class,
          HumanBankingLiveChatViewModel_HiltModules.BindsModule.class,
          HumanBankingMessageViewModel_HiltModules.BindsModule.class,
          HumanBankingSurveyViewModel_HiltModules.BindsModule.class,
          GuideTabViewModel_HiltModules.BindsModule.class,
          SumeriaPlusHelpViewModel_HiltModules.BindsModule.class,
          IbansViewModel_HiltModules.BindsModule.class,
          LydiaAccountIbanListViewModel_HiltModules.BindsModule.class,
          LydiaIbansViewModel_HiltModules.BindsModule.class,
          IbanViewModel_HiltModules.BindsModule.class,
          IdentityFragmentViewModel_HiltModules.BindsModule.class,
          ACPRViewModel_HiltModules.BindsModule.class,
          CreditCBFormViewModel_HiltModules.BindsModule.class,
          CreditSubscriptionViewModel_HiltModules.BindsModule.class,
          InsuranceDetailsViewModel_HiltModules.BindsModule.class,
          InternalMailingViewModel_HiltModules.BindsModule.class,
          InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules.BindsModule.class,
          InvestmentCatalogViewModel_HiltModules.BindsModule.class,
          InvestmentCheckPointViewModel_HiltModules.BindsModule.class,
          InvestmentCollectionUniverseViewModel_HiltModules.BindsModule.class,
          InvestmentAssetDetailsViewModel_HiltModules.BindsModule.class,
          InvestmentAllDividendsActivityViewModel_HiltModules.BindsModule.class,
          TradingRandomGiftStockViewModel_HiltModules.BindsModule.class,
          InvestmentHistoryViewModel_HiltModules.BindsModule.class,
          InvestmentKeyFiguresViewModel_HiltModules.BindsModule.class,
          InvestmentPortfolioViewModel_HiltModules.BindsModule.class,
          WalletCompositionViewModel_HiltModules.BindsModule.class,
          WalletLastTradesViewModel_HiltModules.BindsModule.class,
          WalletPositionViewModel_HiltModules.BindsModule.class,
          InvestmentSocialFollowViewModel_HiltModules.BindsModule.class,
          InvestmentSocialPortfolioViewModel_HiltModules.BindsModule.class,
          InvestmentSocialSharingViewModel_HiltModules.BindsModule.class,
          SummaryViewInvestViewModel_HiltModules.BindsModule.class,
          InvestmentUniverseViewModel_HiltModules.BindsModule.class,
          KycInitViewModel_HiltModules.BindsModule.class,
          KycRejectionViewModel_HiltModules.BindsModule.class,
          KycQesViewModel_HiltModules.BindsModule.class,
          KycQualifiedESignatureOtpViewModel_HiltModules.BindsModule.class,
          KycFinalViewModel_HiltModules.BindsModule.class,
          KycFormActivityViewModel_HiltModules.BindsModule.class,
          KycVideoSelfieViewModel_HiltModules.BindsModule.class,
          KycVideoScanPickerViewModel_HiltModules.BindsModule.class,
          VoucherCheckViewModel_HiltModules.BindsModule.class,
          VoucherScanHelpViewModel_HiltModules.BindsModule.class,
          VoucherScanViewModelImpl_HiltModules.BindsModule.class,
          LCardPinViewModel_HiltModules.BindsModule.class,
          LegacyPaymentViewModelBindingModule.class,
          LegacyPaymentViewModelModule.class,
          AuthenticateMfpInitViewModel_HiltModules.BindsModule.class,
          AuthenticationByPasswordViewModel_HiltModules.BindsModule.class,
          AuthenticationHelpViewModel_HiltModules.BindsModule.class,
          CreateVCardViewModel_HiltModules.BindsModule.class,
          PhysicalCardOrderStatusViewModel_HiltModules.BindsModule.class,
          LydiaCardV2PhysicalActivateActivityViewModel_HiltModules.BindsModule.class,
          LydiaCardActivatedActivityViewModel_HiltModules.BindsModule.class,
          LydiaCardChangeDefaultCardActivityViewModel_HiltModules.BindsModule.class,
          LydiaCardHelpViewModel_HiltModules.BindsModule.class,
          LydiaCardLimitsViewModel_HiltModules.BindsModule.class,
          LydiaCardOrderViewModel_HiltModules.BindsModule.class,
          LydiaCardRenewInitViewModel_HiltModules.BindsModule.class,
          LydiaCardSettingsViewModel_HiltModules.BindsModule.class,
          LydiaCardV2ViewModel_HiltModules.BindsModule.class,
          LydiaCardsPageFragmentViewModel_HiltModules.BindsModule.class,
          LydiaPayBottomSheetFragmentViewModel_HiltModules.BindsModule.class,
          ValidateLydiaCard3DSViewModel_HiltModules.BindsModule.class,
          LydiaCardOrderConfirmationViewModel_HiltModules.BindsModule.class,
          LydiaCardBottomSheetViewModel_HiltModules.BindsModule.class,
          LydiaCardWidgetViewModel_HiltModules.BindsModule.class,
          LydiaLoansPaymentsViewModel_HiltModules.BindsModule.class,
          LydiaBankingOfferViewModel_HiltModules.BindsModule.class,
          LydiaGreenInformationViewModel_HiltModules.BindsModule.class,
          LydiaSubscribePlanPresentationActivityViewModel_HiltModules.BindsModule.class,
          SubscribeLydiaOfferActivityViewModel_HiltModules.BindsModule.class,
          SubscribeLydiaOfferFragmentViewModel_HiltModules.BindsModule.class,
          MandateViewModel_HiltModules.BindsModule.class,
          MandatesViewModelBinder_HiltModules.BindsModule.class,
          MemberInformationAddressViewModel_HiltModules.BindsModule.class,
          MemberInformationBirthdayInfoViewModel_HiltModules.BindsModule.class,
          MemberInformationNameFormViewModel_HiltModules.BindsModule.class,
          ProfileFiscalViewModel_HiltModules.BindsModule.class,
          AccountMembersViewModel_HiltModules.BindsModule.class,
          MfpEntryViewModel_HiltModules.BindsModule.class,
          MfpInitViewModel_HiltModules.BindsModule.class,
          MfpInstructionsViewModel_HiltModules.BindsModule.class,
          MfpVideoRecordViewModel_HiltModules.BindsModule.class,
          MfpVideoSendViewModel_HiltModules.BindsModule.class,
          ModerationViewModelImpl_HiltModules.BindsModule.class,
          MyLoanViewModel_HiltModules.BindsModule.class,
          MyLoansViewModel_HiltModules.BindsModule.class,
          OnboardingSavingsSolutionsViewModel_HiltModules.BindsModule.class,
          OnboardingSetupRecurringTransactionViewModel_HiltModules.BindsModule.class,
          OnboardingStepsViewModel_HiltModules.BindsModule.class,
          OneTimePasswordViewModel_HiltModules.BindsModule.class,
          OneTimePaymentViewModel_HiltModules.BindsModule.class,
          OpenAuthViewModel_HiltModules.BindsModule.class,
          P2PDestinationViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PaymentViewModelBindingModule.class,
          PaymentViewModelModule.class,
          SummaryPaymentViewModel_HiltModules.BindsModule.class,
          SummaryViewRequestViewModelV2_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class,
          PayFragmentViewModel_HiltModules.BindsModule.class,
          PaymentSourceViewModel_HiltModules.BindsModule.class,
          PayWallViewModelImpl_HiltModules.BindsModule.class,
          CheckAuthViewModel_HiltModules.BindsModule.class,
          ProfileFragmentViewModel_HiltModules.BindsModule.class,
          QRCodeScanViewModel_HiltModules.BindsModule.class,
          QrCodePayViewModel_HiltModules.BindsModule.class,
          RecipientListViewModel_HiltModules.BindsModule.class,
          RecipientsViewModel_HiltModules.BindsModule.class,
          ProgramsActivityViewModel_HiltModules.BindsModule.class,
          RefereeDetailsViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          RouletteViewModel_HiltModules.BindsModule.class,
          SavingsAMLForProductViewModel_HiltModules.BindsModule.class,
          SavingsAMLViewModel_HiltModules.BindsModule.class,
          SavingsAcceptsTransfersViewModel_HiltModules.BindsModule.class,
          SavingsAgreementsViewModel_HiltModules.BindsModule.class,
          SavingsConfirmDocumentsViewModel_HiltModules.BindsModule.class,
          SavingsFinalizeViewModel_HiltModules.BindsModule.class,
          SavingsPrepareDocumentViewModel_HiltModules.BindsModule.class,
          SavingsProofOfResidencyViewModel_HiltModules.BindsModule.class,
          SavingsQuestionsViewModel_HiltModules.BindsModule.class,
          SavingsSecretQuestionViewModel_HiltModules.BindsModule.class,
          SavingsSettingsViewModel_HiltModules.BindsModule.class,
          SavingsTransferCFCALViewModel_HiltModules.BindsModule.class,
          SavingsViewModel_HiltModules.BindsModule.class,
          SecurityFragmentViewModel_HiltModules.BindsModule.class,
          PinCodeViewModel_HiltModules.BindsModule.class,
          ChooseAuthSecurityViewModel_HiltModules.BindsModule.class,
          FastPresentationActivityViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SignupKycInitViewModel_HiltModules.BindsModule.class,
          SivtSelfieVideoViewModel_HiltModules.BindsModule.class,
          SivtUploadViewModel_HiltModules.BindsModule.class,
          SpendingsSummaryListViewModel_HiltModules.BindsModule.class,
          SpendingsSummaryViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SplitAccountViewModel_HiltModules.BindsModule.class,
          SumeriaPlusEndOfMonthViewModel_HiltModules.BindsModule.class,
          SavingsGameTransactionLoadingViewModel_HiltModules.BindsModule.class,
          TokenGameViewModel_HiltModules.BindsModule.class,
          TicketsListViewModel_HiltModules.BindsModule.class,
          BankTopUpViewModel_HiltModules.BindsModule.class,
          LimitActivityViewModel_HiltModules.BindsModule.class,
          LimitCardCountActivityViewModel_HiltModules.BindsModule.class,
          LimitCardTopUpActivityViewModel_HiltModules.BindsModule.class,
          LimitPastFeesViewModel_HiltModules.BindsModule.class,
          LimitWithdrawalActivityViewModel_HiltModules.BindsModule.class,
          LydiaCardPaymentLimitActivityViewModel_HiltModules.BindsModule.class,
          BankHomeAccountWidgetViewModel_HiltModules.BindsModule.class,
          BankHomeActionCardsViewModel_HiltModules.BindsModule.class,
          BankHomeBudgetCenterWidgetViewModel_HiltModules.BindsModule.class,
          BankHomeCustomizationViewModel_HiltModules.BindsModule.class,
          BankHomeHistoryWidgetViewModel_HiltModules.BindsModule.class,
          BankHomeSpendingsWidgetViewModel_HiltModules.BindsModule.class,
          BankHomeSyncViewModel_HiltModules.BindsModule.class,
          BankHomeViewModel_HiltModules.BindsModule.class,
          ReorderAccountsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory drives this builder. It supplies the SavedStateHandle and the view
    // model lifecycle, builds the component, and reads the provider map through the
    // ViewModelFactoriesEntryPoint that ViewModelC implements. Each build yields a separate
    // component, so two view models never share @ViewModelScoped instances, even when they are the
    // same class created for different owners.
    @Subcomponent.Builder
    public abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {}
  )
  @ViewScoped
  public abstract static class ViewC implements SummaryCashbackCardLayout_GeneratedInjector,
      PaymentSourceLayout_GeneratedInjector, ViewComponent, GeneratedComponent {
    // Created by ViewComponentManager through the builder entry point that ActivityC implements.
    // The generic builder it extends takes the view being injected, which becomes available inside
    // this component.
    @Subcomponent.Builder
    public abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements SearchAndPickTextFragment_GeneratedInjector,
      AccountListFragment_GeneratedInjector, CoverGalleryFragment_GeneratedInjector,
      CoverGalleryPageFragment_GeneratedInjector,
      CreditLineMaturitySettingsFragment_GeneratedInjector,
      CreditLinePaymentSourceMaturityFragment_GeneratedInjector,
      AddressSearchFragment_GeneratedInjector, ConnectBIProviderByFieldsFragment_GeneratedInjector,
      ConnectBIProviderByWebAuthFragment_GeneratedInjector, TinkConnectFragment_GeneratedInjector,
      TinkPaymentFragment_GeneratedInjector, CommunicationFragment_GeneratedInjector,
      ConciergeFragment_GeneratedInjector, SearchCountryFragment_GeneratedInjector,
      ACPRInputFragment_GeneratedInjector, ACPROccupationsFragment_GeneratedInjector,
      YCQuestionFragment_GeneratedInjector, LydiaLoansTermsFragment_GeneratedInjector,
      CreditLineACPRFragment_GeneratedInjector, CreditLineAdditionalInfoFragment_GeneratedInjector,
      CreditLineBankConnectFragment_GeneratedInjector,
      CreditLineBankReconnectionFragment_GeneratedInjector,
      CreditLineCheckPointFragment_GeneratedInjector,
      CreditLineIbanSelectionFragment_GeneratedInjector,
      CreditLineInsuranceFragment_GeneratedInjector, CreditLineOnBoardingFragment_GeneratedInjector,
      CreditLineOnBoardingItem_GeneratedInjector,
      CreditLineRevenueChallengeFragment_GeneratedInjector,
      CreditLineRevenueFragment_GeneratedInjector, CreditLineTermsFragment_GeneratedInjector,
      DisplayFragmentImpl_GeneratedInjector, HomeFragment_GeneratedInjector,
      CardsFragment_GeneratedInjector, CardsTabListFragment_GeneratedInjector,
      ShopCardsPageFragmentCards_GeneratedInjector,
      HumanBankingEscalationManagerFragment_GeneratedInjector,
      HumanBankingMessagesFragment_GeneratedInjector, IdentityFragment_GeneratedInjector,
      CardsDetailsBottomSheetDialogFragment_GeneratedInjector,
      InvestmentCatalogFragment_GeneratedInjector, InvestTermsBottomSheetFragment_GeneratedInjector,
      ContactDetailsFormFragment_GeneratedInjector, IdentityFormFragment_GeneratedInjector,
      InvestFollowTabFragment_GeneratedInjector, WalletCompositionFragment_GeneratedInjector,
      WalletLastTradesFragment_GeneratedInjector, WalletPositionFragment_GeneratedInjector,
      InvestmentSocialFollowerFragment_GeneratedInjector,
      InvestmentSocialFollowingFragment_GeneratedInjector,
      SummaryInvestTermsBottomSheetFragment_GeneratedInjector,
      InvestmentWelcomingFragment_GeneratedInjector, LydiaCardCapsPageFragment_GeneratedInjector,
      LydiaCardManagementFragment_GeneratedInjector, LydiaCardSecurityFragment_GeneratedInjector,
      LydiaCardUpdateLimitBottomSheetFragment_GeneratedInjector,
      LydiaCardsPageFragment_GeneratedInjector, LydiaPayBottomSheetFragment_GeneratedInjector,
      LydiaCardOrderBottomSheetCarousel_GeneratedInjector,
      LydiaLoansPaymentFragment_GeneratedInjector, LydiaOfferFragment_GeneratedInjector,
      SubscribeLydiaOfferFragmentImpl_GeneratedInjector,
      ModerationBottomSheetFragment_GeneratedInjector, PaymentSourceFragment_GeneratedInjector,
      SummaryPayFragment_GeneratedInjector, SummaryRequestFragment_GeneratedInjector,
      PayFragment_GeneratedInjector, PayWallBottomSheet_GeneratedInjector,
      ProfileFragment_GeneratedInjector, RecipientPickerProductFragment_GeneratedInjector,
      RecipientsListAccountsFragment_GeneratedInjector,
      RecipientsListContactsFragment_GeneratedInjector, RecipientsListFragment_GeneratedInjector,
      RecipientsListIbansFragment_GeneratedInjector,
      RecipientsListLydiaCardsFragment_GeneratedInjector,
      RewardActivationBottomSheetFragment_GeneratedInjector,
      RewardCreateCardStickyCalloutFragment_GeneratedInjector,
      RewardCreateCardStickyCalloutFragmentImpl_GeneratedInjector,
      SecurityFragment_GeneratedInjector, SpendingsCategoriesBottomSheet_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager builds this through the entry point on ActivityC and hands it the
    // fragment instance. Only ViewWithFragmentCBuilderModule is installed at this level, so every
    // other dependency a fragment injects comes from ActivityC, ActivityRetainedC or SingletonC.
    @Subcomponent.Builder
    public abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {}
  )
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    // Reached through the builder entry point on FragmentC; the generic builder it extends takes
    // the view instance being injected.
    @Subcomponent.Builder
    public abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FlippingModule.class,
          ApplicationModule.class,
          BankAppConfigModule.class,
          CloudStorageModule.class,
          CoroutineModule.class,
          LegacyManagerModule.class,
          LegacyNetworkModule.class,
          LocalStorageModule.class,
          ManagerModule.class,
          MemberModule.class,
          NetworkServiceModule.class,
          RepositoryModule.class,
          SyncModule.class,
          TrackingModule.class,
          RetrofitModule.class,
          PreferencesModule.class,
          DatabaseModule.class,
          RoomModule.class,
          ABTestingModule.class,
          AccountBankModule.class,
          AccountCheckpointRepositoryModule.class,
          AccountModule.class,
          AccountSettingsModule.class,
          AddressSingletonModule.class,
          AnalysisSingletonModule.class,
          AppWidgetModule.class,
          AccountWorker_HiltModule.class,
          BankConnectIbanUseCaseModule.class,
          BankConnectModule.class,
          BankConnectMonolithModule.class,
          BankConnectRepositoryModule.class,
          BankStatementModule.class,
          BarcodeModule.class,
          BonusTabSingletonModule.class,
          BrazeModule.class,
          BudgetCenterModule.class,
          CardModule.class,
          Card3DSecureModule.class,
          CashbackModule.class,
          CashOutModule.class,
          CharityModule.class,
          CheckAuthModule.class,
          CommunicationModule.class,
          ConciergeModule.class,
          ContextualHelpBankModule.class,
          ContextualHelpModule.class,
          CookieModule.class,
          LimitsModule.class,
          RouletteModule.class,
          RouletteSingletonRepositoryModule.class,
          CountryModule.class,
          CPSModule.class,
          CreditCardModule.class,
          CreditCardV2Module.class,
          CreditLineModule.class,
          CvvModule.class,
          DebugNoopModule.class,
          SchemeModule.class,
          DeleteAccountModule.class,
          DiscoverRepositoryModule.class,
          DisplayModule.class,
          DocumentsModule.class,
          EmojisKeyboardModule.class,
          FavoriteContactsModule.class,
          FrameProcessingBindingsModule.class,
          FrameProcessingModule.class,
          GatewayConfigModule.class,
          GiftCardModule.class,
          GooglePayActivityRetainedModule.class,
          Handle2FAModule.class,
          HelpBotModule.class,
          HelpBotInitModule.class,
          HelpCenterModule.class,
          HistoryModuleSingleton.class,
          HomeWidgetsModule.class,
          HumanBankingBankModule.class,
          HumanBankingConversationSingletonModule.class,
          HumanBankingModule.class,
          IbanModuleSingleton.class,
          IbanModule.class,
          IdentityModule.class,
          InstantLoanModule.class,
          InsuranceModule.class,
          InternalMailingModule.class,
          InvestmentModule.class,
          InvestmentRepositoryModule.class,
          InvestmentRetrofitModule.class,
          KycModule.class,
          KycSignModule.class,
          KycV3Module.class,
          VoucherScanModule.class,
          LCardPinSingletonModule.class,
          LegacyPaymentModule.class,
          LoginModule.class,
          Logout90Module.class,
          LydiaCardModule.class,
          LydiaCardRepositoryModule.class,
          LydiaCard3DSModule.class,
          LydiaCardOrderModule.class,
          LydiaCardWidgetModule.class,
          LydiaLoansModule.class,
          LydiaOfferModule.class,
          MandateModule.class,
          com.jalbenex.feature.member.core.di.MemberModule.class,
          MemberInformationModule.class,
          ProfileFiscalModule.class,
          MfpModule.class,
          ModerationModule.class,
          MyLoanModule.class,
          MyLoansModule.class,
          OauthModule.class,
          OnboardingSumeriaPlusModule.class,
          OneTimePasswordModule.class,
          OneTimePaymentModule.class,
          OpenAuthModule.class,
          P2PDestinationModule.class,
          PasswordModule.class,
          PaymentModule.class,
          PaymentRepositoryModule.class,
          PaymentSourceRepositoryModule.class,
          PayWallModule.class,
          PendingTransferModule.class,
          RequestRepositoryModule.class,
          PictureUploadModule.class,
          PkiModule.class,
          BankProfileModule.class,
          ProfileModule.class,
          PushNotificationModule.class,
          QrCodeModule.class,
          RandomDataModule.class,
          PhoneContactRepositoryModule.class,
          ReferralModule.class,
          RemediationModule.class,
          RewardModule.class,
          SavingsModule.class,
          SecurityModule.class,
          SidvMovementModule.class,
          SignatureModule.class,
          StaticSignKeyResolverModule.class,
          SignUpBankModule.class,
          SignUpModule.class,
          SivtModule.class,
          SpendingsSummaryModuleSingleton.class,
          SplashModule.class,
          SplitAccountModule.class,
          StoryModule.class,
          StyleGuideModule.class,
          SumeriaPlusEndOfMonthModule.class,
          SumeriaPlusSavingsGameModule.class,
          com.jalbenex.feature.sync.impl.core.di.SyncModule.class,
          TicketsModule.class,
          TopUpModule.class,
          BankTopUpModule.class,
          BankHomeModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationContextModule.class
      }
  )
  public abstract static class SingletonC implements BankApplication_GeneratedInjector,
      LegacyEntryPoint, OutsideEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
