/*
 * Internal singleton object with no members declared.
 */
package com.telverio.androidsdk.internal.data.model

internal object JOINTracking
