package com.jalbenex.feature.mfp.ui.activity;

/**
 * Holds no members, so only the type itself can be referenced.
 */
public final class EmptyMfpActivityMarker {}
