package com.example.shared.accompany

import android.content.Context
import android.content.res.Configuration

/** Lottie files of the selected-mode mask in the accompany menu (UpdateNpcMask), read through Res.readBytes. */
const val ANIMATE_DAY_MODE_NPC_MASK = "files/npc_mask_day.json"
const val ANIMATE_NIGHT_MODE_NPC_MASK = "files/npc_mask_night.json"

/** True when the context's configuration is in night (dark) mode. */
fun Context.isNightMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
