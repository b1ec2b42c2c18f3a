/*
 * Converts a RoleGuidance and its guide messages into the shared story types NpcGuidance and
 * NpcGuideMessage, copying each field under the same name.
 */
package com.example.chatbird.model

import com.example.shared.story.NpcGuidance
import com.example.shared.story.NpcGuideMessage

/**
 * A null guideMessages list stays null, and otherwise each entry goes through toNPCGuideMessage in
 * the same order.
 */
fun RoleGuidance.toNPCGuidance(): NpcGuidance = NpcGuidance(
    id = id,
    pid = pid,
    desc1 = desc1,
    desc2 = desc2,
    ending = ending,
    guideline = guideline,
    baseImage = baseImage,
    cutoutImage = cutoutImage,
    guideTitle = guideTitle,
    guideBaseImage = guideBaseImage,
    guideImage = guideImage,
    guideMessages = guideMessages?.map { it.toNPCGuideMessage() },
    tag = tag,
    summary = summary,
    situation = situation,
    createTime = createTime,
    updateTime = updateTime


)

/**
 * Copies role, content and example as they are, nulls included.
 */
fun GuideMessage.toNPCGuideMessage(): NpcGuideMessage = NpcGuideMessage(
    role = role,
    content = content,
    example = example
)
