/*
 * View holder for type 1 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageNpcHolder(val view: ItemRenderer) : BaseViewHolder(view)
