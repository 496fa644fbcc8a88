/*
 * Empty final class with no members, fields or methods.
 */
package com.jalbenex.feature.investment.view.catalog;

public final class PackageMarkerF {
}
