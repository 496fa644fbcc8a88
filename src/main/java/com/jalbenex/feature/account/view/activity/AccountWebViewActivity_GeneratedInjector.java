/*
 * Declares the entry point, installed in ActivityComponent, that lets each activity component
 * inject the members of an AccountWebViewActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountWebViewActivity_GeneratedInjector {
  void inject(AccountWebViewActivity accountWebViewActivity);
}
