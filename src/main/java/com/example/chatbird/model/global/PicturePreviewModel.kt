package com.example.chatbird.model.global

//图片预览所需模型集合
data class PicturePreviewModel @JvmOverloads constructor(
    val id:Int,//对应本地图集中的图片的imageId
    val url:String,//图片地址
    val pid:String,//对应本地图集中的群Id（pid:群聊时是群聊id，单聊时是对方userId）
    var status:Int,//（status:0|正常,1|正在生成,2|生成失败,3|仅剧情未保存,4|历史相册）
    var createTime:Int?=null,

    var intimacyLevel:Int?=null,//解锁该图需要达到的亲密度等级
    var circleId:Int?=null,//该图的公众号id
    var name:String?="",//该图的名字
    var price:Int? =0,//该图需要的灵感
    var canDownload:Boolean? =true,//是否可下载
    var canSetChatBackground:Boolean? =true,//是否可设置聊天背景
)
