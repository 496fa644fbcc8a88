/*
 * Declares an empty final class that has no fields or methods.
 */
package com.jalbenex.feature.legacy;

public final class LegacyReservedE {
}
