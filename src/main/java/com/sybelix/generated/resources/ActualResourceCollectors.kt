/*
 * Exposes resource maps keyed by name as extension properties on Res. Each map is built lazily on
 * first access. The drawable and string maps are filled by collector functions, while the font,
 * plural and string-array maps stay empty.
 */
package com.sybelix.generated.resources

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource

/**
 * The default lazy is synchronized, so the collector runs once even under concurrent first reads.
 */
private val drawableResources by lazy {
    val result = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(result)
    result
}

private val fontResources by lazy {
    val result = mutableMapOf<String, FontResource>()
    result
}

private val pluralStringResources by lazy {
    val result = mutableMapOf<String, Any>()
    result
}

private val stringArrayResources by lazy {
    val result = mutableMapOf<String, Any>()
    result
}

private val stringResources by lazy {
    val result = mutableMapOf<String, StringResource>()
    _collectCommonMainString0Resources(result)
    result
}

/**
 * The backing map is mutable but is exposed only through the read-only Map type.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResources

public val Res.allFontResources: Map<String, FontResource>
    get() = fontResources

public val Res.allPluralStringResources: Map<String, Any>
    get() = pluralStringResources

public val Res.allStringArrayResources: Map<String, Any>
    get() = stringArrayResources

public val Res.allStringResources: Map<String, StringResource>
    get() = stringResources
