package com.jalbenex.feature.kyc.api;

public final class R {
}
