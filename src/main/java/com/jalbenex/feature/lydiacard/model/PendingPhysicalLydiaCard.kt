/*
 * Empty marker class with no state or behaviour of its own.
 */
package com.jalbenex.feature.lydiacard.model

class PendingPhysicalLydiaCard
