/*
 * Declares an empty final class; it has no members of its own.
 */
package com.jalbenex.core.extension;

public final class ExtensionHolderTwo {}
