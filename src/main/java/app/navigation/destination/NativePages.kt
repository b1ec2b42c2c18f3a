package app.navigation.destination

import app.navigation.page.NativePage

// Native pages: KmpActivity.handleNativePage opens the View screen each one names.

/** 游客登录 */
class GuestLoginPage : Destination, NativePage

/** 一键登录 */
class LoginPage : Destination, NativePage

/** 充值（游客先登录） */
class RechargePage(val data: Any? = null) : Destination, NativePage

/** 设置 */
class SettingsPage : Destination, NativePage

/** 个人资料 */
class ProfilePage : Destination, NativePage

/** 钻石商城 */
class ShopPage : Destination, NativePage

/** 背包 */
class BackpackPage : Destination, NativePage

/** Banner：data 为 BannerPlan */
class BannerPage(val data: Any? = null) : Destination, NativePage

/** 角色详情：data 为 Discovery */
class VirtualDetailPage(val data: Any? = null) : Destination, NativePage

/** 发现页进入聊天：data 为 Discovery */
class FindTabPage(val data: Any? = null) : Destination, NativePage

/** 图片预览：data 为 PictureAlbumList */
class ProductPage(val data: Any? = null) : Destination, NativePage

/** 我的图片：data 为 PictureAlbumGroup */
class GoodsPage(val data: Any? = null) : Destination, NativePage

/** 青少年模式检查 */
class FeedPage : Destination, NativePage

/** 关闭首页 */
class ClosePage : Destination, NativePage
