/*
 * Acts as an app-wide owner of ViewModels that outlive any single screen: it keeps its own
 * ViewModelStore and one prebuilt factory per ViewModel type. The constructor wires each factory
 * to newly created repositories. Each obtain method asks a new ViewModelProvider over this store
 * for one class. Because the store caches by class, the first obtain call for a type runs its
 * factory, and later calls return the cached instance for as long as the store keeps it.
 */
package com.example.chatbird.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.chatbird.repository.AppRepository;
import com.example.chatbird.repository.AudioRepository;
import com.example.chatbird.repository.ChatMessageRepository;
import com.example.chatbird.repository.CircleRepository;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.repository.PictureRepository;
import com.example.chatbird.repository.PropsRepository;
import com.example.chatbird.repository.RemindRepository;
import com.example.chatbird.repository.TaskRepository;
import com.example.chatbird.repository.TeenagerRepository;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.repository.VideoRepository;
import com.example.chatbird.repository.VirtualRepository;
import com.example.chatbird.viewmodel.global.GlobalDialogViewModel;
import com.example.chatbird.viewmodel.global.GlobalDialogViewModelFactory;
import com.example.chatbird.viewmodel.global.RedPointViewModel;
import com.example.chatbird.viewmodel.global.RedPointViewModelFactory;

public class GlobalViewModelStore implements ViewModelStoreOwner {
    public Application application;
    /**
     * Backing cache for every obtained ViewModel. It is returned by getViewModelStore, so
     * ViewModelProvider reads and writes instances here rather than in an Activity's store.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public final ChatFriendsViewModelFactory chatFriendsViewModelFactory;
    public final ChatViewModelFactory chatViewModelFactory;
    public final GlobalDialogViewModelFactory globalDialogViewModelFactory;
    public final JumpDataViewModelFactory jumpDataViewModelFactory;
    public final MyPicViewModelFactory myPicViewModelFactory;
    public final MyPopularityViewModelFactory myPopularityViewModelFactory;
    public final RedPointViewModelFactory redPointViewModelFactory;
    public final RemindViewModelFactory remindViewModelFactory;
    public final TaskViewModelFactory taskViewModelFactory;
    public final UpdateViewModelFactory updateViewModelFactory;
    public final UserCircleViewModelFactory userCircleViewModelFactory;
    public final UserViewModelFactory userViewModelFactory;
    public final VideoViewModelFactory videoViewModelFactory;
    public final VirtualViewModelFactory virtualViewModelFactory;

    /**
     * Builds all fourteen factories eagerly. Each factory receives its own new repository objects.
     * For example, the user, user-circle and chat-friends factories each hold a separate
     * CircleRepository, and the chat and virtual factories each hold a separate AudioRepository.
     * Any state a repository keeps is therefore not shared between them. Only the user-circle,
     * remind and video factories get the Application.
     */
    public GlobalViewModelStore(Application application) {
        this.application = application;
        this.userViewModelFactory = new UserViewModelFactory(new UserRepository(), new CircleRepository(), new TeenagerRepository(), new AppRepository(), new MemberRepository());
        this.userCircleViewModelFactory = new UserCircleViewModelFactory(application, new CircleRepository());
        this.remindViewModelFactory = new RemindViewModelFactory(application, new RemindRepository());
        this.videoViewModelFactory = new VideoViewModelFactory(application, new VideoRepository());
        this.globalDialogViewModelFactory = new GlobalDialogViewModelFactory();
        this.jumpDataViewModelFactory = new JumpDataViewModelFactory();
        this.updateViewModelFactory = new UpdateViewModelFactory();
        this.myPicViewModelFactory = new MyPicViewModelFactory(new PictureRepository());
        this.chatViewModelFactory = new ChatViewModelFactory(new PropsRepository(), new ChatMessageRepository(), new AudioRepository());
        this.virtualViewModelFactory = new VirtualViewModelFactory(new VirtualRepository(), new AudioRepository());
        this.myPopularityViewModelFactory = new MyPopularityViewModelFactory();
        this.redPointViewModelFactory = new RedPointViewModelFactory();
        this.taskViewModelFactory = new TaskViewModelFactory(new TaskRepository());
        this.chatFriendsViewModelFactory = new ChatFriendsViewModelFactory(new CircleRepository());
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * The provider looks up UserViewModel in the store by its class-based key. It calls
     * userViewModelFactory.create only when nothing is cached, then stores and returns the result.
     * Every other obtain method follows this same path with its own factory and class.
     */
    public UserViewModel obtainUserViewModel() {
        return new ViewModelProvider(this, userViewModelFactory).get(UserViewModel.class);
    }

    public VideoViewModel obtainVideoViewModel() {
        return new ViewModelProvider(this, videoViewModelFactory).get(VideoViewModel.class);
    }

    public RemindViewModel obtainRemindViewModel() {
        return new ViewModelProvider(this, remindViewModelFactory).get(RemindViewModel.class);
    }

    public UpdateViewModel obtainUpdateViewModel() {
        return new ViewModelProvider(this, updateViewModelFactory).get(UpdateViewModel.class);
    }

    public UserCircleViewModel obtainUserCircleViewModel() {
        return new ViewModelProvider(this, userCircleViewModelFactory).get(UserCircleViewModel.class);
    }

    /**
     * GlobalDialogViewModel and RedPointViewModel come from factories built without repositories,
     * so the cached instance is the only shared state between callers.
     */
    public GlobalDialogViewModel obtainGlobalDialogViewModel() {
        return new ViewModelProvider(this, globalDialogViewModelFactory).get(GlobalDialogViewModel.class);
    }

    public JumpDataViewModel obtainJumpDataViewModel() {
        return new ViewModelProvider(this, jumpDataViewModelFactory).get(JumpDataViewModel.class);
    }

    public MyPictureViewModel obtainMyPictureViewModel() {
        return new ViewModelProvider(this, myPicViewModelFactory).get(MyPictureViewModel.class);
    }

    public ChatViewModel obtainChatViewModel() {
        return new ViewModelProvider(this, chatViewModelFactory).get(ChatViewModel.class);
    }

    public VirtualViewModel obtainVirtualViewModel() {
        return new ViewModelProvider(this, virtualViewModelFactory).get(VirtualViewModel.class);
    }

    public MyPopularityViewModel obtainMyPopularityViewModel() {
        return new ViewModelProvider(this, myPopularityViewModelFactory).get(MyPopularityViewModel.class);
    }

    public RedPointViewModel obtainRedPointViewModel() {
        return new ViewModelProvider(this, redPointViewModelFactory).get(RedPointViewModel.class);
    }

    public ChatFriendsViewModel obtainChatFriendsViewModel() {
        return new ViewModelProvider(this, chatFriendsViewModelFactory).get(ChatFriendsViewModel.class);
    }
}
