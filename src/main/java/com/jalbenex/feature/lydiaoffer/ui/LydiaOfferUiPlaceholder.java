/*
 * An empty final class with no fields or methods, so it holds no state and has no behaviour.
 */
package com.jalbenex.feature.lydiaoffer.ui;

public final class LydiaOfferUiPlaceholder {}
