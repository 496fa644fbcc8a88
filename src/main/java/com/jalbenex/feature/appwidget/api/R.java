package com.jalbenex.feature.appwidget.api;

public final class R {
}
