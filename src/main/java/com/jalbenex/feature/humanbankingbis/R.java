package com.jalbenex.feature.humanbankingbis;

public final class R {
}
