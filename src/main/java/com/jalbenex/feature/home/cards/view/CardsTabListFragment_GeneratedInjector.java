/*
 * Hilt entry point in the fragment component; Hilt_CardsTabListFragment calls it on its generated
 * component to inject CardsTabListFragment.
 */
package com.jalbenex.feature.home.cards.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CardsTabListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CardsTabListFragment_GeneratedInjector {
    void injectCardsTabListFragment(CardsTabListFragment fragment);
}
