package event

import app.navigation.destination.BackpackPage
import app.navigation.destination.BannerPage
import app.navigation.destination.Destination
import app.navigation.destination.FeedPage
import app.navigation.destination.GoodsPage
import app.navigation.destination.ProductPage
import app.navigation.destination.ProfilePage
import app.navigation.destination.SettingsPage
import app.navigation.destination.ShopPage

/** Events of the Mine page; each opens a native page. */
sealed interface MineEvent : NavEvent

class SettingClick : MineEvent {
    override fun toRoute(): Destination = SettingsPage()
}

class UserInfoClick : MineEvent {
    override fun toRoute(): Destination = ProfilePage()
}

class DiamondMallClick : MineEvent {
    override fun toRoute(): Destination = ShopPage()
}

class BackpackClick : MineEvent {
    override fun toRoute(): Destination = BackpackPage()
}

class BannerClick(val plan: Any?) : MineEvent {
    override fun toRoute(): Destination = BannerPage(plan)
}

class CheckTeenageMode : MineEvent {
    override fun toRoute(): Destination = FeedPage()
}

class PictureAlbumGroupClickEvent(val group: Any?) : MineEvent {
    override fun toRoute(): Destination = GoodsPage(group)
}

class PictureItemClickEvent(val picture: Any?) : MineEvent {
    override fun toRoute(): Destination = ProductPage(picture)
}
