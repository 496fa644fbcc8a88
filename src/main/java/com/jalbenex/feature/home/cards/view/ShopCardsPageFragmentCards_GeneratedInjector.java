/*
 * Hilt entry point in the fragment component; Hilt_ShopCardsPageFragmentCards calls it on the
 * generated component to inject ShopCardsPageFragmentCards.
 */
package com.jalbenex.feature.home.cards.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShopCardsPageFragmentCards.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ShopCardsPageFragmentCards_GeneratedInjector {
    void injectShopCardsPageFragmentCards(ShopCardsPageFragmentCards fragment);
}
