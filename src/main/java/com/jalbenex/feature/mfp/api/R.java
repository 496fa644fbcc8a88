package com.jalbenex.feature.mfp.api;

public final class R {
}
