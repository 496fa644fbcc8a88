package com.jalbenex.feature.communication.api;

public final class R {
}
