package com.jalbenex.feature.creditline.api;

public final class R {
}
