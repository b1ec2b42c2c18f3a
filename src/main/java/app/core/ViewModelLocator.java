package app.core;

import android.app.Application;


import com.example.chatbird.viewmodel.ChatFriendsViewModel;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.example.chatbird.viewmodel.GlobalViewModelStore;
import com.example.chatbird.viewmodel.JumpDataViewModel;
import com.example.chatbird.viewmodel.MyPictureViewModel;
import com.example.chatbird.viewmodel.MyPopularityViewModel;
import com.example.chatbird.viewmodel.RemindViewModel;
import com.example.chatbird.viewmodel.UpdateViewModel;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.UserViewModel;
import com.example.chatbird.viewmodel.VideoViewModel;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.viewmodel.global.GlobalDialogViewModel;
import com.example.chatbird.viewmodel.global.RedPointViewModel;

/**
 * The app-wide view models under the name callers use: one GlobalViewModelStore, created by
 * init(application) when the application starts (BaseApplication.onCreate).
 */
public final class ViewModelLocator {
    public static final ViewModelLocator instance = new ViewModelLocator();

    private GlobalViewModelStore store;

    public static ViewModelLocator getInstance() {
        return instance;
    }

    public synchronized void init(Application application) {
        if (store == null) store = new GlobalViewModelStore(application);
    }

    /** Callers reach the getters below through getViewModelStore() / getViewModels() / getStore() / viewModelProvider too. */
    public ViewModelLocator getViewModelStore() { return this; }
    public ViewModelLocator getViewModels() { return this; }
    public ViewModelLocator getStore() { return this; }
    public ViewModelLocator getViewModelProvider() { return this; }

    public UserViewModel getUserViewModel() { return store.obtainUserViewModel(); }
    public VideoViewModel getVideoViewModel() { return store.obtainVideoViewModel(); }
    public RemindViewModel getRemindViewModel() { return store.obtainRemindViewModel(); }
    public UpdateViewModel getUpdateViewModel() { return store.obtainUpdateViewModel(); }
    public UserCircleViewModel getUserCircleViewModel() { return store.obtainUserCircleViewModel(); }
    public UserCircleViewModel getCircleViewModel() { return store.obtainUserCircleViewModel(); }
    public UserCircleViewModel getCircleStore() { return store.obtainUserCircleViewModel(); }
    public GlobalDialogViewModel getGlobalDialogViewModel() { return store.obtainGlobalDialogViewModel(); }
    public GlobalDialogViewModel getGlobalViewModel() { return store.obtainGlobalDialogViewModel(); }
    public JumpDataViewModel getJumpDataViewModel() { return store.obtainJumpDataViewModel(); }
    public MyPictureViewModel getMyPictureViewModel() { return store.obtainMyPictureViewModel(); }
    public ChatViewModel getChatViewModel() { return store.obtainChatViewModel(); }
    public VirtualViewModel getVirtualViewModel() { return store.obtainVirtualViewModel(); }
    public MyPopularityViewModel getMyPopularityViewModel() { return store.obtainMyPopularityViewModel(); }
    public RedPointViewModel getRedPointViewModel() { return store.obtainRedPointViewModel(); }
    public ChatFriendsViewModel getChatFriendsViewModel() { return store.obtainChatFriendsViewModel(); }
}
