/*
 * Sealed root type that TinkTheme matches over to find where colours come from.
 */
package com.raltavik.link.core.themes

sealed class TinkAppearance
