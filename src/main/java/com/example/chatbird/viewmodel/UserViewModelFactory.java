/*
 * Lets ViewModelProvider create UserViewModel from five repositories held as final fields. Every
 * instance this factory makes receives the same repository objects, and a request for any
 * unrelated class fails with IllegalArgumentException.
 */
package com.example.chatbird.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.chatbird.repository.AppRepository;
import com.example.chatbird.repository.CircleRepository;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.repository.TeenagerRepository;
import com.example.chatbird.repository.UserRepository;

public class UserViewModelFactory implements ViewModelProvider.Factory {
    public final UserRepository userRepository;
    public final CircleRepository circleRepository;
    public final TeenagerRepository teenagerRepository;
    public final AppRepository appRepository;
    public final MemberRepository memberRepository;


    public UserViewModelFactory(UserRepository userRepository,
                                CircleRepository circleRepository,
                                TeenagerRepository teenagerRepository,
                                AppRepository appRepository,
                                MemberRepository memberRepository) {
        this.userRepository = userRepository;
        this.circleRepository = circleRepository;
        this.teenagerRepository = teenagerRepository;
        this.appRepository = appRepository;
        this.memberRepository = memberRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for UserViewModel and for its supertypes, such as ViewModel. The repositories are
        // passed in the order user, circle, teenager, app, member, which must stay in line with
        // the constructor's parameter order.
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            // 按照 UserViewModel 的构造需求传入参数
            return (T) new UserViewModel(userRepository,
                    circleRepository,
                    teenagerRepository,appRepository,memberRepository);
        }
        // Reached for any class that UserViewModel is not assignable to. The caller gets this
        // exception rather than a null ViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
