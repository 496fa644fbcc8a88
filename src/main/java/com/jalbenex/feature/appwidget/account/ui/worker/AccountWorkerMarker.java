/*
 * Declares an empty final class with no members or behavior.
 */
package com.jalbenex.feature.appwidget.account.ui.worker;

public final class AccountWorkerMarker {
}
