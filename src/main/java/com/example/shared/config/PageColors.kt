package com.example.shared.config

import androidx.compose.ui.graphics.Color

// Colours of the call and companion pages, in the palette of AppColors: dark page, white text
// (60% for secondary lines), the highlight yellow for names and rewards.

val PageBackgroundColor: Color = Color(0xFF16161E)
val TopGradientStartColor: Color = Color(0x99000000)
val TopGradientEndColor: Color = Color(0x4D000000)
val LabelTextColor: Color = Color(0xFFFFEBB0)
val ContentTextColor: Color = Color(0xFFFFFFFF)
val SubTextColor: Color = Color(0x99FFFFFF)
val TipTextColor: Color = Color(0x99FFFFFF)
val rewardTextColor: Color = Color(0xFFFFEBB0)
