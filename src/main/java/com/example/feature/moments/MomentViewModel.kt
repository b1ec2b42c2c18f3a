/*
 * Holds the state of a moments screen: per-circle paged lists of moment items, per-circle red-dot
 * states, and flags and offsets for the comment input and award entry, each exposed as a read-only
 * StateFlow. Paging runs from loadData or loadMoreData into fetchMomentList, which calls a use
 * case in viewModelScope and passes the outcome to handleFirstPage or handleLoadMorePage. Those
 * two update a MomentListState and publish it into the circle map. Every write to that map copies
 * it, replaces one entry and publishes the copy with compareAndSet, retrying if another write got
 * in first. Comments pushed over the WebSocket arrive through onMessageReceived once
 * registerMessageHandler has run, and they also switch on that circle's red dot.
 */
package com.example.feature.moments

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import statusbar.StatusBarConfig
import app.imageutils.Logger
import app.model2.CircleRedDotState
import app.model2.MomentItem
import app.model2.MomentReplyItem
import app.moment.view.MomentReplyItemWsModel
import app.moment.view.RedDotService
import kvstore.KeyValueStore
import app.websocket.CommentUpdateModel
import app.websocket.MessageType
import app.websocket.WebSocketController
import com.example.shared.config.JsonConfig
import com.example.shared.domain.usecase.AllFetchUseCase
import com.example.shared.domain.usecase.ItemFetchUseCase
import com.example.shared.domain.usecase.KeyFetchUseCase
import com.example.shared.domain.usecase.DetailFetchUseCase
import com.example.shared.domain.usecase.NameFetchUseCase
import com.example.shared.domain.usecase.PairFetchUseCase
import com.example.shared.domain.usecase.RangeFetchUseCase
import com.example.shared.platform.ConnectivityMonitor
import com.example.shared.platform.createNetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Only the seven use cases have to be passed in; networkMonitor and redDotService fall back to
 * their defaults.
 */
class MomentViewModel(
    private val fetchMomentListUseCase: RangeFetchUseCase,
    private val postCommentUseCase: DetailFetchUseCase,
    private val getMomentAwardUseCase: NameFetchUseCase,
    private val checkSensitiveUseCase: KeyFetchUseCase,
    private val fetchRedDotStateInfoUseCase: AllFetchUseCase,
    private val cancelRedDotStateUseCase: ItemFetchUseCase,
    private val markReadCommentUseCase: PairFetchUseCase,
    private val networkMonitor: ConnectivityMonitor = createNetworkMonitor(),
    private val redDotService: RedDotService = RedDotService
) : ViewModel() {

    // 各圈子的列表状态
    private val _commentsByCircle = MutableStateFlow<Map<Int, MomentFilterState>>(emptyMap())

    // 网络断开时为 true
    private val _loadingStateFlow = MutableStateFlow(false)

    // 评论是否超出最大字数
    private val _commentMaxCountOverFlow  = MutableStateFlow(false)

    // 各圈子的红点状态
    private val _momentItemsFlow = MutableStateFlow<List<CircleRedDotState>?>(null)

    // 消息处理器
    private val messageHandler: (String, String) -> Unit = { message, messageType ->
        onMessageReceived(message, messageType)
    }

    private val _currentMomentItem = MutableStateFlow<MomentItem?>(null)

    private val _currentReplyItem = MutableStateFlow<MomentReplyItem?>(null)

    /**
     * Starts as a no-op lambda until setScrollToIndexHandler replaces it.
     */
    private var scrollToIndexHandler: (suspend (Int) -> Unit) = {}

    // 显示互动入口
    private val _showAwardEntry = MutableStateFlow<Boolean>(false)

    // 显示互动预览
    private val _showAwardDialog = MutableStateFlow<Boolean>(false)

    /**
     * A plain field rather than a flow, so getDiamondCount reads the latest value but no collector
     * is notified of changes.
     */
    private var diamondCount = 0

    // 屏幕尺寸
    private var screenSize = IntSize.Zero

    /**
     * Written by updateInputOffset and exposed as inputOffsetFlow; it is separate from inputOffset
     * below, which setInputOffset writes and inputOffsetStateFlow exposes.
     */
    private val _inputPosition = MutableStateFlow(Offset.Zero)

    // 输入框偏移量
    private val inputOffset = MutableStateFlow(Offset.Zero)

    private val _currentCheckReplyItem = MutableStateFlow<MomentReplyItem?>(null)

    /**
     * Plain field read and written through getAwardInItem and setAwardInItem; no flow is attached.
     */
    private var awardInItem : MomentItem? = null

    private val _showInputPage = MutableStateFlow<Boolean>(false)

    private var currentUserId: String? = null


    /**
     * The collection runs for as long as viewModelScope lives, so loadingFlow always mirrors the
     * negated connectivity value.
     */
    init {
        // 监听网络状态变化
        viewModelScope.launch {
            networkMonitor.connectedFlow.collect { isConnected ->
                if (isConnected) {
                    _loadingStateFlow.value = false
                } else {
                    _loadingStateFlow.value = true
                }
            }
        }
    }


    /**
     * The key gets StatusBarConfig.keySuffix() appended, so getMomentAward stores its timestamp
     * under a key that varies with that suffix.
     */
    fun getAwardFlagKey(): String = "getAwardFlag" + StatusBarConfig.keySuffix()



    /**
     * 加载评论 - 支持分页和下拉刷新
     */
    fun loadData(circleId: Int, filterType: Int, pageNumber: Int) {
        Logger.debug("LaunchedEffect", "loadData: circleId:$circleId, filterType:$filterType, pageNumber:$pageNumber")
        // A brand-new state object is built on every call, so earlier items, error and pagination
        // for this circle are dropped, not reused.
        val listState = MomentListState()
        listState.pageNum = 1
        listState.refreshing = true
        listState.finish = false

        // 取Flow 里当前的 map 浅拷贝一份，然后在拷贝里更新目标项
        // 避免多线程并发修改
        while(true) {
            val previous = _commentsByCircle.value
            // 可变Map
            val updated = previous.toMutableMap()

            updated[circleId] = MomentFilterState(circleId,filterType,listState)
            // compareAndSet succeeds only if the map is still the one read at the top of the loop;
            // if another writer replaced it, the loop rereads and reapplies the change on top of
            // that newer map.
            if (_commentsByCircle.compareAndSet(previous, updated)) {
                break
            }
        }

        // The refreshing state is already published at this point, so the UI can show it while the
        // request is running; handleFirstPage then clears it on the same listState object.
        fetchMomentList(circleId, filterType, pageNumber) { success, items, error ->
            handleFirstPage(listState, filterType, this, circleId, success, items, error)
        }

    }

    /**
     * 加载更多 - 分页加载
     */
    fun loadMoreData(circleId: Int, filterType: Int, pageNumber: Int, completionHandler: (success: Boolean, error: String?) -> Unit) {
        val commentFilterState = _commentsByCircle.value[circleId]

        // Precondition: loadData must have created an entry for this circle first; otherwise the
        // call returns without ever invoking completionHandler.
        if(commentFilterState == null) {
            return
        }
        val listState = commentFilterState.commentListState

        // The shared MomentListState is changed in place; the loop below only wraps it in a new
        // MomentFilterState and publishes a new map around it.
        listState.loadingMore = true
        while (true) {
            val previous = _commentsByCircle.value

            val updated = previous.toMutableMap()
            updated[circleId] = MomentFilterState(circleId,filterType,listState)
            if (_commentsByCircle.compareAndSet(previous, updated)) {
                break
            }
        }

        // The request goes out for the page after pageNumber. Example: pageNumber 1 fetches page
        // 2. listState.pageNum itself only goes up in handleLoadMorePage, and only on success.
        fetchMomentList(circleId, filterType, pageNumber + 1) { success, items, error ->
            handleLoadMorePage(listState, this, completionHandler, circleId, filterType, success, items, error)
        }


    }

    /**
     * Neither result branch does anything, so the read mark is sent to the server but no local
     * state changes here.
     */
    fun markCommentRead(commentId: Int, circleId: Int) {
        viewModelScope.launch {
            val result = markReadCommentUseCase.markReadComment(commentId, circleId)
            result.onSuccess {

            }
            result.onFailure {

            }
        }

    }

    /**
     * Exactly one of success or fail is called once the use case returns. The new reply is handed
     * to the caller and is not inserted into any list by this method.
     */
    fun postComment(eventId: Int, circleId: Int, content: String, userId: String? = null, replyToId: String? = null, replyToRole: Int = -1, success: (MomentReplyItem) -> Unit, fail: () -> Unit) {
        viewModelScope.launch {
            val result = postCommentUseCase.postComment(eventId, circleId, content, userId, replyToId, replyToRole)
            result.onSuccess {
                success.invoke(it)
            }
            result.onFailure {
                fail.invoke()
            }
        }
    }

    /**
     * 处理WebSocket推送评论
     */
    fun addNewComment(newComment: MomentReplyItemWsModel?) {
        if (newComment != null) {
            try {
                JsonConfig.json.encodeToString(MomentReplyItemWsModel.serializer(), newComment)
            } catch (e: Exception) {
            }
        }

        // toCommentItem applies !! to every field, so a null newComment throws
        // NullPointerException at this point.
        val x = toCommentItem(newComment)

        insertCommentIntoItem(x)
    }

    /**
     * 刷新所有分类（下拉刷新）
     */
    fun resetAndLoad(circleId: Int, filterType: Int,pageNumber: Int) {
        // Clears the entries of all circles, not just circleId, so other circles must be loaded
        // again before their lists reappear.
        while (true) {
            val previous = _commentsByCircle.value
            if (_commentsByCircle.compareAndSet(previous, emptyMap())) {
                break
            }
        }
        loadData(circleId, filterType, pageNumber)
    }


    /**
     * Adds the stored messageHandler instance, the same reference that unregisterMessageHandler
     * later passes to removeListener.
     */
    fun registerMessageHandler() {
        WebSocketController.addListener(messageHandler)
    }

    /**
     * 更新评论红点状态
     */
    fun updateRedDotStatus(circleId: Int, commentRedDotStatus: Int) {
        // Does nothing until fetchRedDotState has loaded a list; each item with a matching
        // circleId is replaced by a copy with the new status.
        val current = _momentItemsFlow.value ?: return
        val updated = current?.map { item ->
            if (item.circleId == circleId) item.copy(commentRedDotStatus = commentRedDotStatus) else item
        }

        _momentItemsFlow.value = updated
    }

    fun updateFilterType(index: Int, circleId: Int) {
        // 取出目标项
        val circleFilter = _commentsByCircle.value[circleId] ?: return


        // Converts an index that starts at 0 to a filter value one lower. Example: index 0 gives
        // filterType -1, the value for which handleFirstPage sets the award flag.
        circleFilter.filterType = index - 1

        while (true) {
            val previous = _commentsByCircle.value

            val updated = previous.toMutableMap()
            updated[circleId] = MomentFilterState(circleId,circleFilter.filterType, circleFilter.commentListState)
            if (_commentsByCircle.compareAndSet(previous, updated)) {
                break
            }
        }


    }


    /**
     * Copies the WebSocket model field by field into a MomentReplyItem; the argument must not be
     * null.
     */
    fun toCommentItem(newComment: MomentReplyItemWsModel?): MomentReplyItem {
        return MomentReplyItem(
            id = newComment!!.id,
            eventId = newComment!!.eventId,
            circleId = newComment!!.circleId,
            content = newComment!!.content,
            role = newComment!!.role,
            authorId = newComment!!.authorId,
            replyToId = newComment!!.replyToId,
            replyToRole = newComment!!.replyToRole,
            isRead = newComment!!.isRead,
            authorNickname = newComment!!.authorNickname,
            replyToNickname = newComment!!.replyToNickname,
            authorAvatar = newComment!!.authorAvatar,
            createTime = newComment!!.createTime,
            updateTime = newComment!!.updateTime
        )
    }

    // 刷新红点界面
    fun refreshRedDot() {
        // The flag is true if any circle has status 1, and false when the list is null. Example:
        // statuses [0, 1, 0] give true; [0, 0] give false.
        val flag = _momentItemsFlow.value?.any { ele ->
            Logger.debug("updateMomentRedDot", "ele.commentRedDotStatus:${ele.commentRedDotStatus}")
            ele.commentRedDotStatus == 1
        } ?: false

        Logger.debug("updateMomentRedDot","MomentRedDotService.updateMomentRedDotFlag")

        redDotService.updateMomentRedDotFlag(flag)
    }

    /**
     * Same retry pattern as the map writes, with a whole Offset as the value; the result is seen
     * through inputOffsetFlow.
     */
    fun updateInputOffset(pos: Offset) {
        _inputPosition.apply {
            while (true) {
                val prev = value
                if (compareAndSet(prev, pos)) break
            }
        }
    }

    fun setAward(show: Boolean,circleId: Int) {
        val circleFilter = _commentsByCircle.value[circleId] ?: return
        val commentListState = circleFilter.commentListState
        val items = commentListState.momentItems
        // Flags the first item in place, the one handleFirstPage gives the award entry to.
        // Nothing happens when the list is null or empty.
        items?.firstOrNull()?.showAward = show
        // The first item was changed in place, so a new map holding a new MomentFilterState is
        // published for collectors to see the change.
        while (true) {
            val previous = _commentsByCircle.value

            val updated = previous.toMutableMap()
            updated[circleId] = MomentFilterState(circleId,circleFilter.filterType, commentListState)
            if (_commentsByCircle.compareAndSet(previous, updated)) {
                break
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    // 核心方法：根据 circleId (圈子ID) 插入评论
    fun insertCommentIntoItem(newComment: MomentReplyItem) {
        // The map is looked up by the comment's circleId. A comment is silently dropped unless an
        // entry exists under that key and an item has id equal to eventId and the same circleId.
        val currentFilterState = _commentsByCircle.value[newComment.circleId] ?: return// 找不到对应的状态，直接返回
        val commentListState = currentFilterState.commentListState
        val currentItems = commentListState.momentItems

        // Unlike getItemIndex, the search checks both eventId and circleId. Null comes back when
        // the list is null, and -1 when no item matches.
        val itemIndex = currentItems?.indexOfFirst { it.id == newComment.eventId && it.circleId == newComment.circleId }

        // 确保我们找到了要更新的项
        if(itemIndex == -1 || itemIndex == null || currentItems == null) {
            return
        }
        // 获取并修改目标 MomentItem
        val originalItem = currentItems[itemIndex]

        // 更新 MomentItem 自身的属性和新评论列表
        val updatedItem = originalItem.copy(
            commentCount = originalItem.commentCount + 1,
            // 确保 comments 列表不为 null，并添加新评论
            comments = (originalItem.comments ?: emptyList<Any?>()) + newComment
        )

        // 更新列表中的项 (使用 toMutableList() 修改并生成新列表的引用)
        val updatedCurrentItems = currentItems.toMutableList().also {
            it[itemIndex] = updatedItem
        }

        // 写回列表状态
        commentListState.momentItems = updatedCurrentItems

        // 用新的 Map 替换状态，触发 StateFlow 更新
        while (true) {
            val previous = _commentsByCircle.value
            val updated = previous.toMutableMap()
            // The entry is written back under the state's own index, which is the circleId that
            // every writer in this class passes as the first constructor argument.
            updated[currentFilterState.index] = MomentFilterState(currentFilterState.index,currentFilterState.filterType,commentListState)
            if (_commentsByCircle.compareAndSet(previous, updated)) {
                break
            }
        }

    }


    /**
     * Must get the same messageHandler reference that registerMessageHandler added.
     */
    fun unregisterMessageHandler() {
        WebSocketController.removeListener(messageHandler)
    }


    fun setCommentMaxCountOverFlow(flag: Boolean) {
        _commentMaxCountOverFlow.value = flag
    }

    val commentMaxCountOverFlowFlow: StateFlow<Boolean> = _commentMaxCountOverFlow.asStateFlow()

    fun setCurrentMomentItem(item: MomentItem?) {
        _currentMomentItem.value = item
    }

    fun setCurrentReplyItem(item: MomentReplyItem?) {
        _currentReplyItem.value = item
    }

    val currentMomentItemFlow: StateFlow<MomentItem?> = _currentMomentItem.asStateFlow()

    val currentReplyItemFlow: StateFlow<MomentReplyItem?> = _currentReplyItem.asStateFlow()

    fun setScrollToIndexHandler(handler: suspend (Int) -> Unit) {
        scrollToIndexHandler = handler
    }

    fun setDiamondCount(i: Int) {
        diamondCount = i
    }

    fun getDiamondCount() = diamondCount

    fun setShowAwardEntry(show: Boolean) {
        _showAwardEntry.value = show
    }

    fun setShowAwardDialog(show: Boolean) {
        _showAwardDialog.value = show
    }

    fun setShowInputPage(show: Boolean) {
        _showInputPage.value = show
    }


    fun getScreenSize() = screenSize

    val inputOffsetFlow: StateFlow<Offset> = _inputPosition.asStateFlow()

    val loadingFlow: StateFlow<Boolean> = _loadingStateFlow.asStateFlow()
    val commentsByCircleFlow: StateFlow<Map<Int, MomentFilterState>> = _commentsByCircle.asStateFlow()
    val momentItemsFlow: StateFlow<List<CircleRedDotState>?> = _momentItemsFlow.asStateFlow()

    fun setScreenSize(size: IntSize) {
        screenSize = size
    }

    fun setCurrentUserId(currentUserId: String?) {
        this.currentUserId = currentUserId
    }

    fun getCurrentUserId() = currentUserId

    fun setInputOffset(item: Offset) {
        inputOffset.value = item
    }

    val inputOffsetStateFlow: StateFlow<Offset> = inputOffset.asStateFlow()

    // 获取当前回复附带的评论
    val currentCheckReplyItemFlow: StateFlow<MomentReplyItem?> = _currentCheckReplyItem.asStateFlow()

    // 互动按钮
    val showAwardEntryFlow: StateFlow<Boolean> = _showAwardEntry.asStateFlow()

    // 互动设置
    val showAwardDialogFlow: StateFlow<Boolean> = _showAwardDialog.asStateFlow()

    val showInputPageFlow: StateFlow<Boolean> = _showInputPage.asStateFlow()

    // 设置当前查看的回复
    fun setCurrentCheckReplyItem(item: MomentReplyItem?) {
        _currentCheckReplyItem.value = item
    }

    fun getAwardInItem() = this.awardInItem

    fun setAwardInItem(item: MomentItem?) {
        this.awardInItem = item
    }

    /**
     * Matches only by eventId inside the circle's list and returns the first hit. The result is -1
     * when the circle has no entry, its list is null, or no item matches.
     */
    fun getItemIndex(item: MomentReplyItem) : Int {
        val circleId = item.circleId
        return _commentsByCircle.value[circleId]?.let { filterState ->
            val items = filterState.commentListState.momentItems
            // This return exits getItemIndex itself, not just the let block.
            if (items == null) {
                return -1
            }

            var index = -1
            for (i in items.indices){
                if (items[i].id == item.eventId) {
                    index = i
                    break
                }
            }

            return index
        } ?: -1
    }

    /**
     * Returns the first state whose circleId matches, or null for a null list or when nothing
     * matches.
     */
    fun findItemByCircle(items: List<CircleRedDotState>?, circleId: Int): CircleRedDotState? {
        items?.forEach { item ->
            if (item.circleId == circleId) {
                return item
            }
        }
        return null
    }

    // 检查敏感词
    fun checkSensitive(content: String, completionHandler: (Boolean, String?) -> Unit) {
        // Exactly one callback per call: a failed result skips onSuccess, and a successful one has
        // no exception.
        viewModelScope.launch {
            val result = checkSensitiveUseCase.checkSensitive(content)
            result.onSuccess { item ->
                if (item != null && item.isSensitive) {
                    completionHandler.invoke(false, item.errorMessage)
                } else {
                    completionHandler.invoke(true, null)
                }
            }
            result.exceptionOrNull()?.let { throwable ->
                completionHandler.invoke(false, throwable.message)
            }
        }
    }

    // 取消红点状态，成功后清除本地红点
    fun cancelRedDotState(circleId: Int) {
        viewModelScope.launch {
            val result = cancelRedDotStateUseCase.cancelRedDotState(circleId)
            // Only a literal true clears the dot. false or null leave it, and failures are
            // dropped. After clearing, refreshRedDot recomputes the overall flag.
            result.onSuccess { cancelled ->
                if (cancelled == true) {
                    clearRedDot(circleId)
                    refreshRedDot()
                }
            }
            result.exceptionOrNull()
        }
    }


    // 清楚该红点状态
    fun clearRedDot(circleId: Int) {
        updateRedDotStatus(circleId, 0)
    }


    fun fetchMomentList(
        circleId: Int,
        type: Int,
        page: Int,
        handler: (success: Boolean, items: List<MomentItem>?, error: String?) -> Unit
    ) {
        viewModelScope.launch {
            // The fourth argument is fixed at 10 for every page request.
            val result = fetchMomentListUseCase.fetchMomentList(circleId, type, page, 10)
            // handler runs inside the viewModelScope coroutine. Exactly one of the success and
            // failure branches calls it.
            result.onSuccess { data ->
                handler(true, data, null)
            }
            result.exceptionOrNull()?.let { throwable ->
                Logger.debug("fetchMomentList", "exception:${throwable.message}")
                handler(false, null, throwable.message)
            }
        }
    }

    fun fetchRedDotState() {
        viewModelScope.launch {
            val result = fetchRedDotStateInfoUseCase.fetchRedDotStateInfo()
            result.onSuccess {
                // The whole list is replaced, then the overall flag is recomputed from it; a
                // failure leaves the previous list and flag unchanged.
                _momentItemsFlow.value = it
                refreshRedDot()
            }
            result.exceptionOrNull()

        }
    }

    fun getMomentAward(userId: String, completionHandler: (Boolean, Any?) -> Unit) {
        viewModelScope.launch {
            val result = getMomentAwardUseCase.getMomentAward(userId)
            result.onSuccess { count ->
                KeyValueStore.putLong(getAwardFlagKey(), TimeFormatter.currentMillis())
                completionHandler.invoke(true, count)
            }
            result.exceptionOrNull()?.let { throwable ->
                completionHandler.invoke(false, throwable.message)
            }
        }
    }


    /**
     * viewModel is always this here, so the private _commentsByCircle can be reached through it.
     */
    private fun handleFirstPage(
        listState: MomentListState,
        filterType: Int,
        viewModel: MomentViewModel,
        circleId: Int,
        success: Boolean,
        items: List<MomentItem>?,
        error: String?
    ) {
        listState.refreshing = false

        if (success) {
            // A short page marks the end of the list. Example: with a pageSize of 10, a reply of 7
            // items sets finish to true, while 10 items leave it false. A null list counts as 0
            // and also finishes.
            listState.finish = (items?.size ?: 0) < listState.pageSize

            // 设置互动入口显示状态
            if (filterType == -1 && items != null) {items.firstOrNull()?.showAward = viewModel.showAwardEntryFlow.value}

            // The award flag is set on the first item before the list is handed to
            // copyMomentItems, so the stored item already carries it.
            listState.copyMomentItems(items)

            while (true) {
                // 取出当前哈希表
                val previous = viewModel._commentsByCircle.value
                // 用浅拷贝产生可修改的新表
                val updated = previous.toMutableMap()
                updated[circleId] = MomentFilterState(circleId,filterType, listState)
                if (viewModel._commentsByCircle.compareAndSet(previous, updated)) {
                    break
                }
            }
        } else {
            // Even on failure the state is published again, so collectors see refreshing turned
            // off and error turned on.
            listState.error = true
            while (true) {
                // 取出当前哈希表
                val previous = viewModel._commentsByCircle.value
                // 用浅拷贝产生可修改的新表
                val updated = previous.toMutableMap()
                updated[circleId] = MomentFilterState(circleId,filterType, listState)
                if (viewModel._commentsByCircle.compareAndSet(previous, updated)) {
                    break
                }
            }
        }
    }

    private fun handleLoadMorePage(
        listState: MomentListState,
        viewModel: MomentViewModel,
        completionHandler: (success: Boolean, error: String?) -> Unit,
        circleId: Int,
        filterType: Int,
        success: Boolean,
        items: List<MomentItem>?,
        error: String?
    ) {
        listState.loadingMore = false

        if (success) {
            // pageNum moves forward only after a successful page, so a failed load-more can be
            // retried for the same page.
            listState.pageNum += 1

            listState.finish = (items?.size ?: 0) < listState.pageSize


            // New items are appended to the existing list, unlike the first-page path, which hands
            // them to copyMomentItems.
            listState.appendMomentItems(items)

            while (true) {
                // 取出当前哈希表
                val previous = viewModel._commentsByCircle.value
                // 用浅拷贝产生可修改的新表
                val updated = previous.toMutableMap()
                updated[circleId] = MomentFilterState(circleId,filterType, listState)
                if (viewModel._commentsByCircle.compareAndSet(previous, updated)) {
                    break
                }
            }

            completionHandler.invoke(true, null)
        } else {
            // On failure the map is not published again, though loadingMore was already reset to
            // false on the shared listState.
            completionHandler.invoke(false, error)
        }
    }

    /**
     * Only comment events are handled; any other message type is ignored.
     */
    private fun onMessageReceived(message: String, messageType: String) {
        if (messageType == MessageType.MSG_TYPE_EVENT_COMMENT.type) {
            val update = JsonConfig.json.decodeFromString(CommentUpdateModel.serializer(), message)

            // The insert runs before the red-dot update, and each works on its own flow.
            addNewComment(update.data)

            // 修改红点
            updateRedDotStatus(update.data.circleId, 1)

            // The overall flag is set to true directly instead of being recomputed by
            // refreshRedDot, because a comment has just turned this circle's dot on.
            redDotService.updateMomentRedDotFlag(true)

        }
    }


}
