/*
 * Fragment-component entry point: Hilt_RecipientsListFragment casts generatedComponent() to this
 * type and calls inject to fill RecipientsListFragment.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipientsListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientsListFragment_GeneratedInjector {
    void inject(RecipientsListFragment recipientsListFragment);
}
