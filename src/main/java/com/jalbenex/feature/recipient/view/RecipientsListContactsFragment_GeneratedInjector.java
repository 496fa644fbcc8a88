/*
 * Fragment-component entry point: the contacts fragment's base casts generatedComponent() to this
 * type and calls inject to fill RecipientsListContactsFragment.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipientsListContactsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientsListContactsFragment_GeneratedInjector {
    void inject(RecipientsListContactsFragment recipientsListContactsFragment);
}
