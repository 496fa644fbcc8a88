/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalbenex.core.platform.view.form;

public final class FormPlaceholderTwo {
}
