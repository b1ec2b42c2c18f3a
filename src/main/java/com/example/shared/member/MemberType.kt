package com.example.shared.member

/**
 * The goods type sent as getProductList's "type" (PropConstants numbers the View screens' goods
 * 2 to 9); ACCOMPANY is the companion-mode time.
 */
enum class MemberType(val value: Int) {
    ACCOMPANY(8),
}
