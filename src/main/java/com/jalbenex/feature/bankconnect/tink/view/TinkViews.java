/*
 * Declares an empty final class holding no members or behavior.
 */
package com.jalbenex.feature.bankconnect.tink.view;

public final class TinkViews {}
