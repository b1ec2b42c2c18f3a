/*
 * Fetches the ranking list for one circle and prepares it for display. The server rows are
 * re-sorted by ranking, and each row gets the score gap to the row below it. Line and more-icon
 * flags are then set around the logged-in user's row. All of this runs inside one Observable, so
 * the blocking request and the processing happen on subscription, and any exception, including a
 * missing data list, reaches subscribers as onError.
 */
package com.example.chatbird.repository;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.core.AccountManager;

import com.example.chatbird.http.api.GetRankApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;

public class RankRepository {
    public Observable<GetRankApi.Bean> getRankData(LifecycleOwner lifecycleOwner, long circleId) {
        return Observable.fromCallable(
                () -> EasyHttp.get(lifecycleOwner).api(new GetRankApi().setCircleId(circleId))
                        .execute(new ResponseClass<GetRankApi.Bean>() {
                        }))
                .map(bean -> {
                    // A null data list counts as a failure, and the server message becomes the
                    // error text.
                    if (bean.data == null) {
                        throw new Exception(bean.message);
                    }
                    List<GetRankApi.Bean.RankModel> processedResult = bean.data;

                    // Only the first ten entries are sorted by ranking; the rest keep server order
                    if (processedResult.size() > 10) {
                        processedResult = processedResult.subList(0, 10);
                        processedResult.sort(Comparator.comparingInt(o1 -> o1.ranking));
                        processedResult.addAll(bean.data.subList(10, bean.data.size()));
                    } else {
                        processedResult.sort(Comparator.comparingInt(o1 -> o1.ranking));
                    }

                    bean.data = processedResult;

                    String userId = AccountManager.getUserId2();
                    boolean isLoggedIn = AccountManager.isLoggedIn();
                    int currentUserRank = -1;
                    // Each pass fills the previous row's diffScores from the current row, so
                    // scores of 100 then 80 give the first row -20. The last row keeps whatever
                    // diffScores it already had.
                    for (int i = 0; i < processedResult.size(); i++) {
                        if (i > 0) {
                            processedResult.get(i - 1).diffScores = processedResult.get(i).scores - processedResult.get(i - 1).scores;
                        }
                        processedResult.get(i).showTopLine = false;
                        processedResult.get(i).showBottomLine = true;

                        // On the user's row both lines show, and the row above loses its bottom
                        // line. That row was already visited, so the loop does not overwrite the
                        // change.
                        if (isLoggedIn
                                && !TextUtils.isEmpty(userId)
                                && userId.equals(processedResult.get(i).userId)) {
                            currentUserRank = processedResult.get(i).ranking;
                            processedResult.get(i).showTopLine = true;
                            processedResult.get(i).showBottomLine = true;
                            if (i - 1 >= 0) {
                                processedResult.get(i - 1).showBottomLine = false;
                            }
                        }
                    }

                    // This compares the ranking value, not the list index, and the -1 left by no
                    // match never qualifies. For example, ranking 15 with 12 rows turns row 10
                    // into a more-icon row with no lines.
                    if (currentUserRank >= 13) {
                        if (processedResult.size() > 10) {
                            processedResult.get(10).showMoreIcon = true;
                            processedResult.get(10).showTopLine = false;
                            processedResult.get(10).showBottomLine = false;
                        }
                    }

                    // Logged-out users get at most the first ten rows.
                    if (!isLoggedIn) {
                        if (processedResult.size() >= 10) {
                            bean.data = processedResult.subList(0, 10);
                        }
                    }

                    return bean;
                });
    }
}
