package com.jalbenex.feature.lydiaoffer.api;

public final class R {
}
