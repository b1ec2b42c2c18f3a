/*
 * Holds per-circle picture groups and the currently selected circle id. setCirclePictures posts
 * the group list, and updatePictureStatus edits one picture inside it and reposts. The find and
 * filter helpers pull one circle's pictures out of a group list and split them by whether status
 * is 0. These helpers work only on the list they are given and neither read nor change the
 * LiveData.
 */
package com.example.chatbird.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.repository.PictureRepository;
import com.example.chatbird.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class MyPictureViewModel extends ViewModel {

    public final MutableLiveData<List<CircleGroupPictureApi.Bean.DataDTO>> groupPicturesData = new MutableLiveData<>();
    public final MutableLiveData<List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>> selectedPicturesData = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, Integer>> pictureStatusData = new MutableLiveData<>();
    public final MutableLiveData<List<CircleGroupPictureApi.Bean.DataDTO>> circlePicturesData = new MutableLiveData<>();
    public final LiveData<List<CircleGroupPictureApi.Bean.DataDTO>> circlePictures = circlePicturesData; // 圈子所有图片数据
    public final MutableLiveData<Integer> selectedCircleIdData = new MutableLiveData<>(-1); // 初始未选择
    public final LiveData<Integer> selectedCircleId = selectedCircleIdData; // 当前选择的圈子ID

    public MyPictureViewModel(PictureRepository repository) {
    }

    // Outputs: LiveData for Views to observe
    public LiveData<List<CircleGroupPictureApi.Bean.DataDTO>> getCirclePictures() { return circlePictures; }
    public LiveData<Integer> getSelectedCircleId() { return selectedCircleId; }
    

    // 更新指定圈子中某张图片的状态
    public void updatePictureStatus(int circleId, int pictureId, int status) {
        // Reads the current value, so a list posted by setCirclePictures but not yet dispatched is
        // not seen here. The first group with the circle id and the first picture with the picture
        // id are used. Any miss returns without posting.
        List<CircleGroupPictureApi.Bean.DataDTO> allPictures = circlePicturesData.getValue();
        if (allPictures == null || allPictures.isEmpty()) return;
        Optional<CircleGroupPictureApi.Bean.DataDTO> optional = allPictures.stream().filter(dto -> dto.getCircleId() == circleId).findFirst();
        if (!optional.isPresent()) return;
        if (optional.get().getPictureList() == null) return;
        Optional<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> pictureOptional = optional.get().getPictureList().stream().filter(dto -> dto.getId() == pictureId).findFirst();
        if (!pictureOptional.isPresent()) return;
        // The picture is changed in place and the same list reference is posted again. LiveData
        // still notifies observers, so views must reread fields rather than rely on a new list
        // identity.
        pictureOptional.get().setStatus(status);
        LogUtils.d("MyPictureViewModel","post new list , modified pic:"+pictureOptional.get().getId());
        circlePicturesData.postValue(allPictures);
    }


    /**
     * Several posts made before the main thread dispatches collapse into the last one.
     */
    public void setCirclePictures(List<CircleGroupPictureApi.Bean.DataDTO> data) {
        circlePicturesData.postValue(data); // 使用postValue确保在主线程安全更新
    }

    /**
     * Returns the matched group's own list object, not a copy, so changes to it alter the group.
     * With no match or null data, it returns a new empty list. If several groups share the id, the
     * last one with a non-null list wins, because the loop does not stop early.
     */
    public List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> findPictureList(List<CircleGroupPictureApi.Bean.DataDTO> data, Integer selectedCircleId) {
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> pictureList = new ArrayList<>();
        if (data != null) {
            for (CircleGroupPictureApi.Bean.DataDTO item : data){
                if (Objects.equals(item.getCircleId(), selectedCircleId)) {
                    if (item.getPictureList() != null) {
                        pictureList = item.getPictureList();
                    }
                }
            }
        }
        return pictureList;
    }

    public List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO>  filterApprovedPictures(List<CircleGroupPictureApi.Bean.DataDTO> data, Integer selectedCircleId) {
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> pictureList = 
            findPictureList(data, selectedCircleId);
        // Example: statuses [0, 1, 0, 2] give two entries here and the other two from
        // filterPendingPictures. The two filters together cover every picture exactly once, each
        // in a new list.
        return pictureList.stream()
            .filter(dto -> dto.getStatus() == 0)
            .collect(Collectors.toList());
    }

    public List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> filterPendingPictures(List<CircleGroupPictureApi.Bean.DataDTO> data, Integer selectedCircleId) {
        List<CircleGroupPictureApi.Bean.DataDTO.PictureListDTO> pictureList = 
            findPictureList(data, selectedCircleId);
        return pictureList.stream()
            .filter(dto -> dto.getStatus() != 0)
            .collect(Collectors.toList());
    }

    public void setSelectedCircleId(Integer circleId) {
        // This is asynchronous, so getSelectedCircleId().getValue() may still show the old id
        // until the main thread dispatches it.
        selectedCircleIdData.postValue(circleId);
    }
}
