package com.jalbenex.feature.story.api;

public final class R {
}
