/*
 * Holds the state behind a virtual-character chat page and exposes it as LiveData and StateFlow.
 * It loads the character list, album, story line, intimacy, detail and accompany status through Rx
 * calls on the repositories, and reshapes each response before publishing it. Album pictures are
 * grouped by intimacy level, and a level is locked by comparing it with the last intimacy level
 * received, so fetchIntimacy should complete before fetchAlbum. New-picture urls are collected per
 * level, sent to the server by clearNewFlags, and then cleared from the album models and level
 * headers. Guide messages are queued on selection and advanced one at a time, with virtual-person
 * lines getting a speech Uri. Glide targets write extracted colors into the background flow.
 */
package com.example.chatbird.viewmodel

import app.core.AccountManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.chatbird.adapter.virtual.IntimacyLevelModel
import com.example.chatbird.adapter.virtual.VirtualPictureModel
import com.example.chatbird.app.AppApplication
import com.example.chatbird.constants.VirtualConstant.IntimacyLevelStatus
import com.example.chatbird.constants.VirtualConstant.VirtualPictureObtainStatus
import com.example.chatbird.constants.VirtualConstant.VirtualPicturePayType
import com.example.chatbird.constants.VirtualConstant.VirtualPictureVisible
import com.example.chatbird.http.api.GetPersionDetailApi
import com.example.chatbird.http.api.GetPersonIntimacyApi
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.virtual.GetAlbumPicturesApi
import com.example.chatbird.http.api.virtual.GetStoryLineApi
import com.example.chatbird.model.GuideMessage
import com.example.chatbird.model.toNPCGuidance
import com.example.chatbird.repository.AudioRepository
import com.example.chatbird.repository.ChatMessageRepository
import com.example.chatbird.repository.VirtualRepository
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MyToastUtil
import com.example.shared.story.NPCColorModel
import com.example.shared.story.NpcDetailModel
import app.imageutils.ColorExtractor
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.livedata.setValueOnMain as assignValue

/**
 * Only the two constructor repositories are injected; chatMessageRepository is created here.
 */
class VirtualViewModel(
    private val virtualRepository: VirtualRepository,
    private val audioRepository: AudioRepository,
) : ViewModel() {
    companion object

    private val chatMessageRepository = ChatMessageRepository()
    /**
     * Last story-line payload written by fetchStoryLine; it is reset to null when that request
     * fails, and no public accessor reads it.
     */
    private val storyData = MutableLiveData<GetStoryLineApi.Bean.Data?>()

    /**
     * Pair of (stories unlocked, reviewed or rewritten; all stories), e.g. 3 stories with 2 so
     * flagged gives (2, 3); null after a failed fetch.
     */
    private val _unlockHint = MutableLiveData<Pair<Int, Int>? /*(unlockedCount, totalCount)*/>()
    val unlockHint: LiveData<Pair<Int, Int>?> get() = _unlockHint

    /**
     * Fragments of every story flattened into one list, normal ones first, each group by age
     * descending.
     */
    private val _sortedFragments = MutableLiveData<List<GetStoryLineApi.Bean.StoryFragment>?>()
    val sortedFragments: LiveData<List<GetStoryLineApi.Bean.StoryFragment>?> get() = _sortedFragments

    /**
     * Success when the list response has data; a null data field gives failure("empty"), and a
     * request error gives failure with the throwable's message.
     */
    private val _virtualListStatus = MutableLiveData<ViewResult<VirtualListApi.Bean>>()
    val virtualListStatus: LiveData<ViewResult<VirtualListApi.Bean>> get() = _virtualListStatus
    /**
     * Lookup used by findVirtualPerson and selectVirtualPerson, filled only by loadVirtualList;
     * associateBy keeps the last entry when two persons share a pid.
     */
    private val virtualPersonsByPid = MutableLiveData<Map<String, VirtualListApi.Bean.Data>>()
    /**
     * Its level decides which album levels fetchAlbum marks unlocked; null counts as level 0.
     */
    private val _intimacyData = MutableLiveData<GetPersonIntimacyApi.Bean.Intimacy?>()
    val intimacyData: LiveData<GetPersonIntimacyApi.Bean.Intimacy?> get() = _intimacyData

    /**
     * 最新图片url 的记录
     */
    private val newPictureUrlsByLevel: MutableMap<Int, MutableList<String>> = mutableMapOf()
    /**
     * Starts as "" rather than null, and setSelectedPid ignores null or empty values, so nothing
     * in this class clears it once set.
     */
    private val _selectedPid = MutableLiveData<String?>("")
    val selectedPid: LiveData<String?> get() = _selectedPid

    /**
     * Null when the pid passed to selectVirtualPerson is not in the loaded list.
     */
    private val _selectedVirtualPerson = MutableLiveData<VirtualListApi.Bean.Data?>()

    val selectedVirtualPersonData: LiveData<VirtualListApi.Bean.Data?> get() = _selectedVirtualPerson

    /**
     * Replaced with a fresh LinkedList on every selection; showNextGuideMessage polls this same
     * instance in place without reassigning the LiveData.
     */
    private val guideMessageQueue = MutableLiveData<Queue<GuideMessage>?>()
    /**
     * (message just taken from the queue, whether the queue was empty after taking it), i.e. the
     * second value marks the last message.
     */
    private val _currentGuideMessage = MutableLiveData<Pair<GuideMessage?, Boolean>>()
    val currentGuideMessage: LiveData<Pair<GuideMessage?, Boolean>> get() = _currentGuideMessage

    /**
     * Same pair plus an audio Uri. For virtual-person messages it is written only after
     * text-to-speech finishes, with a null Uri when that fails.
     */
    private val _guideMessageState = MutableLiveData<Triple<GuideMessage?, Boolean, Uri?>>()
    val guideMessageState: LiveData<Triple<GuideMessage?, Boolean, Uri?>> get() = _guideMessageState
    private val _virtualInfoFlow = MutableStateFlow<NpcDetailModel?>(null)
    val virtualInfoFlow: StateFlow<NpcDetailModel?> get() = _virtualInfoFlow
    /**
     * Written by both Glide targets, so whichever bitmap finishes last sets the color.
     */
    private val _backgroundFlow = MutableStateFlow<NPCColorModel?>(null)
    val backgroundFlow: StateFlow<NPCColorModel?> get() = _backgroundFlow
    private val _currentVirtualDetail = MutableLiveData<GetPersionDetailApi.Bean?>()
    val currentVirtualDetail: LiveData<GetPersionDetailApi.Bean?> get() = _currentVirtualDetail

    private val _albumItems = MutableLiveData<List<IntimacyLevelModel>>(emptyList())
    val albumItems: LiveData<List<IntimacyLevelModel>> get() = _albumItems
    /**
     * Maps are mutated in place by several methods and then re-published as the same instance to
     * notify observers.
     */
    private val _albumItemsByLevel = MutableLiveData<MutableMap<Int, MutableList<VirtualPictureModel>>>(
        HashMap()
    )
    val albumItemsByLevel: LiveData<MutableMap<Int, MutableList<VirtualPictureModel>>> get() = _albumItemsByLevel
    /**
     * Starts false and is reset to false by release; it holds the server's data, which may be
     * null.
     */
    private val _accompanyCheckResult = MutableLiveData<Boolean?>(false)
    val accompanyCheckResult: LiveData<Boolean?> get() = _accompanyCheckResult
    // TODO 图片选中状态记录
    private val _selectedUrl = MutableLiveData<String?>(null)
    val selectedUrl: LiveData<String?> get() = _selectedUrl

    /**
     * The subscription is not stored or disposed here; any cancellation depends on what
     * fetchVirtualList does with owner.
     */
    fun loadVirtualList(owner: LifecycleOwner) {
        virtualRepository.fetchVirtualList(owner).compose(RxThreadCompose.observableToMain())
            .subscribe({ result ->
                if (result.data != null) {
                    _virtualListStatus.postValue(ViewResult.success(result))
                    val dataMap = result.data
                        .associateBy { it.pid }
                    virtualPersonsByPid.postValue(dataMap)
                } else {
                    _virtualListStatus.postValue(ViewResult.failure("empty"))
                }
            }, { throwable ->
                _virtualListStatus.postValue(ViewResult.failure(throwable.message))
            })
    }

    /**
     * Returns null until loadVirtualList has delivered its map, and for any pid not in it.
     */
    fun findVirtualPerson(pid: String?): VirtualListApi.Bean.Data? = virtualPersonsByPid.value?.get(pid)

    fun findVirtualPersonName(pid: String?) = findVirtualPerson(pid)?.name

    /**
     * Creates the level's list on first use and skips duplicates, e.g. adding (2, "a") twice
     * leaves level 2 as ["a"].
     */
    fun addNewPictureUrl(level: Int, url: String) {
        if (!newPictureUrlsByLevel.containsKey(level)) {
            newPictureUrlsByLevel[level] = mutableListOf()
        }
        // The !! cannot fail because the list was created just above when missing.
        val urls = newPictureUrlsByLevel[level]!!
        if (urls.indexOf(url) < 0) {
            urls.add(url)
        }
    }

    /**
     * 更新最新图片标志，为了消除该等级的头图"NEW"标
     */
    fun updateNewFlag(level: Int) {
        // Does nothing until both the album map and the header list are loaded. The level header
        // keeps its NEW marker while any picture of that level still reports isNew.
        val pictures = albumItemsByLevel.value?.get(level) ?: return
        val items = albumItems.value ?: return
        pictures.forEach {
            if (it.data.isNew()) {
                // 如果还有最新解锁，则无需更新
                return
            }
        }
        items.find {
            it.level == level
        }?.run {
            if (isNew == true) {
                isNew = false
                LogUtils.d("VirtualViewModel", "update new flag Level:$level,true->false")
                // Re-sets the same list instance only to notify observers; this is setValue, so it
                // must run on the main thread.
                _albumItems.value = items
            }
        }
    }

    /**
     * 查询是否有剧本陪伴中
     */
    fun checkAccompany(owner: LifecycleOwner) {
        // Reads the selected pid at call time; failures only show a toast and leave the previous
        // result in place.
        virtualRepository.fetchCheckAccompany(owner, selectedPid.value)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({ result ->
                _accompanyCheckResult.assignValue(result.data)
            }, { e ->
                MyToastUtil.show(e.message)
            })
    }

    /** On each return to the chat page the accompany entry is checked again. */
    fun refreshUserState(owner: LifecycleOwner) {
        checkAccompany(owner)
    }

    /** The chat page closed: what it showed of its character is dropped for the next one. */
    fun release() {
        // Selection, the character list, guide queue, story data and background flow are kept;
        // only the per-character detail, album, pending new urls, selected url, intimacy and
        // accompany flag are reset.
        clearCurrentVirtualDetail()
        resetAlbum()
        clearNewPictureUrls()
        _selectedUrl.assignValue(null)
        _intimacyData.assignValue(null)
        _accompanyCheckResult.assignValue(false)
    }

    fun getSelectedVirtualPerson(): VirtualListApi.Bean.Data? = _selectedVirtualPerson.value
    /**
     * Drops pending urls for every level, so those flags are never sent by clearNewFlags.
     */
    fun clearNewPictureUrls() = newPictureUrlsByLevel.clear()
    fun resetAlbum() {
        // Fresh instances are published instead of clearing the old ones, so lists observers
        // already hold are not emptied under them.
        _albumItemsByLevel.assignValue(HashMap())
        _albumItems.assignValue(emptyList())
    }

    fun clearCurrentVirtualDetail() {
        _currentVirtualDetail.assignValue(null)
    }

    /**
     * Compares the raw int fields with enum ordinals, so the mapping depends on the declaration
     * order of those enums. When visible matches OBTAINED, PURCHASED gives OBTAINED_PAID,
     * NOT_PURCHASED gives OBTAINED_TO_BE_PAID and any other status gives OBTAINED_FREE. Otherwise
     * NOT_PURCHASED gives NOT_OBTAINED_TO_BE_PAID, and every other status gives NOT_OBTAINED_FREE.
     */
    fun resolveObtainStatus(pic: GetAlbumPicturesApi.PictureBean): VirtualPictureObtainStatus {
        return if (
            pic.visible == VirtualPictureVisible.OBTAINED.ordinal
        ) {
            if (pic.status == VirtualPicturePayType.PURCHASED.ordinal) {
                VirtualPictureObtainStatus.OBTAINED_PAID
            } else if (pic.status == VirtualPicturePayType.NOT_PURCHASED.ordinal) {
                VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID
            } else {
                VirtualPictureObtainStatus.OBTAINED_FREE
            }
        } else {
            if (pic.status == VirtualPicturePayType.NOT_PURCHASED.ordinal) {
                VirtualPictureObtainStatus.NOT_OBTAINED_TO_BE_PAID
            } else {
                VirtualPictureObtainStatus.NOT_OBTAINED_FREE
            }
        }
    }

    /**
     * 将虚拟人的信息封装为 NpcDetailModel
     */
    fun toVirtualInfo(virtualPerson: VirtualListApi.Bean.Data?): NpcDetailModel? {
        // A null person gives null, and guidance is converted only when present.
        return virtualPerson?.run {
            NpcDetailModel(
                pid = pid,
                roleId = roleId,
                circleId = circleId,
                name = name,
                signature = signature,
                avatar = avatar,
                guidance = guidance?.toNPCGuidance()
            )
        }
    }

    /**
     * Skips the request when the level has no pending urls or the pid is null; the initial "" pid
     * is not null and passes. The list is copied into sent because new urls can be added while the
     * request runs. On success, urls added meanwhile are set aside, the list is set back to
     * exactly sent, those models are cleared, and the set-aside urls are queued again. E.g. sent
     * [a, b] while c arrives gives pending [c], then clears a and b and leaves [c]. Errors are
     * only logged, so the urls stay pending.
     */
    fun clearNewFlags(owner: LifecycleOwner, level: Int) {
        val list = newPictureUrlsByLevel[level]
        if (null == list || list.isEmpty() || selectedPid.value == null) {
            LogUtils.d("VirtualViewModel", "Level:$level , clear new flag: empty or ${selectedPid.value}")
            return
        }
        LogUtils.d("VirtualViewModel", "Level:$level , clear new flag: $list")
        val sent = list.toList()
        virtualRepository.fetchClearPictureNewFlag(owner, selectedPid.value, sent)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
                LogUtils.d("VirtualViewModel", "clear picture new flag success:$it")
                val pending = newPictureUrlsByLevel[level].orEmpty().filter { it !in sent }
                newPictureUrlsByLevel[level] = sent.toMutableList()
                applyClearedNewFlags(level)
                pending.forEach { addNewPictureUrl(level, it) }
            }, { e ->
                LogUtils.wLocal(
                    "VirtualViewModel",
                    "clear picture new flag error $e "
                )
            })
    }

    /**
     * Loads through the application context, so the request is not tied to an Activity lifecycle;
     * the color lands in backgroundFlow through ResourceTarget.
     */
    fun loadResourceBackground(resId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            Glide.with(AppApplication.getAppContext())
                .asBitmap()
                .load(resId)
                .into(ResourceTarget(model = this@VirtualViewModel))
        }
    }

    // 先通过本地记录更新
    private fun applyClearedNewFlags(level: Int) {
        // If the album for this level is not loaded yet, it returns without emptying the list, so
        // the urls stay pending for a later call.
        val list = newPictureUrlsByLevel[level]
        if (null == list || list.isEmpty()) {
            return
        }
        // 如果Album面板还没有展示，则暂时无法更新
        val items = albumItemsByLevel.value?.get(level) ?: return
        if (items.isEmpty()) {
            return
        }
        // The map only serves as a url set for constant-time membership checks while scanning the
        // level's models.
        val map = LinkedHashMap<String, Boolean>().apply {
            list.forEach {
                put(it, true)
            }
        }
        for (item in items) {
            if (map.containsKey(item.data.url)) {
                item.data.clearNew()
            }
        }
        // 处理完成后置空
        newPictureUrlsByLevel[level] = mutableListOf()
        // Runs after the per-picture flags are cleared so the header check sees their new state.
        updateNewFlag(level)
    }

    /**
     * 加载背景图片
     */
    fun loadBackgroundImage(url: String) {
        // selectVirtualPerson passes "" here when the person has no cutout image.
        viewModelScope.launch(Dispatchers.Main) {
            Glide.with(AppApplication.getAppContext())
                .asBitmap()
                .load(url)
                .into(BackgroundTarget(model = this@VirtualViewModel))
        }
    }

    /**
     * Files the url under the picture's own intimacy level, and only while the picture is new.
     */
    fun registerNewPicture(model: VirtualPictureModel) {
        if (model.data.isNew()) {
            addNewPictureUrl(model.data.intimacyLevel, model.data.url)
        }
    }

    /**
     * With a null or empty queue, both message LiveData are reset and no speech is requested.
     * Otherwise the head is removed from the shared queue, so each call advances it by one.
     */
    fun showNextGuideMessage(owner: LifecycleOwner) {
        val queue = guideMessageQueue.value
        if (queue.isNullOrEmpty()) {
            _currentGuideMessage.assignValue(null to false)
            _guideMessageState.assignValue(Triple(null, false, null))
            return
        }
        // 先获取并移除头部对象作为新的current对象
        val current = queue.poll()
        _currentGuideMessage.assignValue(current to queue.isEmpty())
        current?.run {
            if (isVirtualPerson()) {
                // 虚拟人消息转语音
                requestTextToSpeech(owner, current.content, _selectedVirtualPerson.value?.pid)
            } else {
                // Non-virtual messages are published at once with no audio.
                _guideMessageState.assignValue(Triple(current, queue.isEmpty(), null))
            }
        }
    }

    /**
     * 更新整个相册的当前所选背景
     */
    fun updateCurrentBackground(url: String) {
        // Across every level, clears each current-background mark and sets it on every model whose
        // url equals the argument, so duplicate urls are all marked. postValue publishes the same
        // map instance.
        _albumItemsByLevel.value?.run {
            forEach { entry ->
                val models = entry.value
                models.forEach {
                    if (it.currentBackground == true) {
                        it.currentBackground = false
                    }
                    if (TextUtils.equals(url, it.data.url)) {
                        it.currentBackground = true
                    }
                }
            }
            _albumItemsByLevel.postValue(this)
        }
    }

    /**
     * Unlike the other fetches, no observableToMain is composed here. Fragment statuses are
     * assigned before storyData and the sorted list are published.
     */
    fun fetchStoryLine(owner: LifecycleOwner, pid: String?) {
        virtualRepository.fetchStoryLineApi(owner, pid)
            .subscribe(
                { bean ->
                    val stories = bean.data?.stories ?: emptyList()
                    assignFragmentStatus(stories)
                    storyData.assignValue(bean.data)

                    //计算解锁提示
                    val unlockedCount = bean.data?.stories?.count {
                        it.isUnlocked || it.isReviewed || it.isRewrite
                    } ?: 0

                    val hint = unlockedCount to (bean.data?.stories?.size ?: 0)
                    LogUtils.d("VirtualViewModel", "unlockStoryHint: $hint")
                    _unlockHint.assignValue(hint)

                    // A descending Boolean puts true first. E.g. (normal, age 3), (not normal, age
                    // 9), (normal, age 5) becomes (normal 5), (normal 3), (not normal 9).
                    val sorted = bean.data?.stories?.flatMap {
                        it.fragments ?: emptyList()
                    }?.sortedWith(
                        compareByDescending<GetStoryLineApi.Bean.StoryFragment> { it.isNormal }
                            .thenByDescending { it.age }
                    )?.toList() ?: emptyList()

                    _sortedFragments.assignValue(sorted)
                },
                {
                    storyData.assignValue(null)
                    _sortedFragments.assignValue(null)
                    _unlockHint.assignValue(null)
                }
            )
    }

    /**
     * An unknown pid still resets everything, giving a null selection, an empty guide queue, null
     * info and a background load of "".
     */
    fun selectVirtualPerson(pid: String?): VirtualListApi.Bean.Data? {
        val person = findVirtualPerson(pid)
        _selectedVirtualPerson.assignValue(person)
        // The guidance messages are copied into a new queue so polling does not touch the person's
        // own list.
        guideMessageQueue.assignValue(LinkedList<GuideMessage>(person?.guidance?.guideMessages ?: emptyList()))
        _currentGuideMessage.assignValue(null to false)
        _guideMessageState.assignValue(Triple(null, false, null))
        _virtualInfoFlow.value = toVirtualInfo(person)
        loadBackgroundImage(person?.guidance?.cutoutImage ?: "")
        return person
    }

    fun setSelectedUrl(url: String?) {
        _selectedUrl.assignValue(url)
    }

    /**
     * 解锁图片
     */
    fun markPicturePurchased(intimacyLevel: Int, url: String) {
        // No-op when the album is not loaded or no model in that level has the url; only the first
        // match is updated.
        val items: MutableMap<Int, MutableList<VirtualPictureModel>> = _albumItemsByLevel.value ?: return
        val item = items[intimacyLevel]?.find {
            TextUtils.equals(url, it.data.url)
        } ?: return
        item.data.status = VirtualPicturePayType.PURCHASED.ordinal
        // Obtain status is recomputed from the new pay status, e.g. a visible picture moves to
        // OBTAINED_PAID.
        item.obtainStatus = resolveObtainStatus(item.data)
        _albumItemsByLevel.postValue(items)
    }

    fun setSelectedPid(pid: String?) {
        // Null or empty pids are ignored, keeping the previous selection.
        if (TextUtils.isEmpty(pid)) {
            return
        }
        this._selectedPid.assignValue(pid)
    }

    /**
     * First links every fragment to its story's id and recordId, using -1 when the story has no
     * recordId. Then it sets localStatus as 0 (collapsed), 1 (greyed) or 2 (expanded).
     */
    private fun assignFragmentStatus(stories: List<GetStoryLineApi.Bean.Story>) {
        stories.forEach { story ->
            //绑定父子关系
            story.fragments.orEmpty().forEach { fragment ->
                fragment.storyId = story.id
                fragment.recordId = story.recordId ?: -1
            }
        }
        // 找出第一个需要改写的故事
        val rewriteIndex = stories.indexOfFirst { it?.isRewrite == true }
        // E.g. [A, B rewrite, C locked, D unlocked, E unlocked] gives A 0, B 2, C 2 (before the
        // first unlocked story), D 2 and E 1.
        if (rewriteIndex >= 0) {
            // 找出第一个展开的已解锁故事
            var firstUnlockedIndex = -1
            stories.forEachIndexed { index, story ->
                when {
                    // 改写故事之前的故事，全部是收起状态
                    index < rewriteIndex -> {
                        story.fragments?.forEach { it?.localStatus = 0 }
                    }
                    // 改写故事，展开，焦点状态
                    index == rewriteIndex -> {
                        story.fragments?.forEach { it?.localStatus = 2 }
                    }
                    // 改写故事之后的故事，根据是否已解锁决定状态
                    else -> {
                        if (story.isUnlocked && firstUnlockedIndex == -1) {
                            // 第一个已解锁的故事，展开
                            firstUnlockedIndex = index
                            story.fragments?.forEach { it?.localStatus = 2 }
                        } else if (firstUnlockedIndex != -1) {
                            // 第一个展开的已解锁故事之后的所有故事，置灰
                            story.fragments?.forEach { it?.localStatus = 1 }
                        } else {
                            // 第一个展开的已解锁故事之前的所有故事，展开
                            story.fragments?.forEach { it?.localStatus = 2 }
                        }
                    }
                }
            }
        } else {
            // Without a rewrite story, only flagged stories are collapsed, and the rest keep the
            // localStatus they arrived with.
            val unlockedOrReviewedOrRewrite = stories.filter {
                it.isUnlocked || it.isReviewed || it.isRewrite
            }
            for (story in unlockedOrReviewedOrRewrite) {
                story.fragments?.forEach { it?.localStatus = 0 }
            }
        }
    }

    /**
     * Holds a strong reference to the ViewModel until Glide delivers or clears the bitmap.
     */
    private class ResourceTarget(private val model: VirtualViewModel) : CustomTarget<Bitmap>() {

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val color = ColorExtractor.extractColors(resource)
            // Assigns StateFlow.value directly, which is allowed from any thread.
            model._backgroundFlow.value = color
        }

        /**
         * Nothing to release, since the bitmap is not kept after its colors are extracted.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Behaves exactly like ResourceTarget; only the load that uses it differs.
     */
    private class BackgroundTarget(private val model: VirtualViewModel) : CustomTarget<Bitmap>() {

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val color = ColorExtractor.extractColors(resource)
            model._backgroundFlow.value = color
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Success parses the returned data as a Uri when present, and failure publishes a null Uri so
     * the guide state still advances.
     */
    fun requestTextToSpeech(owner: LifecycleOwner, content: String?, pid: String?) {
        audioRepository.textToAudio(owner, content, pid)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                {
                    val pair = _currentGuideMessage.value
                    _guideMessageState.assignValue(Triple(pair?.first, pair?.second ?: false, it.data?.let { url -> Uri.parse(url) }))
                },
                {
                    val pair = _currentGuideMessage.value
                    _guideMessageState.assignValue(Triple(pair?.first, pair?.second ?: false, null))
                }
            )
    }

    /**
     * Blank pids are logged and skipped. Each level's pictures are sorted by visible descending,
     * and the stable sort keeps server order within equal values. A level is unlocked when the
     * intimacy level known at response time is at or above it, e.g. intimacy 2 with levels 1, 2, 3
     * gives unlocked, unlocked, locked. A level's hasNew is true if any of its pictures is new. A
     * null data field posts nothing.
     */
    fun fetchAlbum(owner: LifecycleOwner, pid: String) {
        if (TextUtils.isEmpty(pid)) {
            LogUtils.wLocal("VirtualViewModel", "fetch virtual album error pid is empty ")
            return
        }
        virtualRepository.fetchPersonAlbum(owner, pid)
            .subscribe(
                {
                    it.data?.run {
                        // LinkedHashMap keeps levels in the server's order.
                        val map = LinkedHashMap<Int, MutableList<VirtualPictureModel>>()
                        val authList = ArrayList<IntimacyLevelModel>()
                        // 当前等级
                        val currentIntimacyLevel = _intimacyData.value?.level ?: 0
                        LogUtils.iLocal(
                            "VirtualViewModel",
                            "current intimacy level: ${_intimacyData.value?.level}"
                        )
                        forEach { levelBean ->
                            val pictures = ArrayList<VirtualPictureModel>()
                            var hasNew = false
                            levelBean.pictureList
                                .sortedWith(compareByDescending<GetAlbumPicturesApi.PictureBean> { it.visible })
                                .forEach { pic ->
                                    val obtainStatus = resolveObtainStatus(pic)
                                    val dataModel = VirtualPictureModel(pic, obtainStatus)
                                    pictures.add(dataModel)
                                    if (pic.isNew()) {
                                        hasNew = true
                                    }
                                }
                            val intimacyLevel = levelBean.intimacyLevel
                            val status = if (currentIntimacyLevel >= intimacyLevel) {
                                IntimacyLevelStatus.UNLOCKED
                            } else {
                                IntimacyLevelStatus.LOCKED
                            }
                            val authItem = IntimacyLevelModel(
                                intimacyLevel,
                                status, hasNew
                            )
                            authList.add(authItem)
                            map[intimacyLevel] = pictures
                        }
                        _albumItemsByLevel.postValue(map)
                        _albumItems.postValue(authList)
                    }
                },
                {
                    LogUtils.wLocal("VirtualViewModel", "fetch virtual album error $it ")
                }
            )
    }

    fun fetchVirtualDetail(owner: LifecycleOwner, pid: String?) {
        if (TextUtils.isEmpty(pid)) {
            LogUtils.wLocal("VirtualViewModel", "fetch virtual detail error pid is empty ")
            return
        }
        // The user id comes from the account manager at call time.
        val userId = AccountManager.getUserId2()
        virtualRepository.getVirtualDetailInfo(owner, userId, pid)
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                {
                    setCurrentVirtualDetail(it)
                },
                {
                    // On error, the previously stored detail stays published.
                    LogUtils.wLocal("VirtualViewModel", "fetch virtual detail error $it ")
                }
            )
    }

    /**
     * Finds the first model with this url across all levels and stops there, even when it is not
     * new. It clears only that picture's flag, not the pending url list or the level header.
     */
    fun setClearPictureNewFlag(url: String) {
        val items = _albumItemsByLevel.value ?: return
        for ((_, value) in items) {
            value.forEach { model ->
                if (TextUtils.equals(url, model.data.url)) {
                    if (model.data.isNew()) {
                        model.data.clearNew()
                        // This is setValue, so the caller must be on the main thread.
                        _albumItemsByLevel.value = items
                    }
                    return
                }
            }
        }
    }

    fun setCurrentVirtualDetail(detail: GetPersionDetailApi.Bean) {
        _currentVirtualDetail.assignValue(detail)
    }

    /**
     * A null data field and a request error both publish null, which makes fetchAlbum treat the
     * level as 0 and lock every level above it.
     */
    fun fetchIntimacy(owner: LifecycleOwner, pid: String) {
        val user = AccountManager.getUserId2()
        virtualRepository.fetchPersonIntimacyApi(owner, user, pid)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({
               it.data?.let {data ->
                   _intimacyData.postValue(data)
               } ?:kotlin.run {
                   _intimacyData.postValue(null)
               }
            }, {
                _intimacyData.postValue(null)
            })
    }
}
