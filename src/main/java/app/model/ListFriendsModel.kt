package app.model

import com.example.shared.story.NpcGuidance
import com.example.shared.story.NpcGuideMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under the fully qualified name the descriptor expects
@Serializable
@SerialName("com.example.shared.data.model.ListFriendsModel")
data class ListFriendsModel(
    val pid:String? =null,
    val roleId:Int?=null,
    val circleId:Int?=null,
    val name:String?=null,
    val signature:String?=null,
    val avatar:String?=null,
    val type:Int?=null,
    val types: List<PersonType> = emptyList(),
    val priority:Int?=null,
    val background:String?=null,
    val initialBackground:String?=null,
    val listBackground:String?=null,
    val squareImage:String?=null,
    val intro:String?=null,
    val profile:String?=null,
    val labels: List<String> = emptyList(),
    val hints: List<String> = emptyList(),
    val postList: List<Post> = emptyList(),
    val curatedPictures: List<Picture> = emptyList(),
    val attributes: List<Attribute> = emptyList(),
    val unlockMultiRound:Boolean?=null,
    val requestCount:Int?=null,
    val hasPopupChallenge:Boolean?=null,
    val isFriend:Boolean?=null,
    val friendRemark:String?=null,
    val friendIntimacy:Double?=null,
    val intimacyLevel:Int?=null,
    val intimacyThreshold:Double?=null,
    val pinTime:Int?=null,
    val visitCount:Int?=null,
    val latestMessage:Message?=null,
    val guidance:NpcGuidance?=null,
    val guideMessages: List<NpcGuideMessage> = emptyList(),
    val tag:String?=null,
    val summary:String?=null,
    val situation:String?=null,
    val createTime:Int?=null,
    val updateTime:Int?=null
)
