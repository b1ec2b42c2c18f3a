/*
 * Holds the intimacy-stage prompt for one friend: titles, descriptions, images and opening
 * messages; a Discovery carries one in its nullable guidance field.
 */
package app.model2

/**
 * Every property but guideMessages is nullable, and guideMessages is typed List<Any?>, so its
 * entries may be null and are not typed as DiscoveryGuidanceMessage.
 */
data class DiscoveryGuidance(
    val pid: String?,                              // 朋友ID
    val summary: String?,                          // 亲密度提示标题

    val desc1: String?,                            // 提示描述1
    val desc2: String?,                            // 提示描述2

    val ending: String?,                           // 提示结尾信息

    val guideline: String?,                        // 亲密度等级提示

    val baseImage: String?,                        // 任务解锁对话背景图
    val cutoutImage: String?,                      // 任务解锁对话抠图
    val guideTitle: String?,                       // 任务解锁第一句开场白

    val guideBaseImage: String?,                   // 登场发消息背景图
    val guideImage: String?,                       // 登场发消息抠图

    val guideMessages: List<Any?>,                 // 登场消息内容

    val tag: String?,
    val situation: String?,                        // 亲密度情景

    val createTime: Long?,                         // 创建时间
    val updateTime: Long?                          // 更新时间
)
