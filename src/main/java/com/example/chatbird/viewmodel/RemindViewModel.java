/*
 * Loads a circle's hints for a user, orders them by click time, and splits them into a leading
 * group of five and the rest. loadHints feeds splitHints, which publishes the full list and both
 * parts. moveHintToEnd rebuilds the order from the published full list and runs the same split
 * again. It can therefore act only after a successful load has been dispatched to allHints.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.chatbird.http.api.GetHintListApi;
import com.example.chatbird.repository.RemindRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.ListHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RemindViewModel extends AndroidViewModel {
    public RemindRepository remindRepository;
    public final MutableLiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> hintsTop5Data = new MutableLiveData<>();
    public final MutableLiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> hintsRestData = new MutableLiveData<>();
    public final MutableLiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> allHintsData = new MutableLiveData<>();
    public final LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> hintsTop5 = hintsTop5Data;
    public final LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> hintsRest = hintsRestData;
    public final LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> allHints = allHintsData;

    public RemindViewModel(Application application, RemindRepository remindRepository) {
        super(application);
        this.remindRepository = remindRepository;
    }

    public void loadHints(LifecycleOwner lifecycleOwner, String circleId,String userId) {
        remindRepository.getHintList(lifecycleOwner, circleId,userId)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        data -> {
                            if (data == null) return;
                            // When ListHelper.isNotNull rejects the list, nothing is posted, so
                            // all three outputs keep their previous values.
                            if (ListHelper.isNotNull(data.data)) {
                                // 按点击时间排序
                                data.data.sort(Comparator.comparingLong(hint -> hint.clickTime));
                                splitHints(data.data);
                            }
                        },
                        throwable -> {
                            // allHints is not updated on error, so moveHintToEnd keeps working on
                            // the last successful list.
                            hintsTop5Data.postValue(ViewResult.failure(throwable.getMessage()));
                            hintsRestData.postValue(ViewResult.failure(throwable.getMessage()));
                        }
                );
    }

    public final void splitHints(List<GetHintListApi.Bean.Hint> data) {
        if (data != null) {
            allHintsData.postValue(ViewResult.success(data));
            // 分割为置顶5条和其余
            if (data.size() > 5) {
                // Example: 8 hints give indices 0 to 4 in top5 and 5 to 7 in rest. Both are
                // subList views backed by data, so data must not be structurally changed
                // afterwards.
                List<GetHintListApi.Bean.Hint> top5 = data.subList(0, 5);
                List<GetHintListApi.Bean.Hint> rest = data.subList(5, data.size());
                // 更新LiveData强制触发观察者
                hintsTop5Data.postValue(ViewResult.success(top5));
                hintsRestData.postValue(ViewResult.success(rest));
            } else {
                // 当总数不超过5条时，全部归为置顶
                hintsTop5Data.postValue(ViewResult.success(data));
                // The rest part is a success carrying null rather than an empty list, so observers
                // must handle null data.
                hintsRestData.postValue(ViewResult.success(null));
            }
        } else {
            // With null input, allHints is left unchanged while both parts become success with
            // null.
            hintsTop5Data.postValue(ViewResult.success(null));
            hintsRestData.postValue(ViewResult.success(null));
        }
    }

    //将点击的数据放到最底部
    public void moveHintToEnd(GetHintListApi.Bean.Hint hint) {
        // Works on the dispatched full list; a post that is still pending is not visible here.
        ViewResult<List<GetHintListApi.Bean.Hint>> result = allHintsData.getValue();
        if (result == null || !ListHelper.isNotNull(result.getData())) return;

        // currentList itself is never edited; the edit happens on a copy, so earlier subList views
        // and the dispatched value stay intact. remove relies on equals and drops only the first
        // match. A hint that is not in the list is simply appended, growing the list by one.
        List<GetHintListApi.Bean.Hint> currentList = result.getData();
        if (!ListHelper.isNotNull(currentList)) return;
        // 创建新列表并操作
        List<GetHintListApi.Bean.Hint> newList = new ArrayList<>(currentList);
        // 移除旧对象
        newList.remove(hint);
        // 添加新对象到末尾
        newList.add(hint);
        // 强制更新并重新筛选
        allHintsData.postValue(ViewResult.success(newList));
        // Example: [A,B,C,D,E,F] with B gives [A,C,D,E,F,B], so top5 is A,C,D,E,F and rest is B.
        // splitHints posts newList to allHints again, and pending posts collapse, so observers may
        // see it once.
        splitHints(newList);
    }

    public LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> getHintsTop5() {
        return hintsTop5;
    }

    public LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> getHintsRest() {
        return hintsRest;
    }

    public LiveData<ViewResult<List<GetHintListApi.Bean.Hint>>> getAllHints() {
        return allHints;
    }
}
