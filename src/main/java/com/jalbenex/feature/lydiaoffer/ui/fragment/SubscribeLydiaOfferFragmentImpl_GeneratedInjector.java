/*
 * Entry point in the fragment component that the SubscribeLydiaOfferFragmentImpl base class casts
 * its component to, and then calls to inject that fragment's fields once on attach.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = SubscribeLydiaOfferFragmentImpl.class)
public interface SubscribeLydiaOfferFragmentImpl_GeneratedInjector {
    void injectSubscribeLydiaOfferFragmentImpl(SubscribeLydiaOfferFragmentImpl subscribeLydiaOfferFragmentImpl);
}
