package com.jalbenex.feature.gatewayconfig.impl;

public final class R {
}
