/*
 * Wraps a PopularityUpgradeInfo so it can be handled as a MessageModel.
 */
package com.example.chatbird.model.websocket

import com.example.chatbird.model.MessageModel

data class PopularityUpgradeModel(val data: PopularityUpgradeInfo) : MessageModel()
