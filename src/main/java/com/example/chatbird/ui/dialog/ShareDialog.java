/*
 * Bottom sheet for sharing a server-provided link to WeChat chats or Moments, or copying it. Each
 * show() requests the link and appends "&pid=" when a pid was given. Every action refuses while
 * the link is still empty, and the WeChat actions also require WeChat to be installed.
 * ShareHelper.showing is true from show until dismiss, and markShared lets a friend share set
 * ShareHelper.ready.
 */
package com.example.chatbird.ui.dialog;

import app.base.AnimStyles;
import app.base.ToastHelper;
import app.core.ClipboardUtils;
import app.share.ShareHelper;
import app.share.WeChatShare;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.DialogShareBinding;
import com.example.chatbird.http.api.ShareLinkApi;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.PackageUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

public final class ShareDialog {

public static class Builder
        extends BaseDialog.BaseDialogBuilder<Builder> implements ToastHelper {

    /**
     * Empty until requestShareLink succeeds; every share action checks it first.
     */
    public String mShareLink = "";
    public String pid = "";
    public DialogShareBinding binding;
    /**
     * When true, a successful share to a WeChat friend sets ShareHelper.ready. Moments
     * and copy-link never set it.
     */
    public boolean markShared;

    /**
     * This constructor passes a null pid, so no pid is appended to the link.
     */
    public Builder(Activity activity, boolean markShared) {
        super(activity);
        this.markShared = markShared;
        initViews(null);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() and cleared by the dismiss listener in initViews.
        ShareHelper.showing = true;

        // Requested again on each show, so a reopened dialog replaces the previous link.
        requestShareLink(); // 请求分享链接
    }

    public Builder(Activity activity, String pid, boolean markShared) {
        super(activity);
        this.markShared = markShared;
        initViews(pid);
    }

    public final void initViews(String pid) {
        this.pid = pid;
        LogUtils.d("ShareDialog", "share pid: " + pid);

        setContentView(R.layout.dialog_share);
        setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);

        binding = DialogShareBinding.bind(getContentView());

        // 设置点击事件
        setOnClickListener(binding.btnClose, binding.btnWechatFriend, binding.btnWechatMoments, binding.qqBtn, binding.qqLabel, binding.btnCopyLink);

        setAnimStyle(AnimStyles.bottomAnimStyle);

        addOnDismissListener(new BaseDialog.DialogListener() {
            @Override
            public void onDismiss(BaseDialog baseDialog) {
                ShareHelper.showing = false;
                LogUtils.d("分享弹窗取消","dismiss");
            }
        });
    }

    // 请求分享链接
    public void requestShareLink() {
        LogUtils.d("ShareDialog", "分享链接请求");
        ShareLinkApi shareLinkApi = new ShareLinkApi();
        // The context is cast to LifecycleOwner, so the activity must implement it.
        EasyHttp.post((LifecycleOwner) getContext()).api(shareLinkApi)
                .request(new OnHttpListener<ShareLinkApi.Bean>() {
                    public void onFail(Exception exc) {
                        toast(exc.getMessage());
                    }

                    public void onSucceed(ShareLinkApi.Bean bean) {
                        // Success needs both statusCode 0 and an empty errorCode; either failure
                        // keeps the old link and shows the server message.
                        if (bean.statusCode != 0) {
                            toast("获取分享链接失败!" + bean.message);
                        } else if (!TextUtils.isEmpty(bean.errorCode)) {
                            toast("获取分享链接失败!" + bean.message);
                        } else {
                            mShareLink = bean.data;
                            // For example, data "p?id=7" with pid "42" becomes "p?id=7&pid=42"; a
                            // null or empty pid leaves the data unchanged.
                            if (!TextUtils.isEmpty(getPid(Builder.this))) {
                                mShareLink += "&pid=" + getPid(Builder.this);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnClose) {
            dismiss();
        }

        if (view == binding.btnWechatFriend) {
            // 分享到微信好友
            if (!PackageUtils.checkWeChatApp(getContext())) {
                toast(getContext().getString(R.string.wechat_not_installed));
            } else {
                if (TextUtils.isEmpty(mShareLink)) {
                    toast("未获取到分享链接，请稍后再试!");
                } else {
                    // The application context is passed, so the share call does not hold onto the
                    // activity.
                    WeChatShare.getInstance().shareWebpageToSession(getContext().getApplicationContext(), mShareLink);
                    if (markShared) {
                        ShareHelper.ready = true;
                    }
                    // Dismisses only after a share was started; a missing app or link keeps the
                    // dialog open.
                    dismiss();
                }
            }
        }

        if(view == binding.btnWechatMoments) {
            // 分享到微信朋友圈
            if (!PackageUtils.checkWeChatApp(getContext())) {
                toast(getContext().getString(R.string.wechat_not_installed));
            } else {
                if (TextUtils.isEmpty(mShareLink)) {
                    toast("未获取到分享链接，请稍后再试!");
                } else {
                    WeChatShare.getInstance().shareWebpageToTimeline(getContext().getApplicationContext(), mShareLink);
                    dismiss();
                }
            }
        }

        TextView qqBtn = binding.qqBtn;
        TextView qqLabel = binding.qqLabel;

        if (view == binding.btnCopyLink) {
            // 复制链接
            if (TextUtils.isEmpty(mShareLink)) {
                toast("未获取到分享链接，请稍后再试!");
            } else {
                // Copying needs only a link, with no WeChat check, and then closes the dialog.
                ClipboardUtils.copyText(getContext(), mShareLink);
                dismiss();
            }
        }
    }

    /**
     * Static accessor for the builder's pid, read by the request callback.
     */
    public static String getPid(Builder builder) {
        return builder.pid;
    }
}
}
