/*
 * Keeps a user's circle list, plus the currently selected circle and role, as LiveData wrapped in
 * ViewResult, and indexes circles by id and roles by rolePid for lookups. List data reaches
 * setUserCircleStatus from three sources: loadUserCircles through the repository, the
 * UPDATE_CIRCLE_DATA bus event, and the CircleViewModel listener that observeCircleChanges
 * registers. selectCircle switches circles through the repository and, on success, updates the
 * list flags, the selected circle and role, and AccountManager. The lookup methods read the maps'
 * current values, so they find nothing until a posted map has been applied.
 */
package com.example.chatbird.viewmodel;

import app.model2.Circle;

import com.example.feature.circle.CircleViewModel;

import org.koin.java.KoinJavaComponent;

import app.core.AccountManager;
import app.core.TaskExecutor;
import app.core.ViewModelLocator;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.SelectCircleApi;
import com.example.chatbird.http.expand.CircleExpandKt;
import com.example.chatbird.repository.CircleRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.ListHelper;
import com.example.feature.circle.CircleListener;

import event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class UserCircleViewModel extends AndroidViewModel {

    /**
     * Holds a ViewResult whose data is a GetUserCirclesApi.Bean; markCurrentSelected and the
     * lookups cast it to that type.
     */
    public final MutableLiveData<ViewResult> circles = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> selectedCircle = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> selectedRole = new MutableLiveData<>();
    public final MutableLiveData<ViewResult> selectResult = new MutableLiveData<>();
    /**
     * Filled only by the UPDATE_PERSON_DATA bus event registered in the constructor.
     */
    public final MutableLiveData<ViewResult> personDetail = new MutableLiveData<>();

    public LiveData<ViewResult> getSelectResultLive() {
        return selectResultLive;
    }

    /**
     * The constructor points these read-only views at the same objects as the mutable fields
     * above, so a post to either name reaches the same observers.
     */
    public final LiveData<ViewResult> circlesLive;
    public final LiveData<ViewResult> selectedCircleLive;
    public final LiveData<ViewResult> selectedRoleLive;
    public final LiveData<ViewResult> selectResultLive;

    public final LiveData<ViewResult> personDetailLive = personDetail;

    /**
     * circleMap is keyed by the circle id as decimal text. roleMap is keyed by rolePid across
     * every circle, so a pid shared by two circles maps to the later one.
     */
    public final MutableLiveData<Map<String, GetUserCirclesApi.Bean.Circle>> circleMap = new MutableLiveData<>();
    public final MutableLiveData<Map<String, GetUserCirclesApi.Bean.Circle.Role>> roleMap = new MutableLiveData<>();

    public final CircleRepository circleRepository;

    public UserCircleViewModel(Application application, CircleRepository circleRepository) {
        super(application);
        this.circleRepository = circleRepository;

        this.circlesLive = circles;
        this.selectedCircleLive = selectedCircle;
        this.selectedRoleLive = selectedRole;
        this.selectResultLive = selectResult;
        // Circle data sent on the bus runs through the same setUserCircleStatus path as a
        // repository load.
        EventBus.getInstance().observe("UPDATE_CIRCLE_DATA", (Observer<GetUserCirclesApi.Bean>) this::setUserCircleStatus);
        EventBus.getInstance().observe("UPDATE_PERSON_DATA", (Observer<GetPersionDetailApi.Bean.DataDTO>) dto -> personDetail.postValue(ViewResult.success(dto)));
    }

    /**
     * Replaces whatever callback the Koin-provided CircleViewModel had. A loaded list is converted
     * and posted like any other list, and a single circle reported through onError becomes the
     * selected circle with its first role.
     */
    public void observeCircleChanges() {
        // The Compose home's CircleViewModel (Koin) reports its circle list and selection here.
        KoinJavaComponent.<CircleViewModel>get(CircleViewModel.class).setCircleCallback(new com.example.feature.circle.CircleListener() {
            @Override
            public void onCirclesLoaded(List<? extends Circle> circles) {
                if (circles != null) {
                    // A null list is ignored, so the previous circles stay posted. Otherwise the
                    // shared model circles are converted to the native type before wrapping.
                    List<GetUserCirclesApi.Bean.Circle> all = CircleExpandKt.toNativeAndSave(new ArrayList<Circle>(circles));
                    // 把这个列表更新到 LiveData 中
                    GetUserCirclesApi.Bean bean = new GetUserCirclesApi.Bean();
                    bean.data = new ArrayList<>(all);
                    setUserCircleStatus(bean);
                }
            }

            @Override
            public void onError(Circle circle) {
                if (circle != null) {
                    GetUserCirclesApi.Bean.Circle nativeCircle = CircleExpandKt.toNativeCircle(circle);
                    // The flag is set on the converted copy. markCurrentSelected then flags the
                    // entry with the same id in the posted list, and clears the flag on all
                    // others.
                    nativeCircle.currentSelected = true;
                    ArrayList<GetUserCirclesApi.Bean.Circle.Role> roleList = nativeCircle.roleList;
                    // 默认选中第一个角色
                    GetUserCirclesApi.Bean.Circle.Role role = roleList != null && !roleList.isEmpty() ? roleList.get(0) : null;
                    markCurrentSelected(nativeCircle);
                    updateSelectedCircle(nativeCircle);
                    updateSelectedRole(role);
                    // With no role, an empty role pid is stored and selectedRole posts a failure.
                    AccountManager.updateCircleInfo(getApplication(), String.valueOf(nativeCircle.id), role != null ? role.rolePid : "");
                }
            }
        });
    }

    /**
     * 提供给 UI 层观察
     */
    public LiveData<ViewResult> getCirclesLive() {
        return circlesLive;
    }

    /**
     * Raw cast. selectedCircle only ever receives circles or failures, so getData yields a Circle
     * whenever hasData is true.
     */
    public LiveData<ViewResult<GetUserCirclesApi.Bean.Circle>> getSelectedCircleLive() {
        return (LiveData) selectedCircleLive;
    }

    public LiveData<ViewResult<GetUserCirclesApi.Bean.Circle.Role>> getSelectedRoleLive() {
        return (LiveData) selectedRoleLive;
    }

    /**
     * 通知选择成功
     */
    public void selectCircle(LifecycleOwner owner, GetUserCirclesApi.Bean.Circle circle, GetUserCirclesApi.Bean.Circle.Role role) {
        // circle must be non-null because its id is read at once. On error only selectResult gets
        // a failure and the previous selection stays; on success the response carries the chosen
        // circle and role to selectResult observers.
        this.circleRepository.
                selectCircle(owner, circle.id).
                compose(RxThreadCompose.observableToMain()).
                subscribe(selectResp -> {
                    circle.currentSelected = true;
                    // Guarantees a data object exists, so the circle and role can always be
                    // attached to it.
                    if (selectResp.data == null) {
                        selectResp.data = new SelectCircleApi.Bean.Data();
                    }
                    selectResp.data.circle = circle;
                    selectResp.data.role = role;
                    markCurrentSelected(circle);
                    updateSelectedCircle(circle);
                    updateSelectedRole(role);
                    AccountManager.updateCircleInfo(getApplication(), String.valueOf(circle.id), role != null ? role.rolePid : "");
                    selectResult.postValue(ViewResult.success(selectResp));
                    // A hasBackpackEvent of null or false hides the red point; only Boolean.TRUE
                    // shows it.
                    boolean showRedPoint = selectResp.data != null && Boolean.TRUE.equals(selectResp.data.hasBackpackEvent);
                    ViewModelLocator.getInstance().getRedPointViewModel().setRedPoint(showRedPoint);
                }, throwable -> {
                    selectResult.postValue(ViewResult.failure(throwable.getMessage()));
                });
    }

    /**
     * 更新选中圈子
     */
    public void updateSelectedCircle(GetUserCirclesApi.Bean.Circle circle) {
        // A null circle posts a failure, so observers see hasData false instead of a null circle.
        if (circle != null) {
            selectedCircle.postValue(ViewResult.success(circle));
        } else {
            selectedCircle.postValue(ViewResult.failure("选中圈子为null" + ""));
        }
    }

    /**
     * 更新选中角色
     */
    public void updateSelectedRole(GetUserCirclesApi.Bean.Circle.Role role) {
        if (role != null) {
            selectedRole.postValue(ViewResult.success(role));
        } else {
            selectedRole.postValue(ViewResult.failure("选中虚拟人为null" + ""));
        }
    }

    /**
     * 传进来的是 用户手动选中的圈子，更新圈子列表选中，内部会判断是否需要更新
     */
    public void markCurrentSelected(GetUserCirclesApi.Bean.Circle circle) {
        // Does nothing until circles holds a list. getValue reflects the last applied value, not a
        // post still pending.
        if (circle != null && circles.getValue() != null && circles.getValue().hasData()) {
            if (ListHelper.isNotNull(((GetUserCirclesApi.Bean) circles.getValue().getData()).data)) {
                //重置当前圈子列表状态
                ((GetUserCirclesApi.Bean) circles.getValue().getData()).data.stream().forEach(c -> {
                    // Compares by id: with circles 3, 7 and 9 and a chosen id of 7, only 7 ends up
                    // flagged.
                    c.currentSelected = c.id == circle.id;
                });
                // Reposts the same Bean object, now with its flags changed, so observers redraw.
                circles.postValue(ViewResult.success(circles.getValue().getData()));
            }
        }
    }

    /**
     * The Application is cast to LifecycleOwner, so it must implement that interface or this call
     * throws ClassCastException. A load error posts the same message as a failure to the list,
     * circle and role.
     */
    public void loadUserCircles() {
        circleRepository.
                getUserCircle((LifecycleOwner) getApplication()).
                compose(RxThreadCompose.observableToMain()).
                subscribe(bean -> {
                    setUserCircleStatus(bean);
                }, throwable -> {
                    circles.postValue(ViewResult.failure(throwable.getMessage()));
                    selectedCircle.postValue(ViewResult.failure(throwable.getMessage()));
                    selectedRole.postValue(ViewResult.failure(throwable.getMessage()));
                });
    }

    /**
     * 设置圈子数据，内部会查询当前选中圈子和虚拟人
     */
    private void setUserCircleStatus(GetUserCirclesApi.Bean bean) {
        // A null bean posts empty-message failures to all three LiveData. Otherwise the maps are
        // built only when the list is non-null, but the bean is posted either way.
        if (bean != null){
            if (bean.data != null){
                // The key is the id plus an empty string. Duplicate ids keep the later element.
                final Map<String, GetUserCirclesApi.Bean.Circle> map = bean.data.stream()
                        .collect(Collectors.toMap(
                                c -> c.id + "",                            // 转成 String
                                Function.identity(),                                // value 保留原对象
                                (oldValue, newValue) -> newValue                    // 若 key 冲突，用新值覆盖旧值
                        ));
                circleMap.postValue(map);

                // Circles without a roleList and roles without a rolePid are skipped. Duplicate
                // pids keep the last in list order.
                final Map<String, GetUserCirclesApi.Bean.Circle.Role> rMap = bean.data
                        .stream()
                        // 先把 roleList 本身为 null 的圈滤掉
                        .filter(c -> c.roleList != null)
                        // 摊平成一个“所有角色”的流
                        .flatMap(c -> c.roleList.stream())
                        // 再过滤一次
                        .filter(r -> r.rolePid != null)
                        // 收集到 Map<rolePid, Role>
                        .collect(Collectors.toMap(
                                r -> r.rolePid,
                                Function.identity(),
                                (oldVal, newVal) -> newVal  // 如果有重复按 newVal 覆盖
                        ));
                roleMap.postValue(rMap);
            }

            circles.postValue(ViewResult.success(bean));

            // The selection is worked out on TaskExecutor, so its posts can arrive after the
            // circles post.
            TaskExecutor.getInstance().execute(() -> {
                // Picks the first circle flagged currentSelected, otherwise the first circle. With
                // A unflagged and B flagged this gives B; with none flagged it gives A. The orElse
                // argument is evaluated before the search, so get(0) runs whenever the guard
                // passes.
                final GetUserCirclesApi.Bean.Circle currentSelectedCircle = ListHelper.isNotNull( bean.data) ? bean.data.stream().
                        filter(c -> c.currentSelected).findFirst().
                        orElse(bean.data.get(0)) : null;
                final GetUserInfoApi.Bean.DataDTO currentUserInfo = AccountManager.getUserInfo();
                // Without stored user info the id is empty, which matches no role, so the first
                // role is used.
                final String virtualPersonId = currentUserInfo != null ? currentUserInfo.virtualPersonId : "";
                // Prefers the role whose rolePid equals the account's virtualPersonId, otherwise
                // the circle's first role. A circle whose roleList fails the guard yields null,
                // posted below as success(null).
                final GetUserCirclesApi.Bean.Circle.Role currentSelectedVirtualPersonId = currentSelectedCircle != null && ListHelper.isNotNull(currentSelectedCircle.roleList) ?
                        currentSelectedCircle.roleList.stream().
                                filter(r -> !TextUtils.isEmpty(r.rolePid) && r.rolePid.equals(virtualPersonId)).
                                findFirst().
                                orElse(currentSelectedCircle.roleList.get(0)) : null;
                selectedCircle.postValue(ViewResult.success(currentSelectedCircle));
                selectedRole.postValue(ViewResult.success(currentSelectedVirtualPersonId));
            });
        } else {
            circles.postValue(ViewResult.failure(""));
            selectedCircle.postValue(ViewResult.failure( ""));
            selectedRole.postValue(ViewResult.failure(""));
        }
    }



    /**
     * 根据 ID 找到对应的 Circle，若未找到则返回 null
     */
    public GetUserCirclesApi.Bean.Circle findCircleById(long id) {
        // Keys were built as id plus an empty string, so the same conversion is needed here: id 42
        // looks up "42".
        Map<String, GetUserCirclesApi.Bean.Circle> cMap = circleMap.getValue();
        if (cMap != null && cMap.containsKey(id + ""))
            return cMap.get(id + "");
        return null;
    }

    public String getCircleName(long id) {
        GetUserCirclesApi.Bean.Circle circle = findCircleById(id);
        if (circle != null)
            return circle.circleName;
        return "";
    }

    /**
     * The id of the circle role that stands for the character pid, as text; empty for an unknown pid.
     */
    public String getVirtualUserId(String pid) {
        GetUserCirclesApi.Bean.Circle.Role role = findRoleByPid(pid);
        return role != null ? String.valueOf(role.id) : "";
    }

    /** The id of the circle the character pid belongs to, as text; empty for an unknown pid. */
    public String getCircleIdByPid(String pid) {
        GetUserCirclesApi.Bean.Circle.Role role = findRoleByPid(pid);
        return role != null ? String.valueOf(role.circleId) : "";
    }

    /**
     * Searches the roles of all circles, not only the selected one.
     */
    public GetUserCirclesApi.Bean.Circle.Role findRoleByPid(String pid) {
        Map<String, GetUserCirclesApi.Bean.Circle.Role> rMap = roleMap.getValue();
        if (rMap != null && rMap.containsKey(pid))
            return rMap.get(pid);
        return null;
    }

    public GetUserCirclesApi.Bean.Circle getSelectedCircle() {
        // Returns null when nothing has been delivered yet, after a failure, or after
        // success(null).
        final ViewResult selectedCircleResult = getSelectedCircleLive().getValue();
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            return (GetUserCirclesApi.Bean.Circle) selectedCircleResult.getData();
        }
        return null;
    }

    /**
     * Empty string when the pid is unknown or the role map has not been applied yet.
     */
    public String getRoleName(String pid) {
        GetUserCirclesApi.Bean.Circle.Role role = findRoleByPid(pid);
        if (role != null)
            return role.roleName;
        return "";
    }
}
