/*
 * Declares an empty open class that other classes may subclass.
 */
package com.jalbenex.feature.legacy

open class BaseWrapper
