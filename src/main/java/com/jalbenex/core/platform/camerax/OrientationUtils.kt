/*
 * Declares a class with no state or behavior apart from an empty companion object.
 */
package com.jalbenex.core.platform.camerax

class OrientationUtils {

    companion object
}
