/*
 * Builds, per circle, an ordered list of picture albums: one album for each circle known to the
 * circle view model, filled with fetched pictures sorted newest first. The startup signal and each
 * non-null user info both trigger a forced reload from init. The finished map is published to
 * albumsByCircle, with each circle's own album moved to the front of its list.
 */
package com.example.feature.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.PictureAlbumGroup
import com.example.feature.circle.CircleViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.ConfigFlows
import com.example.shared.domain.usecase.AllRecordsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource

// Compose ViewModel
class PictureAlbumGroupViewModel(
    val circleViewModel: CircleViewModel,
    val kmpUserViewModel: KmpUserViewModel,
    val getPictureAlbumGroupUseCase: AllRecordsUseCase,
) : ViewModel() {

    // state holder: Map<圈子ID, List<相册分组>>
    val albumsByCircle = MutableStateFlow<Map<Int, List<PictureAlbumGroup>>>(emptyMap())

    /**
     * Read-only view for observers; all writes go through the mutable flow.
     */
    val albumsByCircleFlow: StateFlow<Map<Int, List<PictureAlbumGroup>>> = albumsByCircle.asStateFlow()

    // ---------------- 状态 ----------------//

    val picturesState = MutableStateFlow<List<PictureAlbumGroup>?>(null)

    // 缓存
    val pictureCache = mutableMapOf<Int?, DrawableResource>()

    init {
        viewModelScope.launch {
            ConfigFlows.instance.startupSignalFlow.collect {
                // Each emission forces a reload, so repeated signals refetch even when data is
                // already held.
                loadAlbums(true)
            }
        }
        viewModelScope.launch {
            kmpUserViewModel.userInfoFlow.collect { userInfo ->
                if (userInfo != null) {
                    loadAlbums(true)
                }
            }
        }
    }

    fun loadAlbums(needReload: Boolean) {
        // 只有根据圈子获取到的图片信息为空才重新获取，否则直接使用缓存
        if (albumsByCircle.value.isNotEmpty() && picturesState.value?.isNotEmpty() == true && !needReload) {
            // Returns only when both the map and the fetched list are non-empty and no reload is
            // asked; the init collectors always pass true, so they never stop here.
            return
        }

        // 2. 组装基础相册列表
        val baseGroups: List<PictureAlbumGroup> = circleViewModel.circles.value.map {
            // The circle list is read before the fetch starts; circles without a matching fetched
            // group keep an empty picture list.
            PictureAlbumGroup(
                circleId = it.id, // 圈子ID
                circleName = it.circleName,  // 相册名称（圈子名）
                pictureList = emptyList() // 空相册，后续再填充
            )
        }
        //获取图片信息
        viewModelScope.launch {
            // Only a successful result updates state; otherwise both flows keep their previous
            // values.
            getPictureAlbumGroupUseCase.getPictureAlbumGroup().onSuccess { pictures ->
                picturesState.value = pictures
                // 4. 有远端数据时填充各相册的图片列表
                val mergedBase = if (pictures.isNullOrEmpty()) {
                    baseGroups
                } else {
                    val sortGroups = sortPicturesInAlbums(pictures)
                    val byCircle = sortGroups.associateBy { it.circleId }
                    // Assigns the sorted pictures onto the base group itself, matched by circle
                    // id; if two fetched groups share an id, associateBy keeps the later one.
                    baseGroups.map { base ->
                        byCircle[base.circleId]?.let { base.pictureList = it.pictureList }
                        base
                    }
                }

                val for_generic = LinkedHashMap<Int, List<PictureAlbumGroup>>()
                // The circle list is read again here, so the map's keys follow the circles present
                // when the fetch completes.
                for (circle in circleViewModel.circles.value) {
                    for_generic[circle.id] = sortWithCircleFirst(mergedBase, circle.id)
                }
                albumsByCircle.value = for_generic
            }
        }

    }

    private fun sortWithCircleFirst(source: List<PictureAlbumGroup>, circleId: Int): MutableList<PictureAlbumGroup> {
        val rlt = source.toMutableList()
        rlt.sortedWith(this::compareByCircleId)
       // Example: ids [1, 2, 3] with circleId 3 give [3, 1, 2]; with no match, findIdx is -1,
       // getOrNull yields null and the order is unchanged.
       val findIdx =  source.indexOfFirst { it.circleId == circleId}
        source.getOrNull(findIdx)?.let {
            rlt.removeAt(findIdx)
            rlt.add(0, it)
        }
        return rlt
    }

    //对相册中的图片进行排序
    private fun sortPicturesInAlbums(source: List<PictureAlbumGroup>): List<PictureAlbumGroup> {
        return source.map {
            it.copy(pictureList = it.pictureList.sortedWith(PictureTimeComparator()))
        }
    }

    private fun compareByCircleId(a: PictureAlbumGroup, b: PictureAlbumGroup): Int {
        // A null circle id compares as 0.
        val aId = a.circleId ?: 0
        val bId = b.circleId ?: 0
        return if (aId < bId) -1 else 1
    }
}
