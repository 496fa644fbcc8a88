/*
 * Empty open base class that gives the properties classes here one common supertype.
 */
package com.jalbenex.feature.signup.impl.tracking

open class SignUpTrackingProperties
