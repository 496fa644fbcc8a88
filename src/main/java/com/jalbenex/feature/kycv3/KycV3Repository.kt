/*
 * Declares an empty repository interface, so implementations must supply no members.
 */
package com.jalbenex.feature.kycv3

interface KycV3Repository
