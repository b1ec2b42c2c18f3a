/*
 * View holder for type 7 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageStoryChangeHolder(val view: ItemRenderer) : BaseViewHolder(view)
