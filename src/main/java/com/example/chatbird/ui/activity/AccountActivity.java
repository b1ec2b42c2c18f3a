/*
 * Offers two account actions: a button that opens DeactivateActivity, and a row that asks for
 * logout confirmation in a reused dialog. Confirming runs UserRepository.signOutAndGuestLogin on
 * an Rx chain. On success it clears the red point, opens the find fragment, posts a Discovery tab
 * event and closes the screen. Errors are shown as a toast.
 */
package com.example.chatbird.ui.activity;

import bus.EventBus;

import app.core.ViewModelLocator;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.KmpActivity;
import com.example.chatbird.databinding.AccountDialogBinding;
import com.example.chatbird.databinding.ActivityAccountBinding;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.util.IntentUtils;

import app.navigation.destination.Discovery;

import event.OnTabClick;

public class AccountActivity extends AppActivity<ActivityAccountBinding> {

    /**
     * Created lazily once by createDialog and reused for every logout prompt.
     */
    private DataBindingDialog builder;

    private UserRepository userRepository = new UserRepository();

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        viewDataBinding.btnStart.setOnClickListener(s -> {
            IntentUtils.startActivity(this, DeactivateActivity.class);
        });
        viewDataBinding.cancelAccountView.setOnClickListener(s -> {
            // createDialog must run before builder.binding is cast below; later taps reuse the
            // same dialog and reset its title and confirm listener.
            createDialog();
            ((AccountDialogBinding) builder.binding).titleText.setText("确定退出登录？");
            ((AccountDialogBinding) builder.binding).btnEnd.setOnClickListener(view -> {
                logout();
                builder.dismiss();
            });
            builder.show();
        });
    }

    @Override
    public void initData() {

    }

    private void createDialog() {
        // The null check builds the dialog only once, so the cancel button's listener in bindWith
        // is also wired only once.
        if (builder == null) {
            builder = new DataBindingDialog(getContext(), R.layout.account_dialog)
                    .bindWith(viewBinding -> {
                        ((AccountDialogBinding) viewBinding).btnStart.setOnClickListener(view -> {
                            if (builder != null) {
                                builder.dismiss();
                            }
                        });
                    });
        }
    }

    private void logout() {
        // Registered through addDisposable so the subscription is tied to this activity.
        addDisposable(userRepository.signOutAndGuestLogin(this, getContext())
                .compose(RxThreadCompose.observableToMain())
                .subscribe(user -> {
                    ViewModelLocator.getInstance().getRedPointViewModel().setRedPoint(false);
                    KmpActivity.startWithFragment(getContext(), "fragment_find");
                    EventBus.INSTANCE.post(new OnTabClick(Discovery.INSTANCE));
                    // The screen closes only after the navigation and tab event are issued.
                    finish();
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it exists, whether or not it is showing.
        if (builder != null) {
            builder.dismiss();
        }
    }
}
