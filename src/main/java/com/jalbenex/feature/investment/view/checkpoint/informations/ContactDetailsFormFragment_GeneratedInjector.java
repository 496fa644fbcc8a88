/*
 * Entry point through which the fragment component injects a ContactDetailsFormFragment;
 * Hilt_ContactDetailsFormFragment casts its component to this type and calls inject once the
 * fragment is attached.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactDetailsFormFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ContactDetailsFormFragment_GeneratedInjector {
    void inject(ContactDetailsFormFragment fragment);
}
