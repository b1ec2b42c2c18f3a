/*
 * View holder for type 10 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageVoiceCallHolder(val view: ItemRenderer) : BaseViewHolder(view)
