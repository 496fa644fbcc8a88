/*
 * Entry point installed in the fragment component; the base class casts that component to this
 * type and calls injectLydiaOfferFragment to fill the fragment's fields.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = LydiaOfferFragment.class)
public interface LydiaOfferFragment_GeneratedInjector {
    void injectLydiaOfferFragment(LydiaOfferFragment lydiaOfferFragment);
}
