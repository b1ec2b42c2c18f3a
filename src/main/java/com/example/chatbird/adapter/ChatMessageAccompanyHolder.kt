/*
 * View holder for type 8 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageAccompanyHolder(val view: ItemRenderer) : BaseViewHolder(view)
