/*
 * View holder for type 5 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageStoryUnlockHolder(val view: ItemRenderer) : BaseViewHolder(view)
