/*
 * Hilt entry point in the fragment component; Hilt_CardsFragment casts the generated component to
 * this interface and calls it to inject CardsFragment.
 */
package com.jalbenex.feature.home.cards.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CardsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CardsFragment_GeneratedInjector {
    void injectCardsFragment(CardsFragment fragment);
}
