/*
 * Fills three fields of a SignupKycInitActivity: cookieNavigator, kycNavigator and signUpTracker.
 * injectMembers calls get() on each matching Provider field in that order and hands each result to
 * a static setter that assigns the field directly. The setters can also be called on their own
 * with any value.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.signup.api.tracking.SignUpTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SignupKycInitActivity_MembersInjector implements MembersInjector<SignupKycInitActivity> {
  public Provider<CookieNavigator> cookieNavigatorProvider;
  public Provider<KycNavigator> kycNavigatorProvider;
  public Provider<SignUpTracker> signUpTrackerProvider;

  @Override
  public void injectMembers(SignupKycInitActivity instance) {
    // Each provider field must be set before this call. The providers are read one after another,
    // so if a later provider fails, the fields assigned before it keep their new values.
    injectCookieNavigator(instance, cookieNavigatorProvider.get());
    injectKycNavigator(instance, kycNavigatorProvider.get());
    injectSignUpTracker(instance, signUpTrackerProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity.cookieNavigator")
    public static void injectCookieNavigator(SignupKycInitActivity signupKycInitActivity, CookieNavigator cookieNavigator) {
        signupKycInitActivity.cookieNavigator = cookieNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity.kycNavigator")
    public static void injectKycNavigator(SignupKycInitActivity signupKycInitActivity, KycNavigator kycNavigator) {
        signupKycInitActivity.kycNavigator = kycNavigator;
    }

    /**
     * Like the other two setters, this one does no null check, so passing null leaves
     * signUpTracker null.
     */
    @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity.signUpTracker")
    public static void injectSignUpTracker(SignupKycInitActivity signupKycInitActivity, SignUpTracker signUpTracker) {
        signupKycInitActivity.signUpTracker = signUpTracker;
    }
}
