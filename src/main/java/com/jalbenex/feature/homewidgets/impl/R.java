package com.jalbenex.feature.homewidgets.impl;

public final class R {
}
