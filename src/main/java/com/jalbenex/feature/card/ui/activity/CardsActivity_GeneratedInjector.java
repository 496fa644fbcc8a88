/*
 * Hilt entry point installed in the activity component; its single method fills the injectable
 * fields of a CardsActivity instance.
 */
package com.jalbenex.feature.card.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardsActivity_GeneratedInjector {
  void injectCardsActivity(CardsActivity cardsActivity);
}
