/*
 * Creates a GooglePayPushProvisionningHelper from the application Context, the
 * RequestDigitalization use case and the GooglePayTracker. get() reads the three providers in that
 * order and passes the results to newInstance, which calls the constructor. The Singleton scope is
 * only recorded as metadata on this class. get() itself builds a new helper on every call, so
 * sharing one instance depends on how the component wraps this factory.
 */
package com.jalbenex.feature.googlepay;

import android.content.Context;

import com.jalbenex.feature.lydiacard.network.usecase.RequestDigitalization;
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GooglePayPushProvisionningHelper_Factory implements Factory<GooglePayPushProvisionningHelper> {
  /**
   * This provider must supply the application Context, matching the ApplicationContext qualifier
   * recorded on the class.
   */
  public Provider<Context> contextProvider;

  public Provider<RequestDigitalization> requestDigitalizationProvider;

  public Provider<GooglePayTracker> googlePayTrackerProvider;

  @Override
  public GooglePayPushProvisionningHelper get() {
    return newInstance(contextProvider.get(), requestDigitalizationProvider.get(), googlePayTrackerProvider.get());
  }

  public static GooglePayPushProvisionningHelper newInstance(Context context,
      RequestDigitalization requestDigitalization, GooglePayTracker googlePayTracker) {
    return new GooglePayPushProvisionningHelper(context, requestDigitalization, googlePayTracker);
  }
}
