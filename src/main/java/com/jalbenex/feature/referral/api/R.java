package com.jalbenex.feature.referral.api;

public final class R {
}
