/*
 * Loads a circle's ranking, splits it into the first three entries and the remainder, and finds
 * the signed-in user's own entry. loadRankData fills top3Ranks, restRanks and selfRank.
 * showRankTips later reads the selfRank value and throttles the ranking-change tips with a
 * per-user, per-circle timestamp stored in MMKV. The getters expose read-only views of the mutable
 * holders.
 */
package com.example.chatbird.viewmodel;

import app.core.AccountManager;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.chatbird.http.api.GetRankApi;
import com.example.chatbird.repository.RankRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class RankViewModel extends ViewModel {
    public final RankRepository rankRepository;
    public final MutableLiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> allRanksData = new MutableLiveData<>();
    public final LiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> allRanks = allRanksData;
    public final MutableLiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> restRanksData = new MutableLiveData<>();
    public final LiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> restRanks = restRanksData;
    public final MutableLiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> top3RanksData = new MutableLiveData<>();
    public final LiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> top3Ranks = top3RanksData;
    public final MutableLiveData<ViewResult<GetRankApi.Bean.RankModel>> selfRankData = new MutableLiveData<>();
    public final LiveData<ViewResult<GetRankApi.Bean.RankModel>> selfRank = selfRankData;
    public final MutableLiveData<ViewResult<String>> rankTipsData = new MutableLiveData<>();
    public final LiveData<ViewResult<String>> rankTips = rankTipsData;


    public RankViewModel(RankRepository rankRepository) {
        this.rankRepository = rankRepository;
    }

    public void loadRankData(LifecycleOwner lifecycleOwner, long circleId) {
        rankRepository.getRankData(lifecycleOwner, circleId)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        data -> {
                            List<GetRankApi.Bean.RankModel> rankModels = data.data;
                            // The split keeps list order. Example: 5 entries put indices 0 to 2 in
                            // top3 and 3 to 4 in rest. 2 entries give a top3 of two and an empty
                            // rest. 0 entries give two empty lists, still posted as success.
                            int sLength = rankModels.size();
                            List<GetRankApi.Bean.RankModel> top3 = new ArrayList<>();
                            List<GetRankApi.Bean.RankModel> rest = new ArrayList<>();
                            if (sLength > 0){
                                top3.add(rankModels.get(0));
                            }
                            if (sLength > 1){
                                top3.add(rankModels.get(1));
                            }
                            if (sLength > 2) {
                                top3.add(rankModels.get(2));
                            }
                            if (sLength > 3){
                                // subList is a view of the response list; addAll copies its
                                // elements, so rest does not depend on that list afterwards.
                                rest.addAll(rankModels.subList(3,rankModels.size()));
                            }
                            // 从榜单中找出当前用户自己的排名
                            if (ListHelper.isNotNull(rankModels)) {
                                // Matches userId against AccountManager.getUserId2(), skipping
                                // entries with an empty id. If the current id is null, nothing
                                // matches and an empty failure is posted. When
                                // ListHelper.isNotNull rejects the list, selfRank is not posted at
                                // all and keeps its previous value.
                                GetRankApi.Bean.RankModel selfData = rankModels.stream()
                                        .filter(dto -> !TextUtils.isEmpty(dto.userId) && dto.userId.equals(AccountManager.getUserId2()))
                                        .findFirst().orElse(null);
                                if (selfData != null) {
                                    selfRankData.postValue(ViewResult.success(selfData));
                                }else {
                                    selfRankData.postValue(ViewResult.failure(""));
                                }
                            }
                            top3RanksData.postValue(ViewResult.success(top3));
                            restRanksData.postValue(ViewResult.success(rest));
                        },
                        throwable -> {
                            // All three outputs receive the same failure message.
                            top3RanksData.postValue(ViewResult.failure(throwable.getMessage()));
                            restRanksData.postValue(ViewResult.failure(throwable.getMessage()));
                            selfRankData.postValue(ViewResult.failure(throwable.getMessage()));
                        }
                );
    }

    /**
     * Depends on selfRank already holding a value. getValue reflects a post only after the main
     * thread has dispatched it. Nothing is posted when there is no signed-in id, no successful
     * self entry, or no tips text. Nothing is posted either when the self entry belongs to a
     * different user than the current one.
     */
    public void showRankTips(long circleId){
        String currentUserId = AccountManager.getUserId2();
        if (!TextUtils.isEmpty(currentUserId)) {
            ViewResult<GetRankApi.Bean.RankModel> selfRank = selfRankData.getValue();
            if (selfRank != null && selfRank.hasData() && !TextUtils.isEmpty(selfRank.getData().rankingChangeTips) && selfRank.getData().userId.equals(currentUserId)) {
                // 距上次展示弹窗的时间足够时才再次展示，并记录本次展示时间
                if (TimeUtils.moreThan(MMKVUtils.getMMKV().getLong(buildRankDialogKey(currentUserId,circleId),0L),1L)) {
                    rankTipsData.postValue(ViewResult.success(selfRank.getData().rankingChangeTips));
                    MMKVUtils.getMMKV().putLong(buildRankDialogKey(currentUserId,circleId), TimeUtils.getElapsedRealtimeSeconds());
                }else{
                    // An empty failure tells observers the tips are suppressed this time. The
                    // stored timestamp is left unchanged, so the interval keeps counting from the
                    // last display.
                    rankTipsData.postValue(ViewResult.failure(""));
                }
            }
        }
    }

    /**
     * Example: user u1 in circle 7 gives RANK_DIALOG_u1_7, so each user has a separate throttle
     * per circle.
     */
    public final String buildRankDialogKey(String userId,long circleId){
        return "RANK_DIALOG_" + userId + "_" + circleId;
    }

    public LiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> getRestRanks() {
        return restRanks;
    }
    public LiveData<ViewResult<List<GetRankApi.Bean.RankModel>>> getTop3Ranks() {
        return top3Ranks;
    }
    public LiveData<ViewResult<String>> getRankTips() {
        return rankTips;
    }
    public LiveData<ViewResult<GetRankApi.Bean.RankModel>> getSelfRank() {
        return selfRank;
    }
}
