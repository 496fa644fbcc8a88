/*
 * Fills SplashActivity's injected fields from thirteen providers. injectMembers reads each
 * provider once and passes the value to a static per-field setter, which writes the matching field
 * on the activity. The static setters also let other code set one field without going through
 * providers. Two providers share the SignUpTracker type: signUpTrackerProvider feeds
 * signUpTracker, and secondarySignUpTrackerProvider feeds signUpFlowTracker. The public provider
 * fields are assigned from outside and must all be set before injectMembers runs.
 */
package com.jalbenex.feature.splash.view;

import com.jalbenex.core.platform.translation.PhraseAppHelper;
import com.jalbenex.core.platform.util.NewContentManager;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.debug.api.DebugNavigator;
import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.login.api.tracking.LoginTracker;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.passwordrecovery.MfpScreenPart;
import com.jalbenex.feature.profile.ProfileTracker;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.feature.tracking.AppsFlyerHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
/**
 * The recorded qualifier list is empty, so no field uses a qualifier. Both SignUpTracker fields
 * come from the same unqualified binding, and whether they hold the same object depends on that
 * binding's scope.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider field pairs with exactly one setter below and one line in injectMembers.
   */
  public Provider<SplashNavigator> splashNavigatorProvider;
  public Provider<LoginNavigator> loginNavigatorProvider;
  public Provider<SignUpTracker> signUpTrackerProvider;
  public Provider<LoginTracker> loginTrackerProvider;
  public Provider<ProfileTracker> profileTrackerProvider;
  public Provider<NewContentManager> newContentManagerProvider;
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  public Provider<AppsFlyerHelper> appsFlyerHelperProvider;
  public Provider<DebugNavigator> debugNavigatorProvider;
  public Provider<SchemeUtils> schemeUtilsProvider;
  public Provider<PhraseAppHelper> phraseAppHelperProvider;
  public Provider<MfpScreenPart> mfpScreenPartProvider;
  /**
   * Same type as signUpTrackerProvider, but routed to the signUpFlowTracker field. Keep the two
   * apart when changing the setters.
   */
  public Provider<SignUpTracker> secondarySignUpTrackerProvider;

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are written in declaration order, each right after its provider returns. A provider
    // that throws leaves earlier fields set and later ones unassigned.
    injectSplashNavigator(instance, splashNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectSignUpTracker(instance, signUpTrackerProvider.get());
    injectLoginTracker(instance, loginTrackerProvider.get());
    injectProfileTracker(instance, profileTrackerProvider.get());
    injectNewContentManager(instance, newContentManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    injectDebugNavigator(instance, debugNavigatorProvider.get());
    injectSchemeUtils(instance, schemeUtilsProvider.get());
    injectPhraseAppHelper(instance, phraseAppHelperProvider.get());
    injectMfpScreenPart(instance, mfpScreenPartProvider.get());
    injectSignUpFlowTracker(instance, secondarySignUpTrackerProvider.get());
  }

  /**
   * The signature string records, by fully qualified name, the activity field this setter writes.
   * A renamed field needs both this string and the assignment changed.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.splashNavigator")
  public static void injectSplashNavigator(SplashActivity instance, SplashNavigator splashNavigator) {
    // A plain field write, so the field must be visible to this class from the same package.
    instance.splashNavigator = splashNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.loginNavigator")
  public static void injectLoginNavigator(SplashActivity instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.signUpTracker")
  public static void injectSignUpTracker(SplashActivity instance, SignUpTracker signUpTracker) {
    instance.signUpTracker = signUpTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.loginTracker")
  public static void injectLoginTracker(SplashActivity instance, LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.profileTracker")
  public static void injectProfileTracker(SplashActivity instance, ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }

  /**
   * Like every setter here, this only assigns. It performs no null check, so a null from the
   * provider is stored as is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.newContentManager")
  public static void injectNewContentManager(SplashActivity instance,
      NewContentManager newContentManager) {
    instance.newContentManager = newContentManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(SplashActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.appsFlyerHelper")
  public static void injectAppsFlyerHelper(SplashActivity instance, AppsFlyerHelper appsFlyerHelper
      ) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  /**
   * The instance argument lets tests call this on any SplashActivity without running the whole
   * injector.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.debugNavigator")
  public static void injectDebugNavigator(SplashActivity instance, DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.schemeUtils")
  public static void injectSchemeUtils(SplashActivity instance, SchemeUtils schemeUtils) {
    instance.schemeUtils = schemeUtils;
  }

  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.phraseAppHelper")
  public static void injectPhraseAppHelper(SplashActivity instance, PhraseAppHelper phraseAppHelper
      ) {
    instance.phraseAppHelper = phraseAppHelper;
  }

  /**
   * Takes an already built screen part. Creating it is up to its provider binding.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.mfpScreenPart")
  public static void injectMfpScreenPart(SplashActivity instance, MfpScreenPart mfpScreenPart) {
    instance.mfpScreenPart = mfpScreenPart;
  }

  /**
   * The method is named after the target field, signUpFlowTracker, and not after its provider,
   * secondarySignUpTrackerProvider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.splash.view.SplashActivity.signUpFlowTracker")
  public static void injectSignUpFlowTracker(SplashActivity instance,
      SignUpTracker secondarySignUpTracker) {
    instance.signUpFlowTracker = secondarySignUpTracker;
  }
}
