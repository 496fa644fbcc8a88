/*
 * Empty final class with no fields or methods; it carries no state or behaviour.
 */
package com.jalbenex.feature.display.view.fragment;

public final class DisplayFragmentMarker {}
