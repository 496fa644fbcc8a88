/*
 * Declares an entry point on the activity component; Hilt_CreditCardV2ThreeDSWebView casts its
 * component to this interface and calls injectCreditCardV2ThreeDSWebView to fill the activity's
 * injected members.
 */
package com.jalbenex.feature.creditcard.v2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardV2ThreeDSWebView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardV2ThreeDSWebView_GeneratedInjector {
  void injectCreditCardV2ThreeDSWebView(CreditCardV2ThreeDSWebView creditCardV2ThreeDSWebView);
}
