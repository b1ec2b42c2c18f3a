package com.example.shared.config

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * JSON 序列化配置
 */
val DefaultJson = Json {
    configureJson(this)
}

/** The name most callers use for DefaultJson. */
object JsonConfig {
    val defaultJson: Json get() = DefaultJson
    val json: Json get() = DefaultJson
}

private fun configureJson(builder: JsonBuilder) {
    builder.apply {
        // 当序列化对象时，会将所有字段（包括那些没有显式设置值的字段）都包含在输出中，
        // 即使这些字段的值是默认值
        encodeDefaults = true

        // 用于指定 JSON 解析器是否应容忍不严格的 JSON 格式。
        isLenient = true

        // A null for a non-null field or an unknown enum value takes the property default.
        coerceInputValues = true  // 无效的输入值使用默认值

        ignoreUnknownKeys = true

        // Null properties are omitted when encoding; missing nullable keys decode as null.
        explicitNulls = false

        allowStructuredMapKeys = true

    }
}
