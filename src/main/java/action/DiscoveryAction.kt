package action

import app.navigation.destination.Destination
import app.navigation.destination.FindTabPage
import app.navigation.destination.VirtualDetailPage
import event.NavEvent

/** 发现页：点击角色打开详情 */
class DiscoveryClick(val discovery: Any?) : NavEvent {
    override fun toRoute(): Destination = VirtualDetailPage(discovery)
}

/** 发现页：开始聊天（added 为刚加为好友） */
class StartChat(val discovery: Any?, val added: Boolean) : NavEvent {
    override fun toRoute(): Destination = FindTabPage(discovery)
}

/** 发现页：加好友失败 */
class AddFriendFailed
