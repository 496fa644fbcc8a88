/*
 * Empty final class with no members, usable only as a type name.
 */
package com.jalbenex.feature.payment.summary.view;

public final class PlaceholderMarker {}
