/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.telverio.androidsdk.ui;

public final class UiMarker {
}
