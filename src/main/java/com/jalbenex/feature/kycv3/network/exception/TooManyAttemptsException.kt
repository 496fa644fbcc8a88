package com.jalbenex.feature.kycv3.network.exception

/**
 * KYC action can fail due to controls exceeded exception.
 * */
class TooManyAttemptsException : Exception()
