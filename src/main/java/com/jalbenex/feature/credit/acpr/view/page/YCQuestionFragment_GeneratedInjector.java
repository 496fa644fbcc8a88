/*
 * Declares the entry point the fragment component uses to inject a YCQuestionFragment;
 * Hilt_YCQuestionFragment.inject() casts its component to this type and calls it once.
 */
package com.jalbenex.feature.credit.acpr.view.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YCQuestionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface YCQuestionFragment_GeneratedInjector {
    void injectYCQuestionFragment(YCQuestionFragment fragment);
}
