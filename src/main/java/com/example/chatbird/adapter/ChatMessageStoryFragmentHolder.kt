/*
 * View holder for type 6 rows, wrapping the renderer for BaseViewHolder.
 */
package com.example.chatbird.adapter

import com.example.chatbird.base.BaseViewHolder
import com.example.chatbird.base.ItemRenderer

class ChatMessageStoryFragmentHolder(val view: ItemRenderer) : BaseViewHolder(view)
