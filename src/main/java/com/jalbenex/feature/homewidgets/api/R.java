package com.jalbenex.feature.homewidgets.api;

public final class R {
}
