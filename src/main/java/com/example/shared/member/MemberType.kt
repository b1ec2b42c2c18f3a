package com.example.shared.member

/** The goods type a product list is asked for; value is what the server takes. */
enum class MemberType(val value: Int) {
    ACCOMPANY(8),
}
