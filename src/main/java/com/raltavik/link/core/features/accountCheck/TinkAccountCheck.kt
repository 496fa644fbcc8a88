/*
 * Declares an empty interface, with no members, for this feature package.
 */
package com.raltavik.link.core.features.accountCheck

interface TinkAccountCheck
