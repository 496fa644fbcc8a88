/*
 * Fills the cookieNavigator and updateCookie fields of a RegistrationActivityStepTwo.
 * injectMembers takes one value from each of the two Provider fields and passes it to the matching
 * static setter, which assigns the activity field directly.
 */
package com.jalbenex.feature.signup.impl.ui.activity;

import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class RegistrationActivityStepTwo_MembersInjector implements MembersInjector<RegistrationActivityStepTwo> {
  public Provider<CookieNavigator> cookieNavigatorProvider;
  public Provider<UpdateCookie> updateCookieProvider;

  @Override
  public void injectMembers(RegistrationActivityStepTwo instance) {
    // Both provider fields must be assigned before this runs. cookieNavigator is written before
    // updateCookieProvider is read, so if the second provider fails, the first field stays set.
    injectCookieNavigator(instance, cookieNavigatorProvider.get());
    injectUpdateCookie(instance, updateCookieProvider.get());
  }

    /**
     * The setter is static and can be called with any value. The annotation names the exact field
     * it writes.
     */
    @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepTwo.cookieNavigator")
    public static void injectCookieNavigator(RegistrationActivityStepTwo instance, CookieNavigator cookieNavigator) {
        instance.cookieNavigator = cookieNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.signup.impl.ui.activity.RegistrationActivityStepTwo.updateCookie")
    public static void injectUpdateCookie(RegistrationActivityStepTwo instance, UpdateCookie updateCookie) {
        instance.updateCookie = updateCookie;
    }
}
