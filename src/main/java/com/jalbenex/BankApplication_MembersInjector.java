/*
 * Sets the injected fields of a BankApplication from eight Providers that the constructor
 * receives. injectMembers pulls one value from each Provider in a fixed order and hands it to a
 * static setter, which writes one field directly. Because the setters are public and static, a
 * caller that already holds a value can set a single field without building this injector. Each
 * setter assigns a BankApplication field by name, so those fields must be visible from this
 * package. Renaming a field means changing both its setter and its InjectedFieldSignature string.
 */
package com.jalbenex;

import androidx.hilt.work.HiltWorkerFactory;

import com.jalbenex.core.brigde.AndroidMemberBridge;
import com.jalbenex.core.brigde.AndroidNetworkBridge;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.debug.api.DebugAppCompatDelegateProvider;
import com.jalbenex.feature.pincode.CheckAuthSessionManager;
import com.jalbenex.feature.pushnotification.ui.service.PushMessagingServiceUtil;
import com.jalbenex.feature.tracking.AppsFlyerHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BankApplication_MembersInjector implements MembersInjector<BankApplication> {
  /**
   * Providers are kept unresolved: get() is called only inside injectMembers, so building the
   * injector creates none of the values.
   */
  private final Provider<CheckAuthSessionManager> checkAuthSessionManagerProvider;

  private final Provider<DebugAppCompatDelegateProvider> debugAppCompatDelegateProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<AndroidMemberBridge> androidMemberBridgeProvider;

  private final Provider<AndroidNetworkBridge> androidNetworkBridgeProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<PushMessagingServiceUtil> pushMessagingServiceUtilProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Arguments arrive in the same order as the fields are declared. Each has a distinct type, so
   * passing two of them in swapped positions fails to compile.
   */
  public BankApplication_MembersInjector(
      Provider<CheckAuthSessionManager> checkAuthSessionManagerProvider,
      Provider<DebugAppCompatDelegateProvider> debugAppCompatDelegateProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<AndroidMemberBridge> androidMemberBridgeProvider,
      Provider<AndroidNetworkBridge> androidNetworkBridgeProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<PushMessagingServiceUtil> pushMessagingServiceUtilProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.checkAuthSessionManagerProvider = checkAuthSessionManagerProvider;
    this.debugAppCompatDelegateProvider = debugAppCompatDelegateProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.androidMemberBridgeProvider = androidMemberBridgeProvider;
    this.androidNetworkBridgeProvider = androidNetworkBridgeProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.pushMessagingServiceUtilProvider = pushMessagingServiceUtilProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(BankApplication instance) {
    // Each Provider's get() runs once per injectMembers call, in this order, and the binding
    // decides whether repeated injections share an instance. If a get() throws, injection stops,
    // and the fields set before it keep their new values.
    injectCheckAuthSessionManager(instance, checkAuthSessionManagerProvider.get());
    injectDebugAppCompatDelegateProvider(instance, debugAppCompatDelegateProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    // The setters are named after BankApplication's fields, memberBridge and networkBridge, not
    // after the AndroidMemberBridge and AndroidNetworkBridge types they carry.
    injectMemberBridge(instance, androidMemberBridgeProvider.get());
    injectNetworkBridge(instance, androidNetworkBridgeProvider.get());
    injectWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectPushMessagingServiceUtil(instance, pushMessagingServiceUtilProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * The signature string names the field this setter writes, as package, class and field, and must
   * be changed along with the field's name.
   */
  @InjectedFieldSignature("com.jalbenex.BankApplication.appsFlyerHelper")
  public static void injectAppsFlyerHelper(BankApplication instance,
      AppsFlyerHelper appsFlyerHelper) {
    // Overwrites any earlier value without a null check, so a null handed in is stored as it is.
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.checkAuthSessionManager")
  public static void injectCheckAuthSessionManager(BankApplication instance,
      CheckAuthSessionManager checkAuthSessionManager) {
    instance.checkAuthSessionManager = checkAuthSessionManager;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.debugAppCompatDelegateProvider")
  public static void injectDebugAppCompatDelegateProvider(BankApplication instance,
      DebugAppCompatDelegateProvider debugAppCompatDelegateProvider) {
    instance.debugAppCompatDelegateProvider = debugAppCompatDelegateProvider;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.memberBridge")
  public static void injectMemberBridge(BankApplication instance,
      AndroidMemberBridge androidMemberBridge) {
    instance.memberBridge = androidMemberBridge;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.networkBridge")
  public static void injectNetworkBridge(BankApplication instance,
      AndroidNetworkBridge androidNetworkBridge) {
    instance.networkBridge = androidNetworkBridge;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.pushMessagingServiceUtil")
  public static void injectPushMessagingServiceUtil(BankApplication instance,
      PushMessagingServiceUtil pushMessagingServiceUtil) {
    instance.pushMessagingServiceUtil = pushMessagingServiceUtil;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(BankApplication instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.BankApplication.workerFactory")
  public static void injectWorkerFactory(BankApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    instance.workerFactory = hiltWorkerFactory;
  }
}
