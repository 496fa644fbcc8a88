/*
 * Declares a final class with no members, so it holds no values.
 */
package com.jalbenex.core.platform.view.text;

public final class TextInputConstants {
}
