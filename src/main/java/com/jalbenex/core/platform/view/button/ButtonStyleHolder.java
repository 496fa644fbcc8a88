/*
 * Empty final class with no fields, methods or behavior.
 */
package com.jalbenex.core.platform.view.button;

public final class ButtonStyleHolder {
}
