/*
 * Wraps a DiamondReward so it can be handled as a MessageModel.
 */
package com.example.chatbird.model

data class DiamondRewardModel(val data: DiamondReward) :
    MessageModel()
