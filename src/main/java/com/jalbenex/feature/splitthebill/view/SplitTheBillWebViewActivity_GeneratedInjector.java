/*
 * Entry point installed in the activity component. Hilt_SplitTheBillWebViewActivity.inject calls
 * injectActivity to fill the members of a SplitTheBillWebViewActivity.
 */
package com.jalbenex.feature.splitthebill.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SplitTheBillWebViewActivity.class)
public interface SplitTheBillWebViewActivity_GeneratedInjector {
  void injectActivity(SplitTheBillWebViewActivity unsafeCasted);
}
