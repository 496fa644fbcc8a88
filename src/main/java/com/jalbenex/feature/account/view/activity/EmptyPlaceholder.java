/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.jalbenex.feature.account.view.activity;

public final class EmptyPlaceholder {
}
