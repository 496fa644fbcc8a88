/*
 * Fragment-component entry point: the accounts fragment's base casts generatedComponent() to this
 * type and calls inject to fill RecipientsListAccountsFragment.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipientsListAccountsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientsListAccountsFragment_GeneratedInjector {
    void inject(RecipientsListAccountsFragment recipientsListAccountsFragment);
}
