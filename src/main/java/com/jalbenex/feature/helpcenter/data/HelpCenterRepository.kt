/*
 * Contract for help-center data access, with no members declared.
 */
package com.jalbenex.feature.helpcenter.data

interface HelpCenterRepository
