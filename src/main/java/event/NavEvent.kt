package event

import app.navigation.destination.ClosePage
import app.navigation.destination.Destination

/**
 * An event of a Compose page that the navigation turns into a destination
 * (NavEventController.sendEvent -> Destination).
 */
interface NavEvent {
    fun toRoute(): Destination

    val destination: Destination
        get() = toRoute()

    /** 返回上一页 */
    data object Back : NavEvent {
        override fun toRoute(): Destination = Destination.Back
    }

    /** 当前页完成，离开它 */
    data object Next : NavEvent {
        override fun toRoute(): Destination = Destination.Back
    }
}

/** 连按两次返回：退出首页 */
class BackPressEvent : NavEvent {
    override fun toRoute(): Destination = ClosePage()
}

/** 启动页网络错误时退出 */
class ExitAppEvent : NavEvent {
    override fun toRoute(): Destination = ClosePage()
}

/** 点击启动页进入首页（好友） */
class StartClickEvent : NavEvent {
    override fun toRoute(): Destination = app.navigation.destination.Friends
}
