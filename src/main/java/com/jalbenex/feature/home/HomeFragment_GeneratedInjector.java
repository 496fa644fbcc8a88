package com.jalbenex.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface HomeFragment_GeneratedInjector {
    /**
     * Called at most once per fragment, from inject() during attach.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
