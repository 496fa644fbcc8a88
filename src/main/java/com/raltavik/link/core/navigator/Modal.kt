/*
 * Defines a launch mode that always passes a null appearance to its base.
 */
package com.raltavik.link.core.navigator

internal class Modal protected constructor() : LaunchMode(null)
