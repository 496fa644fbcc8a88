/*
 * Empty open base type shared by the login tracking property classes, so they can be passed around
 * as one type.
 */
package com.jalbenex.feature.login.legacy.tracking

open class LoginTrackingProperties
