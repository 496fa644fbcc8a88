/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.telverio.androidsdk.internal.data.remote;

public final class RemoteMarker {
}
