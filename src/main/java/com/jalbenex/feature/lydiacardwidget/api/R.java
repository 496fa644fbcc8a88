package com.jalbenex.feature.lydiacardwidget.api;

public final class R
{
}
