/*
 * View holder for type 0 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageUserHolder(val view: ItemRenderer) : BaseViewHolder(view)
