/*
 * Entry point through which the fragment component injects an IdentityFormFragment;
 * Hilt_IdentityFormFragment casts its component to this type and calls inject once attached.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = IdentityFormFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface IdentityFormFragment_GeneratedInjector {
    void inject(IdentityFormFragment fragment);
}
