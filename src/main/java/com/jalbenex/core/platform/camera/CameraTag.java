/*
 * An empty final class declaring nothing beyond its own name.
 */
package com.jalbenex.core.platform.camera;

public final class CameraTag {
}
