package com.jalbenex.feature.payment.api;

public final class R {
}
