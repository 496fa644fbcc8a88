package com.jalbenex.feature.signature.api;

public final class R {
}
