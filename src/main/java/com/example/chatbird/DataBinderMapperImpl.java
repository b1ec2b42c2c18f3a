/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this app's
 * layouts, so the data-binding library can build the right ViewDataBinding for an inflated view. A
 * static SparseIntArray turns each R.layout id into a small local code. Both getDataBinder
 * overloads switch on that code, check the root view's tag against the one string expected for
 * that layout, and construct the matching binding class. getLayoutId goes the other way, from a
 * tag string back to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * variable names from InnerBrLookup. All tables are static and filled once by static initializers,
 * so instances of the mapper hold no state of their own.
 */
package com.example.chatbird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.databinding.AccountDialogBindingImpl;
import com.example.chatbird.databinding.AchieveHeaderLayoutBindingImpl;
import com.example.chatbird.databinding.AchieveNavigationBindingImpl;
import com.example.chatbird.databinding.AchievementBannerBindingImpl;
import com.example.chatbird.databinding.AchievementHeaderViewBindingImpl;
import com.example.chatbird.databinding.ActivityAboutBindingImpl;
import com.example.chatbird.databinding.ActivityAccountBindingImpl;
import com.example.chatbird.databinding.ActivityAppGuideBindingImpl;
import com.example.chatbird.databinding.ActivityBackDoorBindingImpl;
import com.example.chatbird.databinding.ActivityBackpackBindingImpl;
import com.example.chatbird.databinding.ActivityChanageHeadImgBindingImpl;
import com.example.chatbird.databinding.ActivityCircleBindingImpl;
import com.example.chatbird.databinding.ActivityCircleGameBindingImpl;
import com.example.chatbird.databinding.ActivityCrossCircleBindingImpl;
import com.example.chatbird.databinding.ActivityDeactivateBindingImpl;
import com.example.chatbird.databinding.ActivityEndingDetailBindingImpl;
import com.example.chatbird.databinding.ActivityFeedBackBindingImpl;
import com.example.chatbird.databinding.ActivityGifBindingImpl;
import com.example.chatbird.databinding.ActivityLoginCodeBindingImpl;
import com.example.chatbird.databinding.ActivityLoginCodeDetailBindingImpl;
import com.example.chatbird.databinding.ActivityMainBindingImpl;
import com.example.chatbird.databinding.ActivityMyPictureBindingImpl;
import com.example.chatbird.databinding.ActivityOrderListBindingImpl;
import com.example.chatbird.databinding.ActivityPdfBindingImpl;
import com.example.chatbird.databinding.ActivityPicPreviewBindingImpl;
import com.example.chatbird.databinding.ActivityPlayBackBindingImpl;
import com.example.chatbird.databinding.ActivityPresetLayoutBindingImpl;
import com.example.chatbird.databinding.ActivityRankBindingImpl;
import com.example.chatbird.databinding.ActivityRetrieveTeenageModePasswordBindingImpl;
import com.example.chatbird.databinding.ActivitySettingBindingImpl;
import com.example.chatbird.databinding.ActivityShopMallBindingImpl;
import com.example.chatbird.databinding.ActivitySplashBindingImpl;
import com.example.chatbird.databinding.ActivityStoryBgBindingImpl;
import com.example.chatbird.databinding.ActivityStoryRewriteBindingImpl;
import com.example.chatbird.databinding.ActivityTeenageModeBindingImpl;
import com.example.chatbird.databinding.ActivityTeenageModePasswordBindingImpl;
import com.example.chatbird.databinding.ActivityTestChatBindingImpl;
import com.example.chatbird.databinding.ActivityUiTestBindingImpl;
import com.example.chatbird.databinding.ActivityUserInfoBindingImpl;
import com.example.chatbird.databinding.ActivityVideoBindingImpl;
import com.example.chatbird.databinding.ActivityVirtualDetailBindingImpl;
import com.example.chatbird.databinding.ActivityVirtualMotionBindingImpl;
import com.example.chatbird.databinding.ActivityVirtualStoryDetailBindingImpl;
import com.example.chatbird.databinding.ActivityWebviewBindingImpl;
import com.example.chatbird.databinding.AttrItemLayoutBindingImpl;
import com.example.chatbird.databinding.ChangeNicknameActivityBindingImpl;
import com.example.chatbird.databinding.ChatVirtualAvatarViewBindingImpl;
import com.example.chatbird.databinding.DeactivateDialogBindingImpl;
import com.example.chatbird.databinding.DialogAppStoreCommentSuccessBindingImpl;
import com.example.chatbird.databinding.DialogBuypropsConfirmBindingImpl;
import com.example.chatbird.databinding.DialogDiamondMallBindingImpl;
import com.example.chatbird.databinding.DialogEnableTeenageModeBindingImpl;
import com.example.chatbird.databinding.DialogEndingChooseBindingImpl;
import com.example.chatbird.databinding.DialogGameBindingImpl;
import com.example.chatbird.databinding.DialogImagePreviewBindingImpl;
import com.example.chatbird.databinding.DialogIntimacyLevelBindingImpl;
import com.example.chatbird.databinding.DialogMessageBindingImpl;
import com.example.chatbird.databinding.DialogNetworkErrorBindingImpl;
import com.example.chatbird.databinding.DialogOpenAppStoreBindingImpl;
import com.example.chatbird.databinding.DialogPaymentChooseBindingImpl;
import com.example.chatbird.databinding.DialogPermissionIntroBindingImpl;
import com.example.chatbird.databinding.DialogPopularityProgressBindingImpl;
import com.example.chatbird.databinding.DialogPopularityRewardBindingImpl;
import com.example.chatbird.databinding.DialogPrivacyBindingImpl;
import com.example.chatbird.databinding.DialogPropsEffectPlayBindingImpl;
import com.example.chatbird.databinding.DialogRankBindingImpl;
import com.example.chatbird.databinding.DialogShardsLayoutBindingImpl;
import com.example.chatbird.databinding.DialogShareBindingImpl;
import com.example.chatbird.databinding.DialogTaskBindingImpl;
import com.example.chatbird.databinding.DialogTeenageModeTimeLimitBindingImpl;
import com.example.chatbird.databinding.DialogTouristBindingImpl;
import com.example.chatbird.databinding.DialogUseBackpackPropBindingImpl;
import com.example.chatbird.databinding.DialogUsePropResultBindingImpl;
import com.example.chatbird.databinding.DialogVersionUpdatedBindingImpl;
import com.example.chatbird.databinding.DialogVirtualStoryLoadingBindingImpl;
import com.example.chatbird.databinding.DialogueSelectItemLayoutBindingImpl;
import com.example.chatbird.databinding.ExpressEmojiItemBindingImpl;
import com.example.chatbird.databinding.FindHeaderItemBindingImpl;
import com.example.chatbird.databinding.FooterRankBottomBindingImpl;
import com.example.chatbird.databinding.FragmentAchieveContentBindingImpl;
import com.example.chatbird.databinding.FragmentAchieveHighlightBindingImpl;
import com.example.chatbird.databinding.FragmentAchieveRankBindingImpl;
import com.example.chatbird.databinding.FragmentAlbumBindingImpl;
import com.example.chatbird.databinding.FragmentAllPicBindingImpl;
import com.example.chatbird.databinding.FragmentChallengeContentBindingImpl;
import com.example.chatbird.databinding.FragmentChatBindingImpl;
import com.example.chatbird.databinding.FragmentChatHelpLayoutBindingImpl;
import com.example.chatbird.databinding.FragmentChatShardsBindingImpl;
import com.example.chatbird.databinding.FragmentChatStoryBindingImpl;
import com.example.chatbird.databinding.FragmentCircleBindingImpl;
import com.example.chatbird.databinding.FragmentContentChatBindingImpl;
import com.example.chatbird.databinding.FragmentEmojiPackBindingImpl;
import com.example.chatbird.databinding.FragmentExpressEmojiBindingImpl;
import com.example.chatbird.databinding.FragmentFindBindingImpl;
import com.example.chatbird.databinding.FragmentFindContentBindingImpl;
import com.example.chatbird.databinding.FragmentFiveAttrisBindingImpl;
import com.example.chatbird.databinding.FragmentFreePicBindingImpl;
import com.example.chatbird.databinding.FragmentGameBindingImpl;
import com.example.chatbird.databinding.FragmentInfoBindingImpl;
import com.example.chatbird.databinding.FragmentMainContentBindingImpl;
import com.example.chatbird.databinding.FragmentPayPicBindingImpl;
import com.example.chatbird.databinding.FragmentRemind2BindingImpl;
import com.example.chatbird.databinding.FragmentRemindBindingImpl;
import com.example.chatbird.databinding.FragmentRewriteResultBindingImpl;
import com.example.chatbird.databinding.FragmentRewriteStoryBindingImpl;
import com.example.chatbird.databinding.FragmentTaskBindingImpl;
import com.example.chatbird.databinding.FragmentUnityBindingImpl;
import com.example.chatbird.databinding.FragmentVirtualStoryBindingImpl;
import com.example.chatbird.databinding.HeaderItemBindingImpl;
import com.example.chatbird.databinding.HighlightListFooterItemBindingImpl;
import com.example.chatbird.databinding.HomeNavigationCenterItemBindingImpl;
import com.example.chatbird.databinding.ItemAchievementTimeEventBindingImpl;
import com.example.chatbird.databinding.ItemBackpackPropViewBindingImpl;
import com.example.chatbird.databinding.ItemCardLayoutBindingImpl;
import com.example.chatbird.databinding.ItemChatHelpLayoutBindingImpl;
import com.example.chatbird.databinding.ItemChatIntimacyRewardBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageAccompanyBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageMissCallBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageNpcBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageStoryChangeBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageStoryFragmentBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageStoryUnlockBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageUserBindingImpl;
import com.example.chatbird.databinding.ItemChatMessageVoiceCallBindingImpl;
import com.example.chatbird.databinding.ItemChatStoryLayoutBindingImpl;
import com.example.chatbird.databinding.ItemChooseEndingBindingImpl;
import com.example.chatbird.databinding.ItemCircleLayoutBindingImpl;
import com.example.chatbird.databinding.ItemDiamondMallBindingImpl;
import com.example.chatbird.databinding.ItemNormalVirtualStoryBindingImpl;
import com.example.chatbird.databinding.ItemPopularityProgressBindingImpl;
import com.example.chatbird.databinding.ItemPopularityProgressWithGiftBindingImpl;
import com.example.chatbird.databinding.ItemRankLayoutBindingImpl;
import com.example.chatbird.databinding.ItemRewriteResultFiveAttrBindingImpl;
import com.example.chatbird.databinding.ItemStoryEndingAlbumBindingImpl;
import com.example.chatbird.databinding.ItemStoryLineEndingBindingImpl;
import com.example.chatbird.databinding.ItemTaskAttrBindingImpl;
import com.example.chatbird.databinding.ItemTaskLayoutBindingImpl;
import com.example.chatbird.databinding.ItemTaskOptionLayoutBindingImpl;
import com.example.chatbird.databinding.ItemTaskPropBindingImpl;
import com.example.chatbird.databinding.ItemUnlockedVirtualStoryBindingImpl;
import com.example.chatbird.databinding.ItemUsePropVirtualPersonBindingImpl;
import com.example.chatbird.databinding.ItemVirtualAlbumPictureBindingImpl;
import com.example.chatbird.databinding.ItemVirtualIntimacyLevelBindingImpl;
import com.example.chatbird.databinding.ItemVirtualStoryLineEndingListBindingImpl;
import com.example.chatbird.databinding.LevelNavigationBindingImpl;
import com.example.chatbird.databinding.LoginDialogBindingImpl;
import com.example.chatbird.databinding.MeContentViewBindingImpl;
import com.example.chatbird.databinding.MeNavigationBindingImpl;
import com.example.chatbird.databinding.MyItemLayoutBindingImpl;
import com.example.chatbird.databinding.PopupTimeEventsFilterViewBindingImpl;
import com.example.chatbird.databinding.RcChatTextLayoutBindingImpl;
import com.example.chatbird.databinding.RcChatTopicLayoutBindingImpl;
import com.example.chatbird.databinding.RcContentChatLayoutBindingImpl;
import com.example.chatbird.databinding.RcFindChatLayoutBindingImpl;
import com.example.chatbird.databinding.RewriteOptionViewBindingImpl;
import com.example.chatbird.databinding.RewriteResultHeaderBindingImpl;
import com.example.chatbird.databinding.ShardLayoutBindingImpl;
import com.example.chatbird.databinding.StoryBottomBarBindingImpl;
import com.example.chatbird.databinding.TabLayoutBindingImpl;
import com.example.chatbird.databinding.ViewBottomLoginBindingImpl;
import com.example.chatbird.databinding.ViewBottomRankBindingImpl;
import com.example.chatbird.databinding.ViewChatOperateBindingImpl;
import com.example.chatbird.databinding.ViewChatRewardBindingImpl;
import com.example.chatbird.databinding.ViewCircleItemBindingImpl;
import com.example.chatbird.databinding.ViewEditTextBindingImpl;
import com.example.chatbird.databinding.ViewExpendTextLayoutBindingImpl;
import com.example.chatbird.databinding.ViewInfoItemBindingImpl;
import com.example.chatbird.databinding.ViewIntimacyItemBindingImpl;
import com.example.chatbird.databinding.ViewIntimacyLevelBindingImpl;
import com.example.chatbird.databinding.ViewNetworkErrorBindingImpl;
import com.example.chatbird.databinding.ViewOperateLayoutBindingImpl;
import com.example.chatbird.databinding.ViewQuickLoginBindingImpl;
import com.example.chatbird.databinding.ViewRewardNotificationBindingImpl;
import com.example.chatbird.databinding.ViewTaskAttrBindingImpl;
import com.example.chatbird.databinding.ViewTaskDetailBindingImpl;
import com.example.chatbird.databinding.ViewTaskDetailHeadBindingImpl;
import com.example.chatbird.databinding.ViewTaskEmptyBindingImpl;
import com.example.chatbird.databinding.ViewTaskIntimacyContentBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultAwardFinishBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultAwardSuccessBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultBigFinalBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultBigFinishBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultBigSuccessBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultNormalFailBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultNormalFinishBindingImpl;
import com.example.chatbird.databinding.ViewTaskResultNormalSuccessBindingImpl;
import com.example.chatbird.databinding.ViewTaskStartBigBindingImpl;
import com.example.chatbird.databinding.ViewTaskStartNormalBindingImpl;
import com.example.chatbird.databinding.ViewVirtualBoxBindingImpl;
import com.example.chatbird.databinding.VirtualDetailFiveAttrsBindingImpl;
import com.example.chatbird.databinding.VirtualDetailIntimacyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static or stateless, so any number of instances behave the same. Four pieces
 * must agree for each layout: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case
 * in getDataBinder, and its tag entry in InnerLayoutIdLookup.sKeys. Leaving out the table entry or
 * the case makes getDataBinder return null for that layout, and leaving out the tag entry makes
 * getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a known layout, so a layout given code 0 could not
   * be told apart from one that was never registered.
   */
  private static final int LAYOUT_ACCOUNTDIALOG = 1;

  /**
   * Every code is a case label in the single-view getDataBinder switch, so two constants sharing a
   * value would be rejected by the Java compiler as duplicate case labels. The values mean nothing
   * beyond being unique and positive; they are never stored or compared anywhere else.
   */
  private static final int LAYOUT_ACHIEVEHEADERLAYOUT = 2;

  private static final int LAYOUT_ACHIEVENAVIGATION = 3;

  private static final int LAYOUT_ACHIEVEMENTBANNER = 4;

  private static final int LAYOUT_ACHIEVEMENTHEADERVIEW = 5;

  /**
   * Codes 6 through 44 cover the activity_ layouts in alphabetical order. The order only makes the
   * list easy to scan, because every lookup goes through INTERNAL_LAYOUT_ID_LOOKUP by resource id
   * and never by position or by arithmetic on the codes.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 6;

  private static final int LAYOUT_ACTIVITYACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYAPPGUIDE = 8;

  private static final int LAYOUT_ACTIVITYBACKDOOR = 9;

  private static final int LAYOUT_ACTIVITYBACKPACK = 10;

  private static final int LAYOUT_ACTIVITYCHANAGEHEADIMG = 11;

  private static final int LAYOUT_ACTIVITYCIRCLE = 12;

  private static final int LAYOUT_ACTIVITYCIRCLEGAME = 13;

  private static final int LAYOUT_ACTIVITYCROSSCIRCLE = 14;

  private static final int LAYOUT_ACTIVITYDEACTIVATE = 15;

  private static final int LAYOUT_ACTIVITYENDINGDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYGIF = 18;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 19;

  private static final int LAYOUT_ACTIVITYLOGINCODEDETAIL = 20;

  /**
   * LAYOUT_ACTIVITYMAIN (21) is a local code, not a resource id. R.layout.activity_main is
   * whatever integer the resource build assigns, and only the static block below ties the two
   * numbers together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMYPICTURE = 22;

  private static final int LAYOUT_ACTIVITYORDERLIST = 23;

  private static final int LAYOUT_ACTIVITYPDF = 24;

  private static final int LAYOUT_ACTIVITYPICPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 26;

  private static final int LAYOUT_ACTIVITYPRESETLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYRANK = 28;

  private static final int LAYOUT_ACTIVITYRETRIEVETEENAGEMODEPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSHOPMALL = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYSTORYBG = 33;

  private static final int LAYOUT_ACTIVITYSTORYREWRITE = 34;

  private static final int LAYOUT_ACTIVITYTEENAGEMODE = 35;

  private static final int LAYOUT_ACTIVITYTEENAGEMODEPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYTESTCHAT = 37;

  private static final int LAYOUT_ACTIVITYUITEST = 38;

  private static final int LAYOUT_ACTIVITYUSERINFO = 39;

  private static final int LAYOUT_ACTIVITYVIDEO = 40;

  private static final int LAYOUT_ACTIVITYVIRTUALDETAIL = 41;

  private static final int LAYOUT_ACTIVITYVIRTUALMOTION = 42;

  private static final int LAYOUT_ACTIVITYVIRTUALSTORYDETAIL = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 44;

  /**
   * Code 45 is the first value after the activity_ block. attr_item_layout's binding can be
   * reached only through this value, so giving it a number already used by another constant would
   * not compile in the switch.
   */
  private static final int LAYOUT_ATTRITEMLAYOUT = 45;

  private static final int LAYOUT_CHANGENICKNAMEACTIVITY = 46;

  /**
   * chat_virtual_avatar_view is one of seven layouts whose binding constructor takes a View array.
   * The single-view getDataBinder wraps the view in a one-element array for it, and the View[]
   * overload accepts it directly.
   */
  private static final int LAYOUT_CHATVIRTUALAVATARVIEW = 47;

  /**
   * deactivate_dialog (48) and activity_deactivate (15) are separate layouts, each with its own
   * code, tag and binding class, even though their names overlap.
   */
  private static final int LAYOUT_DEACTIVATEDIALOG = 48;

  /**
   * Codes 49 through 75 are the dialog_ layouts in alphabetical order, and deactivate_dialog sits
   * just before them at 48 by the same sort order.
   */
  private static final int LAYOUT_DIALOGAPPSTORECOMMENTSUCCESS = 49;

  private static final int LAYOUT_DIALOGBUYPROPSCONFIRM = 50;

  private static final int LAYOUT_DIALOGDIAMONDMALL = 51;

  private static final int LAYOUT_DIALOGENABLETEENAGEMODE = 52;

  private static final int LAYOUT_DIALOGENDINGCHOOSE = 53;

  private static final int LAYOUT_DIALOGGAME = 54;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 55;

  private static final int LAYOUT_DIALOGINTIMACYLEVEL = 56;

  private static final int LAYOUT_DIALOGMESSAGE = 57;

  private static final int LAYOUT_DIALOGNETWORKERROR = 58;

  private static final int LAYOUT_DIALOGOPENAPPSTORE = 59;

  private static final int LAYOUT_DIALOGPAYMENTCHOOSE = 60;

  private static final int LAYOUT_DIALOGPERMISSIONINTRO = 61;

  private static final int LAYOUT_DIALOGPOPULARITYPROGRESS = 62;

  private static final int LAYOUT_DIALOGPOPULARITYREWARD = 63;

  private static final int LAYOUT_DIALOGPRIVACY = 64;

  private static final int LAYOUT_DIALOGPROPSEFFECTPLAY = 65;

  private static final int LAYOUT_DIALOGRANK = 66;

  private static final int LAYOUT_DIALOGSHARDSLAYOUT = 67;

  private static final int LAYOUT_DIALOGSHARE = 68;

  private static final int LAYOUT_DIALOGTASK = 69;

  private static final int LAYOUT_DIALOGTEENAGEMODETIMELIMIT = 70;

  private static final int LAYOUT_DIALOGTOURIST = 71;

  private static final int LAYOUT_DIALOGUSEBACKPACKPROP = 72;

  private static final int LAYOUT_DIALOGUSEPROPRESULT = 73;

  private static final int LAYOUT_DIALOGVERSIONUPDATED = 74;

  private static final int LAYOUT_DIALOGVIRTUALSTORYLOADING = 75;

  /**
   * dialogue_select_item_layout gets 76, after every dialog_ layout, because the underscore in
   * "dialog_" sorts before the "u" in "dialogue". Its tag is checked as
   * "layout/dialogue_select_item_layout_0", spelled out in full.
   */
  private static final int LAYOUT_DIALOGUESELECTITEMLAYOUT = 76;

  private static final int LAYOUT_EXPRESSEMOJIITEM = 77;

  private static final int LAYOUT_FINDHEADERITEM = 78;

  private static final int LAYOUT_FOOTERRANKBOTTOM = 79;

  /**
   * Codes 80 through 108 are the fragment_ layouts, from fragment_achieve_content to
   * fragment_virtual_story.
   */
  private static final int LAYOUT_FRAGMENTACHIEVECONTENT = 80;

  private static final int LAYOUT_FRAGMENTACHIEVEHIGHLIGHT = 81;

  private static final int LAYOUT_FRAGMENTACHIEVERANK = 82;

  private static final int LAYOUT_FRAGMENTALBUM = 83;

  private static final int LAYOUT_FRAGMENTALLPIC = 84;

  private static final int LAYOUT_FRAGMENTCHALLENGECONTENT = 85;

  private static final int LAYOUT_FRAGMENTCHAT = 86;

  private static final int LAYOUT_FRAGMENTCHATHELPLAYOUT = 87;

  private static final int LAYOUT_FRAGMENTCHATSHARDS = 88;

  private static final int LAYOUT_FRAGMENTCHATSTORY = 89;

  private static final int LAYOUT_FRAGMENTCIRCLE = 90;

  private static final int LAYOUT_FRAGMENTCONTENTCHAT = 91;

  private static final int LAYOUT_FRAGMENTEMOJIPACK = 92;

  private static final int LAYOUT_FRAGMENTEXPRESSEMOJI = 93;

  private static final int LAYOUT_FRAGMENTFIND = 94;

  private static final int LAYOUT_FRAGMENTFINDCONTENT = 95;

  private static final int LAYOUT_FRAGMENTFIVEATTRIS = 96;

  private static final int LAYOUT_FRAGMENTFREEPIC = 97;

  private static final int LAYOUT_FRAGMENTGAME = 98;

  private static final int LAYOUT_FRAGMENTINFO = 99;

  private static final int LAYOUT_FRAGMENTMAINCONTENT = 100;

  private static final int LAYOUT_FRAGMENTPAYPIC = 101;

  private static final int LAYOUT_FRAGMENTREMIND = 102;

  /**
   * fragment_remind (102) and fragment_remind2 (103) are separate resources with separate binding
   * classes. The trailing 2 is part of the resource name, so code 103 checks for the tag
   * "layout/fragment_remind2_0".
   */
  private static final int LAYOUT_FRAGMENTREMIND2 = 103;

  private static final int LAYOUT_FRAGMENTREWRITERESULT = 104;

  private static final int LAYOUT_FRAGMENTREWRITESTORY = 105;

  private static final int LAYOUT_FRAGMENTTASK = 106;

  private static final int LAYOUT_FRAGMENTUNITY = 107;

  private static final int LAYOUT_FRAGMENTVIRTUALSTORY = 108;

  /**
   * header_item (109) and find_header_item (78) share the "header_item" ending but are separate
   * keys. Tags are compared as whole strings, so neither tag can select the other's case.
   */
  private static final int LAYOUT_HEADERITEM = 109;

  private static final int LAYOUT_HIGHLIGHTLISTFOOTERITEM = 110;

  private static final int LAYOUT_HOMENAVIGATIONCENTERITEM = 111;

  private static final int LAYOUT_ITEMACHIEVEMENTTIMEEVENT = 112;

  private static final int LAYOUT_ITEMBACKPACKPROPVIEW = 113;

  private static final int LAYOUT_ITEMCARDLAYOUT = 114;

  private static final int LAYOUT_ITEMCHATHELPLAYOUT = 115;

  private static final int LAYOUT_ITEMCHATINTIMACYREWARD = 116;

  private static final int LAYOUT_ITEMCHATMESSAGEACCOMPANY = 117;

  private static final int LAYOUT_ITEMCHATMESSAGEMISSCALL = 118;

  private static final int LAYOUT_ITEMCHATMESSAGENPC = 119;

  private static final int LAYOUT_ITEMCHATMESSAGESTORYCHANGE = 120;

  private static final int LAYOUT_ITEMCHATMESSAGESTORYFRAGMENT = 121;

  private static final int LAYOUT_ITEMCHATMESSAGESTORYUNLOCK = 122;

  private static final int LAYOUT_ITEMCHATMESSAGEUSER = 123;

  private static final int LAYOUT_ITEMCHATMESSAGEVOICECALL = 124;

  private static final int LAYOUT_ITEMCHATSTORYLAYOUT = 125;

  /**
   * item_choose_ending (126) is one of the seven array-constructed layouts, so it has a case in
   * both getDataBinder overloads. The other item_ layouts, 112 through 144, appear only in the
   * single-view switch.
   */
  private static final int LAYOUT_ITEMCHOOSEENDING = 126;

  private static final int LAYOUT_ITEMCIRCLELAYOUT = 127;

  private static final int LAYOUT_ITEMDIAMONDMALL = 128;

  private static final int LAYOUT_ITEMNORMALVIRTUALSTORY = 129;

  private static final int LAYOUT_ITEMPOPULARITYPROGRESS = 130;

  private static final int LAYOUT_ITEMPOPULARITYPROGRESSWITHGIFT = 131;

  private static final int LAYOUT_ITEMRANKLAYOUT = 132;

  private static final int LAYOUT_ITEMREWRITERESULTFIVEATTR = 133;

  private static final int LAYOUT_ITEMSTORYENDINGALBUM = 134;

  private static final int LAYOUT_ITEMSTORYLINEENDING = 135;

  private static final int LAYOUT_ITEMTASKATTR = 136;

  private static final int LAYOUT_ITEMTASKLAYOUT = 137;

  private static final int LAYOUT_ITEMTASKOPTIONLAYOUT = 138;

  private static final int LAYOUT_ITEMTASKPROP = 139;

  private static final int LAYOUT_ITEMUNLOCKEDVIRTUALSTORY = 140;

  private static final int LAYOUT_ITEMUSEPROPVIRTUALPERSON = 141;

  private static final int LAYOUT_ITEMVIRTUALALBUMPICTURE = 142;

  private static final int LAYOUT_ITEMVIRTUALINTIMACYLEVEL = 143;

  private static final int LAYOUT_ITEMVIRTUALSTORYLINEENDINGLIST = 144;

  private static final int LAYOUT_LEVELNAVIGATION = 145;

  private static final int LAYOUT_LOGINDIALOG = 146;

  private static final int LAYOUT_MECONTENTVIEW = 147;

  private static final int LAYOUT_MENAVIGATION = 148;

  private static final int LAYOUT_MYITEMLAYOUT = 149;

  private static final int LAYOUT_POPUPTIMEEVENTSFILTERVIEW = 150;

  /**
   * The rc_ layouts take codes 151 through 154 and are handled like every other single-root
   * layout: one tag each and one binding class each.
   */
  private static final int LAYOUT_RCCHATTEXTLAYOUT = 151;

  private static final int LAYOUT_RCCHATTOPICLAYOUT = 152;

  private static final int LAYOUT_RCCONTENTCHATLAYOUT = 153;

  private static final int LAYOUT_RCFINDCHATLAYOUT = 154;

  /**
   * rewrite_option_view (155) is array-constructed as well. A call that passes its resource id
   * with a View[] reaches the second switch, while every code without an array case falls through
   * that switch to null.
   */
  private static final int LAYOUT_REWRITEOPTIONVIEW = 155;

  private static final int LAYOUT_REWRITERESULTHEADER = 156;

  private static final int LAYOUT_SHARDLAYOUT = 157;

  private static final int LAYOUT_STORYBOTTOMBAR = 158;

  private static final int LAYOUT_TABLAYOUT = 159;

  /**
   * Codes 160 through 188 are mostly view_ layouts in alphabetical order.
   * view_task_intimacy_content is the exception: it is coded 191 at the end of the list instead of
   * sitting between view_task_empty (177) and view_task_result_award_finish (178).
   */
  private static final int LAYOUT_VIEWBOTTOMLOGIN = 160;

  private static final int LAYOUT_VIEWBOTTOMRANK = 161;

  /**
   * view_chat_operate (162) and view_chat_reward (163) are both array-constructed. In the View[]
   * switch they are listed after view_reward_notification rather than in code order, which changes
   * nothing, because the switch matches by value and not by position.
   */
  private static final int LAYOUT_VIEWCHATOPERATE = 162;

  private static final int LAYOUT_VIEWCHATREWARD = 163;

  private static final int LAYOUT_VIEWCIRCLEITEM = 164;

  private static final int LAYOUT_VIEWEDITTEXT = 165;

  /**
   * view_expend_text_layout (166) is array-constructed. Its name is used exactly as it stands in
   * the constant, the tag "layout/view_expend_text_layout_0" and the binding class name.
   */
  private static final int LAYOUT_VIEWEXPENDTEXTLAYOUT = 166;

  private static final int LAYOUT_VIEWINFOITEM = 167;

  private static final int LAYOUT_VIEWINTIMACYITEM = 168;

  private static final int LAYOUT_VIEWINTIMACYLEVEL = 169;

  private static final int LAYOUT_VIEWNETWORKERROR = 170;

  private static final int LAYOUT_VIEWOPERATELAYOUT = 171;

  private static final int LAYOUT_VIEWQUICKLOGIN = 172;

  /**
   * view_reward_notification (173) is the last of the seven array-constructed layouts in code
   * order. The other six are 47, 126, 155, 162, 163 and 166.
   */
  private static final int LAYOUT_VIEWREWARDNOTIFICATION = 173;

  private static final int LAYOUT_VIEWTASKATTR = 174;

  private static final int LAYOUT_VIEWTASKDETAIL = 175;

  private static final int LAYOUT_VIEWTASKDETAILHEAD = 176;

  private static final int LAYOUT_VIEWTASKEMPTY = 177;

  private static final int LAYOUT_VIEWTASKRESULTAWARDFINISH = 178;

  private static final int LAYOUT_VIEWTASKRESULTAWARDSUCCESS = 179;

  private static final int LAYOUT_VIEWTASKRESULTBIGFINAL = 180;

  private static final int LAYOUT_VIEWTASKRESULTBIGFINISH = 181;

  private static final int LAYOUT_VIEWTASKRESULTBIGSUCCESS = 182;

  private static final int LAYOUT_VIEWTASKRESULTNORMALFAIL = 183;

  private static final int LAYOUT_VIEWTASKRESULTNORMALFINISH = 184;

  private static final int LAYOUT_VIEWTASKRESULTNORMALSUCCESS = 185;

  private static final int LAYOUT_VIEWTASKSTARTBIG = 186;

  private static final int LAYOUT_VIEWTASKSTARTNORMAL = 187;

  private static final int LAYOUT_VIEWVIRTUALBOX = 188;

  private static final int LAYOUT_VIRTUALDETAILFIVEATTRS = 189;

  private static final int LAYOUT_VIRTUALDETAILINTIMACYVIEW = 190;

  /**
   * The highest code is 191 and the codes run from 1 without gaps, so 191 layouts are registered.
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both created with 190, but that is
   * only an initial capacity, and both containers grow to hold the 191st entry.
   */
  private static final int LAYOUT_VIEWTASKINTIMACYCONTENT = 191;

  /**
   * Maps each R.layout id to its local code. SparseIntArray keeps its keys sorted and finds one by
   * binary search, so with 191 keys a lookup takes at most 8 comparisons (2^8 = 256 > 191). A key
   * that is not present gives 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // The static block runs once, when the class is initialized and before any getDataBinder call
    // can read the table, so a lookup never sees a partly filled map. Keys are resource ids and
    // values are local codes; if two layouts had the same R.layout id, the later put would
    // overwrite the earlier one's code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog, LAYOUT_ACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_header_layout, LAYOUT_ACHIEVEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_navigation, LAYOUT_ACHIEVENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_banner, LAYOUT_ACHIEVEMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_header_view, LAYOUT_ACHIEVEMENTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_door, LAYOUT_ACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack, LAYOUT_ACTIVITYBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chanage_head_img, LAYOUT_ACTIVITYCHANAGEHEADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle, LAYOUT_ACTIVITYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_game, LAYOUT_ACTIVITYCIRCLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_circle, LAYOUT_ACTIVITYCROSSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deactivate, LAYOUT_ACTIVITYDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ending_detail, LAYOUT_ACTIVITYENDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif, LAYOUT_ACTIVITYGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code_detail, LAYOUT_ACTIVITYLOGINCODEDETAIL);
    // Worked example: this put stores R.layout.activity_main → 21. getDataBinder called with that
    // id reads 21 from the table and takes the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_picture, LAYOUT_ACTIVITYMYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_preview, LAYOUT_ACTIVITYPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_back, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preset_layout, LAYOUT_ACTIVITYPRESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_teenage_mode_password, LAYOUT_ACTIVITYRETRIEVETEENAGEMODEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mall, LAYOUT_ACTIVITYSHOPMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_bg, LAYOUT_ACTIVITYSTORYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_rewrite, LAYOUT_ACTIVITYSTORYREWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_mode, LAYOUT_ACTIVITYTEENAGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_mode_password, LAYOUT_ACTIVITYTEENAGEMODEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_chat, LAYOUT_ACTIVITYTESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ui_test, LAYOUT_ACTIVITYUITEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_detail, LAYOUT_ACTIVITYVIRTUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_motion, LAYOUT_ACTIVITYVIRTUALMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_story_detail, LAYOUT_ACTIVITYVIRTUALSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attr_item_layout, LAYOUT_ATTRITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_nickname_activity, LAYOUT_CHANGENICKNAMEACTIVITY);
    // Array-constructed layouts such as chat_virtual_avatar_view are registered the same way as
    // all the others. Whether a View or a View[] reaches the binding constructor depends only on
    // which getDataBinder overload the caller uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_virtual_avatar_view, LAYOUT_CHATVIRTUALAVATARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deactivate_dialog, LAYOUT_DEACTIVATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_store_comment_success, LAYOUT_DIALOGAPPSTORECOMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buyprops_confirm, LAYOUT_DIALOGBUYPROPSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_mall, LAYOUT_DIALOGDIAMONDMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_teenage_mode, LAYOUT_DIALOGENABLETEENAGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ending_choose, LAYOUT_DIALOGENDINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game, LAYOUT_DIALOGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_level, LAYOUT_DIALOGINTIMACYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_app_store, LAYOUT_DIALOGOPENAPPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_choose, LAYOUT_DIALOGPAYMENTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_intro, LAYOUT_DIALOGPERMISSIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popularity_progress, LAYOUT_DIALOGPOPULARITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popularity_reward, LAYOUT_DIALOGPOPULARITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_props_effect_play, LAYOUT_DIALOGPROPSEFFECTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank, LAYOUT_DIALOGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shards_layout, LAYOUT_DIALOGSHARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task, LAYOUT_DIALOGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teenage_mode_time_limit, LAYOUT_DIALOGTEENAGEMODETIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tourist, LAYOUT_DIALOGTOURIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_backpack_prop, LAYOUT_DIALOGUSEBACKPACKPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_prop_result, LAYOUT_DIALOGUSEPROPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_updated, LAYOUT_DIALOGVERSIONUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtual_story_loading, LAYOUT_DIALOGVIRTUALSTORYLOADING);
    // dialogue_select_item_layout is registered under its own resource id. Its code 76 is separate
    // from every dialog_ code, even though the names start the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_select_item_layout, LAYOUT_DIALOGUESELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_emoji_item, LAYOUT_EXPRESSEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_header_item, LAYOUT_FINDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rank_bottom, LAYOUT_FOOTERRANKBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achieve_content, LAYOUT_FRAGMENTACHIEVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achieve_highlight, LAYOUT_FRAGMENTACHIEVEHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achieve_rank, LAYOUT_FRAGMENTACHIEVERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_pic, LAYOUT_FRAGMENTALLPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_content, LAYOUT_FRAGMENTCHALLENGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_help_layout, LAYOUT_FRAGMENTCHATHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_shards, LAYOUT_FRAGMENTCHATSHARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_story, LAYOUT_FRAGMENTCHATSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_chat, LAYOUT_FRAGMENTCONTENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_pack, LAYOUT_FRAGMENTEMOJIPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_emoji, LAYOUT_FRAGMENTEXPRESSEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_content, LAYOUT_FRAGMENTFINDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_attris, LAYOUT_FRAGMENTFIVEATTRIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_pic, LAYOUT_FRAGMENTFREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_content, LAYOUT_FRAGMENTMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_pic, LAYOUT_FRAGMENTPAYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
    // fragment_remind2 maps to 103, right after fragment_remind's 102. The two resource ids are
    // separate keys, so each leads to its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind2, LAYOUT_FRAGMENTREMIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewrite_result, LAYOUT_FRAGMENTREWRITERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewrite_story, LAYOUT_FRAGMENTREWRITESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unity, LAYOUT_FRAGMENTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_story, LAYOUT_FRAGMENTVIRTUALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.highlight_list_footer_item, LAYOUT_HIGHLIGHTLISTFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_navigation_center_item, LAYOUT_HOMENAVIGATIONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_time_event, LAYOUT_ITEMACHIEVEMENTTIMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_prop_view, LAYOUT_ITEMBACKPACKPROPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_layout, LAYOUT_ITEMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_help_layout, LAYOUT_ITEMCHATHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_intimacy_reward, LAYOUT_ITEMCHATINTIMACYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_accompany, LAYOUT_ITEMCHATMESSAGEACCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_miss_call, LAYOUT_ITEMCHATMESSAGEMISSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_npc, LAYOUT_ITEMCHATMESSAGENPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_story_change, LAYOUT_ITEMCHATMESSAGESTORYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_story_fragment, LAYOUT_ITEMCHATMESSAGESTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_story_unlock, LAYOUT_ITEMCHATMESSAGESTORYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_user, LAYOUT_ITEMCHATMESSAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_voice_call, LAYOUT_ITEMCHATMESSAGEVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_story_layout, LAYOUT_ITEMCHATSTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_ending, LAYOUT_ITEMCHOOSEENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_layout, LAYOUT_ITEMCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_mall, LAYOUT_ITEMDIAMONDMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_virtual_story, LAYOUT_ITEMNORMALVIRTUALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popularity_progress, LAYOUT_ITEMPOPULARITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popularity_progress_with_gift, LAYOUT_ITEMPOPULARITYPROGRESSWITHGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_layout, LAYOUT_ITEMRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewrite_result_five_attr, LAYOUT_ITEMREWRITERESULTFIVEATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_ending_album, LAYOUT_ITEMSTORYENDINGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_line_ending, LAYOUT_ITEMSTORYLINEENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_attr, LAYOUT_ITEMTASKATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_layout, LAYOUT_ITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_option_layout, LAYOUT_ITEMTASKOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_prop, LAYOUT_ITEMTASKPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlocked_virtual_story, LAYOUT_ITEMUNLOCKEDVIRTUALSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_prop_virtual_person, LAYOUT_ITEMUSEPROPVIRTUALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_album_picture, LAYOUT_ITEMVIRTUALALBUMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_intimacy_level, LAYOUT_ITEMVIRTUALINTIMACYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_story_line_ending_list, LAYOUT_ITEMVIRTUALSTORYLINEENDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_navigation, LAYOUT_LEVELNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_content_view, LAYOUT_MECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_navigation, LAYOUT_MENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_item_layout, LAYOUT_MYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_time_events_filter_view, LAYOUT_POPUPTIMEEVENTSFILTERVIEW);
    // Each of the four rc_ layouts is registered here. A view inflated from any of them must carry
    // its own "layout/rc_…_0" tag to be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_chat_text_layout, LAYOUT_RCCHATTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_chat_topic_layout, LAYOUT_RCCHATTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_content_chat_layout, LAYOUT_RCCONTENTCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_find_chat_layout, LAYOUT_RCFINDCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewrite_option_view, LAYOUT_REWRITEOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewrite_result_header, LAYOUT_REWRITERESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shard_layout, LAYOUT_SHARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_bottom_bar, LAYOUT_STORYBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_login, LAYOUT_VIEWBOTTOMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_rank, LAYOUT_VIEWBOTTOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_operate, LAYOUT_VIEWCHATOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_reward, LAYOUT_VIEWCHATREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_circle_item, LAYOUT_VIEWCIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_text, LAYOUT_VIEWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expend_text_layout, LAYOUT_VIEWEXPENDTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_item, LAYOUT_VIEWINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intimacy_item, LAYOUT_VIEWINTIMACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intimacy_level, LAYOUT_VIEWINTIMACYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operate_layout, LAYOUT_VIEWOPERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_login, LAYOUT_VIEWQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reward_notification, LAYOUT_VIEWREWARDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_attr, LAYOUT_VIEWTASKATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_detail, LAYOUT_VIEWTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_detail_head, LAYOUT_VIEWTASKDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_empty, LAYOUT_VIEWTASKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_award_finish, LAYOUT_VIEWTASKRESULTAWARDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_award_success, LAYOUT_VIEWTASKRESULTAWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_big_final, LAYOUT_VIEWTASKRESULTBIGFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_big_finish, LAYOUT_VIEWTASKRESULTBIGFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_big_success, LAYOUT_VIEWTASKRESULTBIGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_normal_fail, LAYOUT_VIEWTASKRESULTNORMALFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_normal_finish, LAYOUT_VIEWTASKRESULTNORMALFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_result_normal_success, LAYOUT_VIEWTASKRESULTNORMALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_start_big, LAYOUT_VIEWTASKSTARTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_start_normal, LAYOUT_VIEWTASKSTARTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_virtual_box, LAYOUT_VIEWVIRTUALBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_detail_five_attrs, LAYOUT_VIRTUALDETAILFIVEATTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_detail_intimacy_view, LAYOUT_VIRTUALDETAILINTIMACYVIEW);
    // view_task_intimacy_content is put last, after the virtual_detail_ entries. SparseIntArray
    // inserts each key in sorted position, so the order of these put calls has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_intimacy_content, LAYOUT_VIEWTASKINTIMACYCONTENT);
  }

  /**
   * Builds the binding for a single root view. layoutId is first turned into a local code, and an
   * unknown id returns null without touching the view. A known id requires the view to carry a
   * non-null tag equal to the one string expected for that layout; anything else throws instead of
   * returning null. The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, which is why no local code is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put in the static block pass this test. Any other resource id gives 0 here, skips
    // the tag check entirely and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. Each case compares it with String.equals on a literal, so a
      // tag that is not a String simply fails to match and reaches that case's
      // IllegalArgumentException, rather than causing a ClassCastException.
      final Object tag = view.getTag();
      // A known layout with no tag at all is reported here as a RuntimeException before the switch
      // runs. The per-layout messages below therefore only ever describe a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and either returns a new binding or throws, so no case
      // falls through into the next one. The switch can finish without a match only when a code
      // from the table has no case here.
      switch(localizedLayoutId) {
        // Worked example: R.layout.account_dialog gives 1, and the tag must then be exactly
        // "layout/account_dialog_0". A tag such as "account_dialog" fails equals and throws, with
        // that tag in the message.
        case  LAYOUT_ACCOUNTDIALOG: {
          if ("layout/account_dialog_0".equals(tag)) {
            return new AccountDialogBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString. The caller therefore sees what was
          // actually on the view.
          throw new IllegalArgumentException("The tag for account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEHEADERLAYOUT: {
          if ("layout/achieve_header_layout_0".equals(tag)) {
            // A new binding object is created on every successful call. This method caches
            // nothing, so two calls for the same view return two separate
            // AchieveHeaderLayoutBindingImpl instances.
            return new AchieveHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achieve_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVENAVIGATION: {
          if ("layout/achieve_navigation_0".equals(tag)) {
            return new AchieveNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achieve_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTBANNER: {
          if ("layout/achievement_banner_0".equals(tag)) {
            return new AchievementBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_banner is invalid. Received: " + tag);
        }
        // Code 5 is reached from R.layout.achievement_header_view. Its tag check is independent of
        // achievement_banner's (code 4), so if the two views' tags were swapped, both calls would
        // throw.
        case  LAYOUT_ACHIEVEMENTHEADERVIEW: {
          if ("layout/achievement_header_view_0".equals(tag)) {
            return new AchievementHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPGUIDE: {
          if ("layout/activity_app_guide_0".equals(tag)) {
            return new ActivityAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKDOOR: {
          if ("layout/activity_back_door_0".equals(tag)) {
            return new ActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKPACK: {
          if ("layout/activity_backpack_0".equals(tag)) {
            return new ActivityBackpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backpack is invalid. Received: " + tag);
        }
        // activity_chanage_head_img keeps its resource spelling in the constant, the tag and the
        // class name. The tag string here must match the resource name exactly for this case to
        // succeed.
        case  LAYOUT_ACTIVITYCHANAGEHEADIMG: {
          if ("layout/activity_chanage_head_img_0".equals(tag)) {
            return new ActivityChanageHeadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chanage_head_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLE: {
          if ("layout/activity_circle_0".equals(tag)) {
            return new ActivityCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEGAME: {
          if ("layout/activity_circle_game_0".equals(tag)) {
            return new ActivityCircleGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROSSCIRCLE: {
          if ("layout/activity_cross_circle_0".equals(tag)) {
            return new ActivityCrossCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEACTIVATE: {
          if ("layout/activity_deactivate_0".equals(tag)) {
            return new ActivityDeactivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deactivate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDINGDETAIL: {
          if ("layout/activity_ending_detail_0".equals(tag)) {
            return new ActivityEndingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ending_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIF: {
          if ("layout/activity_gif_0".equals(tag)) {
            return new ActivityGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODEDETAIL: {
          if ("layout/activity_login_code_detail_0".equals(tag)) {
            return new ActivityLoginCodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code_detail is invalid. Received: " + tag);
        }
        // The root of activity_main must carry "layout/activity_main_0". A view inflated from
        // another layout but passed with activity_main's id fails this check and throws, so the id
        // and the view must come from the same inflation.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPICTURE: {
          if ("layout/activity_my_picture_0".equals(tag)) {
            return new ActivityMyPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPREVIEW: {
          if ("layout/activity_pic_preview_0".equals(tag)) {
            return new ActivityPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACK: {
          if ("layout/activity_play_back_0".equals(tag)) {
            return new ActivityPlayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESETLAYOUT: {
          if ("layout/activity_preset_layout_0".equals(tag)) {
            return new ActivityPresetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preset_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        // equals compares the whole string and is case-sensitive, so for this long tag a prefix
        // such as "layout/activity_retrieve_teenage_mode" or a variant in different case throws.
        case  LAYOUT_ACTIVITYRETRIEVETEENAGEMODEPASSWORD: {
          if ("layout/activity_retrieve_teenage_mode_password_0".equals(tag)) {
            return new ActivityRetrieveTeenageModePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_teenage_mode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALL: {
          if ("layout/activity_shop_mall_0".equals(tag)) {
            return new ActivityShopMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYBG: {
          if ("layout/activity_story_bg_0".equals(tag)) {
            return new ActivityStoryBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYREWRITE: {
          if ("layout/activity_story_rewrite_0".equals(tag)) {
            return new ActivityStoryRewriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_rewrite is invalid. Received: " + tag);
        }
        // activity_teenage_mode (35) and activity_teenage_mode_password (36) have tags that differ
        // only by the "_password" suffix. Because the comparison covers the whole string, neither
        // tag is accepted by the other's case.
        case  LAYOUT_ACTIVITYTEENAGEMODE: {
          if ("layout/activity_teenage_mode_0".equals(tag)) {
            return new ActivityTeenageModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGEMODEPASSWORD: {
          if ("layout/activity_teenage_mode_password_0".equals(tag)) {
            return new ActivityTeenageModePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_mode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTCHAT: {
          if ("layout/activity_test_chat_0".equals(tag)) {
            return new ActivityTestChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUITEST: {
          if ("layout/activity_ui_test_0".equals(tag)) {
            return new ActivityUiTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ui_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALDETAIL: {
          if ("layout/activity_virtual_detail_0".equals(tag)) {
            return new ActivityVirtualDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALMOTION: {
          if ("layout/activity_virtual_motion_0".equals(tag)) {
            return new ActivityVirtualMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALSTORYDETAIL: {
          if ("layout/activity_virtual_story_detail_0".equals(tag)) {
            return new ActivityVirtualStoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_story_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // attr_item_layout (45) takes the first case after the activity_ block and follows the
        // same pattern: a single-view constructor and one accepted tag.
        case  LAYOUT_ATTRITEMLAYOUT: {
          if ("layout/attr_item_layout_0".equals(tag)) {
            return new AttrItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attr_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGENICKNAMEACTIVITY: {
          if ("layout/change_nickname_activity_0".equals(tag)) {
            return new ChangeNicknameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_nickname_activity is invalid. Received: " + tag);
        }
        // This binding's constructor takes View[], so the single root is wrapped in a new
        // one-element array. For one view, that gives the same constructor call as the View[]
        // overload makes when passed an array holding just that view.
        case  LAYOUT_CHATVIRTUALAVATARVIEW: {
          if ("layout/chat_virtual_avatar_view_0".equals(tag)) {
            return new ChatVirtualAvatarViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_virtual_avatar_view is invalid. Received: " + tag);
        }
        // deactivate_dialog's case sits between the array-constructed chat_virtual_avatar_view and
        // the dialog_ cases. It takes a plain View again, as do all the following cases up to
        // item_choose_ending.
        case  LAYOUT_DEACTIVATEDIALOG: {
          if ("layout/deactivate_dialog_0".equals(tag)) {
            return new DeactivateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deactivate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPSTORECOMMENTSUCCESS: {
          if ("layout/dialog_app_store_comment_success_0".equals(tag)) {
            return new DialogAppStoreCommentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_store_comment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYPROPSCONFIRM: {
          if ("layout/dialog_buyprops_confirm_0".equals(tag)) {
            return new DialogBuypropsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buyprops_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAMONDMALL: {
          if ("layout/dialog_diamond_mall_0".equals(tag)) {
            return new DialogDiamondMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENABLETEENAGEMODE: {
          if ("layout/dialog_enable_teenage_mode_0".equals(tag)) {
            return new DialogEnableTeenageModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_teenage_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDINGCHOOSE: {
          if ("layout/dialog_ending_choose_0".equals(tag)) {
            return new DialogEndingChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ending_choose is invalid. Received: " + tag);
        }
        // dialog_game (54) is separate from fragment_game (98) and activity_circle_game (13). Each
        // accepts only its own full tag and returns its own binding class.
        case  LAYOUT_DIALOGGAME: {
          if ("layout/dialog_game_0".equals(tag)) {
            return new DialogGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEW: {
          if ("layout/dialog_image_preview_0".equals(tag)) {
            return new DialogImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTIMACYLEVEL: {
          if ("layout/dialog_intimacy_level_0".equals(tag)) {
            return new DialogIntimacyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intimacy_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENAPPSTORE: {
          if ("layout/dialog_open_app_store_0".equals(tag)) {
            return new DialogOpenAppStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_app_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTCHOOSE: {
          if ("layout/dialog_payment_choose_0".equals(tag)) {
            return new DialogPaymentChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONINTRO: {
          if ("layout/dialog_permission_intro_0".equals(tag)) {
            return new DialogPermissionIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPULARITYPROGRESS: {
          if ("layout/dialog_popularity_progress_0".equals(tag)) {
            return new DialogPopularityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popularity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPULARITYREWARD: {
          if ("layout/dialog_popularity_reward_0".equals(tag)) {
            return new DialogPopularityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popularity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROPSEFFECTPLAY: {
          if ("layout/dialog_props_effect_play_0".equals(tag)) {
            return new DialogPropsEffectPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_props_effect_play is invalid. Received: " + tag);
        }
        // dialog_rank (66) and activity_rank (28) each have their own code and tag. Passing
        // R.layout.dialog_rank with a view tagged "layout/activity_rank_0" reaches this case and
        // throws.
        case  LAYOUT_DIALOGRANK: {
          if ("layout/dialog_rank_0".equals(tag)) {
            return new DialogRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARDSLAYOUT: {
          if ("layout/dialog_shards_layout_0".equals(tag)) {
            return new DialogShardsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shards_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASK: {
          if ("layout/dialog_task_0".equals(tag)) {
            return new DialogTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEENAGEMODETIMELIMIT: {
          if ("layout/dialog_teenage_mode_time_limit_0".equals(tag)) {
            return new DialogTeenageModeTimeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teenage_mode_time_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOURIST: {
          if ("layout/dialog_tourist_0".equals(tag)) {
            return new DialogTouristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tourist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEBACKPACKPROP: {
          if ("layout/dialog_use_backpack_prop_0".equals(tag)) {
            return new DialogUseBackpackPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_backpack_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPROPRESULT: {
          if ("layout/dialog_use_prop_result_0".equals(tag)) {
            return new DialogUsePropResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_prop_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPDATED: {
          if ("layout/dialog_version_updated_0".equals(tag)) {
            return new DialogVersionUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRTUALSTORYLOADING: {
          if ("layout/dialog_virtual_story_loading_0".equals(tag)) {
            return new DialogVirtualStoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virtual_story_loading is invalid. Received: " + tag);
        }
        // The "dialogue" spelling is part of both the resource name and the tag, so the check
        // below expects "layout/dialogue_select_item_layout_0" and nothing shorter.
        case  LAYOUT_DIALOGUESELECTITEMLAYOUT: {
          if ("layout/dialogue_select_item_layout_0".equals(tag)) {
            return new DialogueSelectItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_select_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSEMOJIITEM: {
          if ("layout/express_emoji_item_0".equals(tag)) {
            return new ExpressEmojiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_emoji_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDHEADERITEM: {
          if ("layout/find_header_item_0".equals(tag)) {
            return new FindHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERRANKBOTTOM: {
          if ("layout/footer_rank_bottom_0".equals(tag)) {
            return new FooterRankBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_rank_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVECONTENT: {
          if ("layout/fragment_achieve_content_0".equals(tag)) {
            return new FragmentAchieveContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achieve_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEHIGHLIGHT: {
          if ("layout/fragment_achieve_highlight_0".equals(tag)) {
            return new FragmentAchieveHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achieve_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVERANK: {
          if ("layout/fragment_achieve_rank_0".equals(tag)) {
            return new FragmentAchieveRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achieve_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPIC: {
          if ("layout/fragment_all_pic_0".equals(tag)) {
            return new FragmentAllPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGECONTENT: {
          if ("layout/fragment_challenge_content_0".equals(tag)) {
            return new FragmentChallengeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_content is invalid. Received: " + tag);
        }
        // fragment_chat shares its prefix with fragment_chat_help_layout, fragment_chat_shards and
        // fragment_chat_story. Because equals compares whole strings,
        // "layout/fragment_chat_story_0" never satisfies this case.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATHELPLAYOUT: {
          if ("layout/fragment_chat_help_layout_0".equals(tag)) {
            return new FragmentChatHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSHARDS: {
          if ("layout/fragment_chat_shards_0".equals(tag)) {
            return new FragmentChatShardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_shards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSTORY: {
          if ("layout/fragment_chat_story_0".equals(tag)) {
            return new FragmentChatStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLE: {
          if ("layout/fragment_circle_0".equals(tag)) {
            return new FragmentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTCHAT: {
          if ("layout/fragment_content_chat_0".equals(tag)) {
            return new FragmentContentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJIPACK: {
          if ("layout/fragment_emoji_pack_0".equals(tag)) {
            return new FragmentEmojiPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSEMOJI: {
          if ("layout/fragment_express_emoji_0".equals(tag)) {
            return new FragmentExpressEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDCONTENT: {
          if ("layout/fragment_find_content_0".equals(tag)) {
            return new FragmentFindContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVEATTRIS: {
          if ("layout/fragment_five_attris_0".equals(tag)) {
            return new FragmentFiveAttrisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_attris is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPIC: {
          if ("layout/fragment_free_pic_0".equals(tag)) {
            return new FragmentFreePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pic is invalid. Received: " + tag);
        }
        // fragment_game (98) needs "layout/fragment_game_0". A view carrying dialog_game's tag but
        // passed with this id throws here instead of being bound as a dialog.
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCONTENT: {
          if ("layout/fragment_main_content_0".equals(tag)) {
            return new FragmentMainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPIC: {
          if ("layout/fragment_pay_pic_0".equals(tag)) {
            return new FragmentPayPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMIND: {
          if ("layout/fragment_remind_0".equals(tag)) {
            return new FragmentRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
        }
        // Code 103 accepts only "layout/fragment_remind2_0". A view tagged for fragment_remind
        // throws here when passed with R.layout.fragment_remind2.
        case  LAYOUT_FRAGMENTREMIND2: {
          if ("layout/fragment_remind2_0".equals(tag)) {
            return new FragmentRemind2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWRITERESULT: {
          if ("layout/fragment_rewrite_result_0".equals(tag)) {
            return new FragmentRewriteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewrite_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWRITESTORY: {
          if ("layout/fragment_rewrite_story_0".equals(tag)) {
            return new FragmentRewriteStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewrite_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITY: {
          if ("layout/fragment_unity_0".equals(tag)) {
            return new FragmentUnityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALSTORY: {
          if ("layout/fragment_virtual_story_0".equals(tag)) {
            return new FragmentVirtualStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_story is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEM: {
          if ("layout/header_item_0".equals(tag)) {
            return new HeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHLIGHTLISTFOOTERITEM: {
          if ("layout/highlight_list_footer_item_0".equals(tag)) {
            return new HighlightListFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for highlight_list_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENAVIGATIONCENTERITEM: {
          if ("layout/home_navigation_center_item_0".equals(tag)) {
            return new HomeNavigationCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_navigation_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACHIEVEMENTTIMEEVENT: {
          if ("layout/item_achievement_time_event_0".equals(tag)) {
            return new ItemAchievementTimeEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achievement_time_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKPACKPROPVIEW: {
          if ("layout/item_backpack_prop_view_0".equals(tag)) {
            return new ItemBackpackPropViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backpack_prop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLAYOUT: {
          if ("layout/item_card_layout_0".equals(tag)) {
            return new ItemCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHELPLAYOUT: {
          if ("layout/item_chat_help_layout_0".equals(tag)) {
            return new ItemChatHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATINTIMACYREWARD: {
          if ("layout/item_chat_intimacy_reward_0".equals(tag)) {
            return new ItemChatIntimacyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_intimacy_reward is invalid. Received: " + tag);
        }
        // Codes 117 through 124 are the eight item_chat_message_ layouts: accompany, miss_call,
        // npc, story_change, story_fragment, story_unlock, user and voice_call. Each has its own
        // tag, and any row view of these must be passed with the id it was inflated from.
        case  LAYOUT_ITEMCHATMESSAGEACCOMPANY: {
          if ("layout/item_chat_message_accompany_0".equals(tag)) {
            return new ItemChatMessageAccompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_accompany is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEMISSCALL: {
          if ("layout/item_chat_message_miss_call_0".equals(tag)) {
            return new ItemChatMessageMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_miss_call is invalid. Received: " + tag);
        }
        // item_chat_message_npc (119) and item_chat_message_user (123) are separate cases with
        // separate binding classes; this mapper never chooses between them on its own, it only
        // follows the layout id it is given.
        case  LAYOUT_ITEMCHATMESSAGENPC: {
          if ("layout/item_chat_message_npc_0".equals(tag)) {
            return new ItemChatMessageNpcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_npc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGESTORYCHANGE: {
          if ("layout/item_chat_message_story_change_0".equals(tag)) {
            return new ItemChatMessageStoryChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_story_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGESTORYFRAGMENT: {
          if ("layout/item_chat_message_story_fragment_0".equals(tag)) {
            return new ItemChatMessageStoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_story_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGESTORYUNLOCK: {
          if ("layout/item_chat_message_story_unlock_0".equals(tag)) {
            return new ItemChatMessageStoryUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_story_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEUSER: {
          if ("layout/item_chat_message_user_0".equals(tag)) {
            return new ItemChatMessageUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEVOICECALL: {
          if ("layout/item_chat_message_voice_call_0".equals(tag)) {
            return new ItemChatMessageVoiceCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_voice_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSTORYLAYOUT: {
          if ("layout/item_chat_story_layout_0".equals(tag)) {
            return new ItemChatStoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_story_layout is invalid. Received: " + tag);
        }
        // item_choose_ending is array-constructed, so the view is wrapped in a one-element array.
        // The View[] overload below accepts the same tag and passes the caller's array through
        // instead.
        case  LAYOUT_ITEMCHOOSEENDING: {
          if ("layout/item_choose_ending_0".equals(tag)) {
            return new ItemChooseEndingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_choose_ending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLELAYOUT: {
          if ("layout/item_circle_layout_0".equals(tag)) {
            return new ItemCircleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAMONDMALL: {
          if ("layout/item_diamond_mall_0".equals(tag)) {
            return new ItemDiamondMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diamond_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNORMALVIRTUALSTORY: {
          if ("layout/item_normal_virtual_story_0".equals(tag)) {
            return new ItemNormalVirtualStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_normal_virtual_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARITYPROGRESS: {
          if ("layout/item_popularity_progress_0".equals(tag)) {
            return new ItemPopularityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popularity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARITYPROGRESSWITHGIFT: {
          if ("layout/item_popularity_progress_with_gift_0".equals(tag)) {
            return new ItemPopularityProgressWithGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popularity_progress_with_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLAYOUT: {
          if ("layout/item_rank_layout_0".equals(tag)) {
            return new ItemRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWRITERESULTFIVEATTR: {
          if ("layout/item_rewrite_result_five_attr_0".equals(tag)) {
            return new ItemRewriteResultFiveAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewrite_result_five_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYENDINGALBUM: {
          if ("layout/item_story_ending_album_0".equals(tag)) {
            return new ItemStoryEndingAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_ending_album is invalid. Received: " + tag);
        }
        // item_story_line_ending (135) and item_virtual_story_line_ending_list (144) are separate
        // layouts. The shorter tag is not accepted by the longer one's case, and the reverse holds
        // as well.
        case  LAYOUT_ITEMSTORYLINEENDING: {
          if ("layout/item_story_line_ending_0".equals(tag)) {
            return new ItemStoryLineEndingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_line_ending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKATTR: {
          if ("layout/item_task_attr_0".equals(tag)) {
            return new ItemTaskAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLAYOUT: {
          if ("layout/item_task_layout_0".equals(tag)) {
            return new ItemTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOPTIONLAYOUT: {
          if ("layout/item_task_option_layout_0".equals(tag)) {
            return new ItemTaskOptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKPROP: {
          if ("layout/item_task_prop_0".equals(tag)) {
            return new ItemTaskPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNLOCKEDVIRTUALSTORY: {
          if ("layout/item_unlocked_virtual_story_0".equals(tag)) {
            return new ItemUnlockedVirtualStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unlocked_virtual_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEPROPVIRTUALPERSON: {
          if ("layout/item_use_prop_virtual_person_0".equals(tag)) {
            return new ItemUsePropVirtualPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_use_prop_virtual_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIRTUALALBUMPICTURE: {
          if ("layout/item_virtual_album_picture_0".equals(tag)) {
            return new ItemVirtualAlbumPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_album_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIRTUALINTIMACYLEVEL: {
          if ("layout/item_virtual_intimacy_level_0".equals(tag)) {
            return new ItemVirtualIntimacyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_intimacy_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIRTUALSTORYLINEENDINGLIST: {
          if ("layout/item_virtual_story_line_ending_list_0".equals(tag)) {
            return new ItemVirtualStoryLineEndingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_story_line_ending_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELNAVIGATION: {
          if ("layout/level_navigation_0".equals(tag)) {
            return new LevelNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MECONTENTVIEW: {
          if ("layout/me_content_view_0".equals(tag)) {
            return new MeContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENAVIGATION: {
          if ("layout/me_navigation_0".equals(tag)) {
            return new MeNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITEMLAYOUT: {
          if ("layout/my_item_layout_0".equals(tag)) {
            return new MyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTIMEEVENTSFILTERVIEW: {
          if ("layout/popup_time_events_filter_view_0".equals(tag)) {
            return new PopupTimeEventsFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_time_events_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RCCHATTEXTLAYOUT: {
          if ("layout/rc_chat_text_layout_0".equals(tag)) {
            return new RcChatTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_chat_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RCCHATTOPICLAYOUT: {
          if ("layout/rc_chat_topic_layout_0".equals(tag)) {
            return new RcChatTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_chat_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RCCONTENTCHATLAYOUT: {
          if ("layout/rc_content_chat_layout_0".equals(tag)) {
            return new RcContentChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_content_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RCFINDCHATLAYOUT: {
          if ("layout/rc_find_chat_layout_0".equals(tag)) {
            return new RcFindChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_find_chat_layout is invalid. Received: " + tag);
        }
        // rewrite_option_view is another array-constructed layout and is wrapped here the same
        // way. With several root views, only the View[] overload passes all of them to the
        // constructor.
        case  LAYOUT_REWRITEOPTIONVIEW: {
          if ("layout/rewrite_option_view_0".equals(tag)) {
            return new RewriteOptionViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rewrite_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REWRITERESULTHEADER: {
          if ("layout/rewrite_result_header_0".equals(tag)) {
            return new RewriteResultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewrite_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARDLAYOUT: {
          if ("layout/shard_layout_0".equals(tag)) {
            return new ShardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYBOTTOMBAR: {
          if ("layout/story_bottom_bar_0".equals(tag)) {
            return new StoryBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_bottom_bar is invalid. Received: " + tag);
        }
        // tab_layout (159) is bound like any other single-root layout. Its tag is
        // "layout/tab_layout_0", and its binding class is TabLayoutBindingImpl.
        case  LAYOUT_TABLAYOUT: {
          if ("layout/tab_layout_0".equals(tag)) {
            return new TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMLOGIN: {
          if ("layout/view_bottom_login_0".equals(tag)) {
            return new ViewBottomLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMRANK: {
          if ("layout/view_bottom_rank_0".equals(tag)) {
            return new ViewBottomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_rank is invalid. Received: " + tag);
        }
        // view_chat_operate is wrapped into a one-element View array, as its constructor requires.
        // Its View[] case below checks the same tag on views[0].
        case  LAYOUT_VIEWCHATOPERATE: {
          if ("layout/view_chat_operate_0".equals(tag)) {
            return new ViewChatOperateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_chat_operate is invalid. Received: " + tag);
        }
        // view_chat_reward follows the same array wrapping. Its only accepted tag is
        // "layout/view_chat_reward_0".
        case  LAYOUT_VIEWCHATREWARD: {
          if ("layout/view_chat_reward_0".equals(tag)) {
            return new ViewChatRewardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_chat_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCIRCLEITEM: {
          if ("layout/view_circle_item_0".equals(tag)) {
            return new ViewCircleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_circle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXT: {
          if ("layout/view_edit_text_0".equals(tag)) {
            return new ViewEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text is invalid. Received: " + tag);
        }
        // view_expend_text_layout is array-constructed, so the single view is wrapped. The tag
        // keeps the resource spelling exactly as it is.
        case  LAYOUT_VIEWEXPENDTEXTLAYOUT: {
          if ("layout/view_expend_text_layout_0".equals(tag)) {
            return new ViewExpendTextLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_expend_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOITEM: {
          if ("layout/view_info_item_0".equals(tag)) {
            return new ViewInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTIMACYITEM: {
          if ("layout/view_intimacy_item_0".equals(tag)) {
            return new ViewIntimacyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_intimacy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTIMACYLEVEL: {
          if ("layout/view_intimacy_level_0".equals(tag)) {
            return new ViewIntimacyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_intimacy_level is invalid. Received: " + tag);
        }
        // view_network_error (170) and dialog_network_error (58) are distinct layouts, and each
        // case accepts only its own tag.
        case  LAYOUT_VIEWNETWORKERROR: {
          if ("layout/view_network_error_0".equals(tag)) {
            return new ViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATELAYOUT: {
          if ("layout/view_operate_layout_0".equals(tag)) {
            return new ViewOperateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUICKLOGIN: {
          if ("layout/view_quick_login_0".equals(tag)) {
            return new ViewQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quick_login is invalid. Received: " + tag);
        }
        // view_reward_notification is the last array-constructed case in this switch. Every case
        // after it passes the view directly.
        case  LAYOUT_VIEWREWARDNOTIFICATION: {
          if ("layout/view_reward_notification_0".equals(tag)) {
            return new ViewRewardNotificationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_reward_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKATTR: {
          if ("layout/view_task_attr_0".equals(tag)) {
            return new ViewTaskAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKDETAIL: {
          if ("layout/view_task_detail_0".equals(tag)) {
            return new ViewTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKDETAILHEAD: {
          if ("layout/view_task_detail_head_0".equals(tag)) {
            return new ViewTaskDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKEMPTY: {
          if ("layout/view_task_empty_0".equals(tag)) {
            return new ViewTaskEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_empty is invalid. Received: " + tag);
        }
        // Codes 178 through 185 are eight view_task_result_ layouts. This mapper does not choose
        // between them; each resource id leads to exactly one of them, and its tag must match.
        case  LAYOUT_VIEWTASKRESULTAWARDFINISH: {
          if ("layout/view_task_result_award_finish_0".equals(tag)) {
            return new ViewTaskResultAwardFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_award_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTAWARDSUCCESS: {
          if ("layout/view_task_result_award_success_0".equals(tag)) {
            return new ViewTaskResultAwardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_award_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTBIGFINAL: {
          if ("layout/view_task_result_big_final_0".equals(tag)) {
            return new ViewTaskResultBigFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_big_final is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTBIGFINISH: {
          if ("layout/view_task_result_big_finish_0".equals(tag)) {
            return new ViewTaskResultBigFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_big_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTBIGSUCCESS: {
          if ("layout/view_task_result_big_success_0".equals(tag)) {
            return new ViewTaskResultBigSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_big_success is invalid. Received: " + tag);
        }
        // view_task_result_normal_fail (183) needs "layout/view_task_result_normal_fail_0". A view
        // tagged for normal_finish or normal_success throws here.
        case  LAYOUT_VIEWTASKRESULTNORMALFAIL: {
          if ("layout/view_task_result_normal_fail_0".equals(tag)) {
            return new ViewTaskResultNormalFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_normal_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTNORMALFINISH: {
          if ("layout/view_task_result_normal_finish_0".equals(tag)) {
            return new ViewTaskResultNormalFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_normal_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKRESULTNORMALSUCCESS: {
          if ("layout/view_task_result_normal_success_0".equals(tag)) {
            return new ViewTaskResultNormalSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_result_normal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKSTARTBIG: {
          if ("layout/view_task_start_big_0".equals(tag)) {
            return new ViewTaskStartBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_start_big is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKSTARTNORMAL: {
          if ("layout/view_task_start_normal_0".equals(tag)) {
            return new ViewTaskStartNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_start_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIRTUALBOX: {
          if ("layout/view_virtual_box_0".equals(tag)) {
            return new ViewVirtualBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_virtual_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALDETAILFIVEATTRS: {
          if ("layout/virtual_detail_five_attrs_0".equals(tag)) {
            return new VirtualDetailFiveAttrsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_detail_five_attrs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALDETAILINTIMACYVIEW: {
          if ("layout/virtual_detail_intimacy_view_0".equals(tag)) {
            return new VirtualDetailIntimacyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_detail_intimacy_view is invalid. Received: " + tag);
        }
        // Code 191, view_task_intimacy_content, is the last case. It comes after
        // virtual_detail_intimacy_view to match the order of the constants, and its tag check
        // works like every other case.
        case  LAYOUT_VIEWTASKINTIMACYCONTENT: {
          if ("layout/view_task_intimacy_content_0".equals(tag)) {
            return new ViewTaskIntimacyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_intimacy_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a code with no case. A
    // null return tells the caller this mapper has no binding for the layout, while a registered
    // id with a wrong tag never gets this far.
    return null;
  }

  /**
   * Builds a binding for a layout whose root consists of several views. Only the seven
   * array-constructed layouts have cases here, so any other registered id, even one the
   * single-view overload handles, falls through to null. The whole array is passed to the
   * constructor, but only views[0] has its tag checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects the views[0] read below. A null or empty array returns null before the
    // id is looked up, so even a registered id gives null in that case.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same rule as the single-view overload apply: an unregistered id gives
    // 0 and leads straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a registered layout throws before any
        // case is tried, even when the layout has no array case.
        throw new RuntimeException("view must have a tag");
      }
      // Cases are listed by layout, not in code order; the switch matches by value, so the order
      // does not affect which branch runs.
      switch(localizedLayoutId) {
        // Worked example: views = {a, b} with a tagged "layout/chat_virtual_avatar_view_0" gives
        // code 47, and the binding is built from the whole {a, b} array.
        case  LAYOUT_CHATVIRTUALAVATARVIEW: {
          if ("layout/chat_virtual_avatar_view_0".equals(tag)) {
            return new ChatVirtualAvatarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_virtual_avatar_view is invalid. Received: " + tag);
        }
        // item_choose_ending (126) gets the caller's array unchanged. A views[0] tag for any other
        // layout throws here.
        case  LAYOUT_ITEMCHOOSEENDING: {
          if ("layout/item_choose_ending_0".equals(tag)) {
            return new ItemChooseEndingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_choose_ending is invalid. Received: " + tag);
        }
        // rewrite_option_view (155) receives the caller's array as it is, so the constructor sees
        // every root view and not just the first.
        case  LAYOUT_REWRITEOPTIONVIEW: {
          if ("layout/rewrite_option_view_0".equals(tag)) {
            return new RewriteOptionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rewrite_option_view is invalid. Received: " + tag);
        }
        // view_expend_text_layout (166) checks its tag on views[0] only; the other views are
        // passed through without a check.
        case  LAYOUT_VIEWEXPENDTEXTLAYOUT: {
          if ("layout/view_expend_text_layout_0".equals(tag)) {
            return new ViewExpendTextLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_expend_text_layout is invalid. Received: " + tag);
        }
        // view_reward_notification (173) is matched by value even though it is listed before codes
        // 162 and 163.
        case  LAYOUT_VIEWREWARDNOTIFICATION: {
          if ("layout/view_reward_notification_0".equals(tag)) {
            return new ViewRewardNotificationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reward_notification is invalid. Received: " + tag);
        }
        // view_chat_operate (162) gets the caller's array as it is. The single-view overload
        // covers the one-view case by wrapping.
        case  LAYOUT_VIEWCHATOPERATE: {
          if ("layout/view_chat_operate_0".equals(tag)) {
            return new ViewChatOperateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chat_operate is invalid. Received: " + tag);
        }
        // view_chat_reward (163) is the last array case. A registered code that is not among these
        // seven leaves the switch without a match.
        case  LAYOUT_VIEWCHATREWARD: {
          if ("layout/view_chat_reward_0".equals(tag)) {
            return new ViewChatRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chat_reward is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered ids and for registered layouts that have no array case. For
    // example, R.layout.activity_main with a non-empty, tagged array returns null here.
    return null;
  }

  /**
   * Reverses getDataBinder's lookup by turning a root-view tag into its R.layout id. A null tag or
   * an unknown tag returns 0, the same "not found" value SparseIntArray uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) is allowed and would simply miss here, so this check only returns 0 early.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/dialog_game_0" gives R.layout.dialog_game, while "dialog_game" or
    // any tag not put in InnerLayoutIdLookup gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the Integer is unboxed to int, because unboxing null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name from InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "OnClickListener" and "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 2 returns null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on; here there is a single mapper from the data-binding
   * base adapters package. A new list and a new mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's name. Unqualified, it would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for data-binding variables. It is abstract and has only static
   * members, so it is never instantiated and acts as a namespace. Its static block runs when sKeys
   * is first read, which is the first convertBrIdToString call, not when the outer class is
   * loaded.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all"; ids 1 and 2 carry the variable names used by the layouts, keyed by their
      // numeric ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup, it is initialized on
   * the first read of sKeys, and getDataBinder never triggers that because it does not use this
   * class.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap(190) rounds its table up to 256 buckets, which gives a resize threshold of 256 ×
     * 0.75 = 192. The 191 puts below therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(190);

    static {
      // Each key is the tag expected in the matching getDataBinder case. Each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's code. For example,
      // "layout/account_dialog_0" gives R.layout.account_dialog, which gives code 1 and then
      // AccountDialogBindingImpl.
      sKeys.put("layout/account_dialog_0", R.layout.account_dialog);
      sKeys.put("layout/achieve_header_layout_0", R.layout.achieve_header_layout);
      sKeys.put("layout/achieve_navigation_0", R.layout.achieve_navigation);
      sKeys.put("layout/achievement_banner_0", R.layout.achievement_banner);
      sKeys.put("layout/achievement_header_view_0", R.layout.achievement_header_view);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_app_guide_0", R.layout.activity_app_guide);
      sKeys.put("layout/activity_back_door_0", R.layout.activity_back_door);
      sKeys.put("layout/activity_backpack_0", R.layout.activity_backpack);
      sKeys.put("layout/activity_chanage_head_img_0", R.layout.activity_chanage_head_img);
      sKeys.put("layout/activity_circle_0", R.layout.activity_circle);
      sKeys.put("layout/activity_circle_game_0", R.layout.activity_circle_game);
      sKeys.put("layout/activity_cross_circle_0", R.layout.activity_cross_circle);
      sKeys.put("layout/activity_deactivate_0", R.layout.activity_deactivate);
      sKeys.put("layout/activity_ending_detail_0", R.layout.activity_ending_detail);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_gif_0", R.layout.activity_gif);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_login_code_detail_0", R.layout.activity_login_code_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_picture_0", R.layout.activity_my_picture);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_pic_preview_0", R.layout.activity_pic_preview);
      sKeys.put("layout/activity_play_back_0", R.layout.activity_play_back);
      sKeys.put("layout/activity_preset_layout_0", R.layout.activity_preset_layout);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_retrieve_teenage_mode_password_0", R.layout.activity_retrieve_teenage_mode_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_mall_0", R.layout.activity_shop_mall);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_story_bg_0", R.layout.activity_story_bg);
      sKeys.put("layout/activity_story_rewrite_0", R.layout.activity_story_rewrite);
      sKeys.put("layout/activity_teenage_mode_0", R.layout.activity_teenage_mode);
      sKeys.put("layout/activity_teenage_mode_password_0", R.layout.activity_teenage_mode_password);
      sKeys.put("layout/activity_test_chat_0", R.layout.activity_test_chat);
      sKeys.put("layout/activity_ui_test_0", R.layout.activity_ui_test);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_virtual_detail_0", R.layout.activity_virtual_detail);
      sKeys.put("layout/activity_virtual_motion_0", R.layout.activity_virtual_motion);
      sKeys.put("layout/activity_virtual_story_detail_0", R.layout.activity_virtual_story_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/attr_item_layout_0", R.layout.attr_item_layout);
      sKeys.put("layout/change_nickname_activity_0", R.layout.change_nickname_activity);
      // This tag is accepted by both getDataBinder overloads, because chat_virtual_avatar_view has
      // a case in each switch.
      sKeys.put("layout/chat_virtual_avatar_view_0", R.layout.chat_virtual_avatar_view);
      sKeys.put("layout/deactivate_dialog_0", R.layout.deactivate_dialog);
      sKeys.put("layout/dialog_app_store_comment_success_0", R.layout.dialog_app_store_comment_success);
      sKeys.put("layout/dialog_buyprops_confirm_0", R.layout.dialog_buyprops_confirm);
      sKeys.put("layout/dialog_diamond_mall_0", R.layout.dialog_diamond_mall);
      sKeys.put("layout/dialog_enable_teenage_mode_0", R.layout.dialog_enable_teenage_mode);
      sKeys.put("layout/dialog_ending_choose_0", R.layout.dialog_ending_choose);
      sKeys.put("layout/dialog_game_0", R.layout.dialog_game);
      sKeys.put("layout/dialog_image_preview_0", R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_intimacy_level_0", R.layout.dialog_intimacy_level);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_network_error_0", R.layout.dialog_network_error);
      sKeys.put("layout/dialog_open_app_store_0", R.layout.dialog_open_app_store);
      sKeys.put("layout/dialog_payment_choose_0", R.layout.dialog_payment_choose);
      sKeys.put("layout/dialog_permission_intro_0", R.layout.dialog_permission_intro);
      sKeys.put("layout/dialog_popularity_progress_0", R.layout.dialog_popularity_progress);
      sKeys.put("layout/dialog_popularity_reward_0", R.layout.dialog_popularity_reward);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_props_effect_play_0", R.layout.dialog_props_effect_play);
      sKeys.put("layout/dialog_rank_0", R.layout.dialog_rank);
      sKeys.put("layout/dialog_shards_layout_0", R.layout.dialog_shards_layout);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_task_0", R.layout.dialog_task);
      sKeys.put("layout/dialog_teenage_mode_time_limit_0", R.layout.dialog_teenage_mode_time_limit);
      sKeys.put("layout/dialog_tourist_0", R.layout.dialog_tourist);
      sKeys.put("layout/dialog_use_backpack_prop_0", R.layout.dialog_use_backpack_prop);
      sKeys.put("layout/dialog_use_prop_result_0", R.layout.dialog_use_prop_result);
      sKeys.put("layout/dialog_version_updated_0", R.layout.dialog_version_updated);
      sKeys.put("layout/dialog_virtual_story_loading_0", R.layout.dialog_virtual_story_loading);
      sKeys.put("layout/dialogue_select_item_layout_0", R.layout.dialogue_select_item_layout);
      sKeys.put("layout/express_emoji_item_0", R.layout.express_emoji_item);
      sKeys.put("layout/find_header_item_0", R.layout.find_header_item);
      sKeys.put("layout/footer_rank_bottom_0", R.layout.footer_rank_bottom);
      sKeys.put("layout/fragment_achieve_content_0", R.layout.fragment_achieve_content);
      sKeys.put("layout/fragment_achieve_highlight_0", R.layout.fragment_achieve_highlight);
      sKeys.put("layout/fragment_achieve_rank_0", R.layout.fragment_achieve_rank);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_all_pic_0", R.layout.fragment_all_pic);
      sKeys.put("layout/fragment_challenge_content_0", R.layout.fragment_challenge_content);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_help_layout_0", R.layout.fragment_chat_help_layout);
      sKeys.put("layout/fragment_chat_shards_0", R.layout.fragment_chat_shards);
      sKeys.put("layout/fragment_chat_story_0", R.layout.fragment_chat_story);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_content_chat_0", R.layout.fragment_content_chat);
      sKeys.put("layout/fragment_emoji_pack_0", R.layout.fragment_emoji_pack);
      sKeys.put("layout/fragment_express_emoji_0", R.layout.fragment_express_emoji);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_find_content_0", R.layout.fragment_find_content);
      sKeys.put("layout/fragment_five_attris_0", R.layout.fragment_five_attris);
      sKeys.put("layout/fragment_free_pic_0", R.layout.fragment_free_pic);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_main_content_0", R.layout.fragment_main_content);
      sKeys.put("layout/fragment_pay_pic_0", R.layout.fragment_pay_pic);
      sKeys.put("layout/fragment_remind_0", R.layout.fragment_remind);
      // fragment_remind2's tag maps back to its own resource id, separate from fragment_remind's
      // entry just above it.
      sKeys.put("layout/fragment_remind2_0", R.layout.fragment_remind2);
      sKeys.put("layout/fragment_rewrite_result_0", R.layout.fragment_rewrite_result);
      sKeys.put("layout/fragment_rewrite_story_0", R.layout.fragment_rewrite_story);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_unity_0", R.layout.fragment_unity);
      sKeys.put("layout/fragment_virtual_story_0", R.layout.fragment_virtual_story);
      sKeys.put("layout/header_item_0", R.layout.header_item);
      sKeys.put("layout/highlight_list_footer_item_0", R.layout.highlight_list_footer_item);
      sKeys.put("layout/home_navigation_center_item_0", R.layout.home_navigation_center_item);
      sKeys.put("layout/item_achievement_time_event_0", R.layout.item_achievement_time_event);
      sKeys.put("layout/item_backpack_prop_view_0", R.layout.item_backpack_prop_view);
      sKeys.put("layout/item_card_layout_0", R.layout.item_card_layout);
      sKeys.put("layout/item_chat_help_layout_0", R.layout.item_chat_help_layout);
      sKeys.put("layout/item_chat_intimacy_reward_0", R.layout.item_chat_intimacy_reward);
      sKeys.put("layout/item_chat_message_accompany_0", R.layout.item_chat_message_accompany);
      sKeys.put("layout/item_chat_message_miss_call_0", R.layout.item_chat_message_miss_call);
      sKeys.put("layout/item_chat_message_npc_0", R.layout.item_chat_message_npc);
      sKeys.put("layout/item_chat_message_story_change_0", R.layout.item_chat_message_story_change);
      sKeys.put("layout/item_chat_message_story_fragment_0", R.layout.item_chat_message_story_fragment);
      sKeys.put("layout/item_chat_message_story_unlock_0", R.layout.item_chat_message_story_unlock);
      sKeys.put("layout/item_chat_message_user_0", R.layout.item_chat_message_user);
      sKeys.put("layout/item_chat_message_voice_call_0", R.layout.item_chat_message_voice_call);
      sKeys.put("layout/item_chat_story_layout_0", R.layout.item_chat_story_layout);
      // item_choose_ending's tag resolves here like any other. The mapper decides whether to wrap
      // the view in an array only when the binding is built, never when a tag is looked up.
      sKeys.put("layout/item_choose_ending_0", R.layout.item_choose_ending);
      sKeys.put("layout/item_circle_layout_0", R.layout.item_circle_layout);
      sKeys.put("layout/item_diamond_mall_0", R.layout.item_diamond_mall);
      sKeys.put("layout/item_normal_virtual_story_0", R.layout.item_normal_virtual_story);
      sKeys.put("layout/item_popularity_progress_0", R.layout.item_popularity_progress);
      sKeys.put("layout/item_popularity_progress_with_gift_0", R.layout.item_popularity_progress_with_gift);
      sKeys.put("layout/item_rank_layout_0", R.layout.item_rank_layout);
      sKeys.put("layout/item_rewrite_result_five_attr_0", R.layout.item_rewrite_result_five_attr);
      sKeys.put("layout/item_story_ending_album_0", R.layout.item_story_ending_album);
      sKeys.put("layout/item_story_line_ending_0", R.layout.item_story_line_ending);
      sKeys.put("layout/item_task_attr_0", R.layout.item_task_attr);
      sKeys.put("layout/item_task_layout_0", R.layout.item_task_layout);
      sKeys.put("layout/item_task_option_layout_0", R.layout.item_task_option_layout);
      sKeys.put("layout/item_task_prop_0", R.layout.item_task_prop);
      sKeys.put("layout/item_unlocked_virtual_story_0", R.layout.item_unlocked_virtual_story);
      sKeys.put("layout/item_use_prop_virtual_person_0", R.layout.item_use_prop_virtual_person);
      sKeys.put("layout/item_virtual_album_picture_0", R.layout.item_virtual_album_picture);
      sKeys.put("layout/item_virtual_intimacy_level_0", R.layout.item_virtual_intimacy_level);
      sKeys.put("layout/item_virtual_story_line_ending_list_0", R.layout.item_virtual_story_line_ending_list);
      sKeys.put("layout/level_navigation_0", R.layout.level_navigation);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/me_content_view_0", R.layout.me_content_view);
      sKeys.put("layout/me_navigation_0", R.layout.me_navigation);
      sKeys.put("layout/my_item_layout_0", R.layout.my_item_layout);
      sKeys.put("layout/popup_time_events_filter_view_0", R.layout.popup_time_events_filter_view);
      sKeys.put("layout/rc_chat_text_layout_0", R.layout.rc_chat_text_layout);
      sKeys.put("layout/rc_chat_topic_layout_0", R.layout.rc_chat_topic_layout);
      sKeys.put("layout/rc_content_chat_layout_0", R.layout.rc_content_chat_layout);
      sKeys.put("layout/rc_find_chat_layout_0", R.layout.rc_find_chat_layout);
      sKeys.put("layout/rewrite_option_view_0", R.layout.rewrite_option_view);
      sKeys.put("layout/rewrite_result_header_0", R.layout.rewrite_result_header);
      sKeys.put("layout/shard_layout_0", R.layout.shard_layout);
      sKeys.put("layout/story_bottom_bar_0", R.layout.story_bottom_bar);
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout/view_bottom_login_0", R.layout.view_bottom_login);
      sKeys.put("layout/view_bottom_rank_0", R.layout.view_bottom_rank);
      sKeys.put("layout/view_chat_operate_0", R.layout.view_chat_operate);
      sKeys.put("layout/view_chat_reward_0", R.layout.view_chat_reward);
      sKeys.put("layout/view_circle_item_0", R.layout.view_circle_item);
      sKeys.put("layout/view_edit_text_0", R.layout.view_edit_text);
      sKeys.put("layout/view_expend_text_layout_0", R.layout.view_expend_text_layout);
      sKeys.put("layout/view_info_item_0", R.layout.view_info_item);
      sKeys.put("layout/view_intimacy_item_0", R.layout.view_intimacy_item);
      sKeys.put("layout/view_intimacy_level_0", R.layout.view_intimacy_level);
      sKeys.put("layout/view_network_error_0", R.layout.view_network_error);
      sKeys.put("layout/view_operate_layout_0", R.layout.view_operate_layout);
      sKeys.put("layout/view_quick_login_0", R.layout.view_quick_login);
      sKeys.put("layout/view_reward_notification_0", R.layout.view_reward_notification);
      sKeys.put("layout/view_task_attr_0", R.layout.view_task_attr);
      sKeys.put("layout/view_task_detail_0", R.layout.view_task_detail);
      sKeys.put("layout/view_task_detail_head_0", R.layout.view_task_detail_head);
      sKeys.put("layout/view_task_empty_0", R.layout.view_task_empty);
      sKeys.put("layout/view_task_result_award_finish_0", R.layout.view_task_result_award_finish);
      sKeys.put("layout/view_task_result_award_success_0", R.layout.view_task_result_award_success);
      sKeys.put("layout/view_task_result_big_final_0", R.layout.view_task_result_big_final);
      sKeys.put("layout/view_task_result_big_finish_0", R.layout.view_task_result_big_finish);
      sKeys.put("layout/view_task_result_big_success_0", R.layout.view_task_result_big_success);
      sKeys.put("layout/view_task_result_normal_fail_0", R.layout.view_task_result_normal_fail);
      sKeys.put("layout/view_task_result_normal_finish_0", R.layout.view_task_result_normal_finish);
      sKeys.put("layout/view_task_result_normal_success_0", R.layout.view_task_result_normal_success);
      sKeys.put("layout/view_task_start_big_0", R.layout.view_task_start_big);
      sKeys.put("layout/view_task_start_normal_0", R.layout.view_task_start_normal);
      sKeys.put("layout/view_virtual_box_0", R.layout.view_virtual_box);
      sKeys.put("layout/virtual_detail_five_attrs_0", R.layout.virtual_detail_five_attrs);
      sKeys.put("layout/virtual_detail_intimacy_view_0", R.layout.virtual_detail_intimacy_view);
      // view_task_intimacy_content is put last here as well. A HashMap lookup does not depend on
      // insertion order, so placing it at the end changes nothing.
      sKeys.put("layout/view_task_intimacy_content_0", R.layout.view_task_intimacy_content);
    }
  }
}
