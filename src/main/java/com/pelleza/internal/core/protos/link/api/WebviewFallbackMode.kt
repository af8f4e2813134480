package com.pelleza.internal.core.protos.link.api

import pbandk.Message

/** The webview fallback mode, an enum of the link API; its value names are not known here, only the numbers. */
data class WebviewFallbackMode(override val value: Int) : Message.Enum {
    companion object : Message.Enum.Companion<WebviewFallbackMode> {
        override fun fromValue(value: Int): WebviewFallbackMode = WebviewFallbackMode(value)
    }
}
