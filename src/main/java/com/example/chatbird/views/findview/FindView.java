/*
 * Shows one discovery-chat entry: it binds a FindChatInfo to the layout, loads its image into the
 * action icon with Glide, and opens the detail screen on click. URLs ending in ".gif" go through
 * GifTarget. GifTarget stores the decoded GifDrawable in this view, then on a later main-thread
 * message asks the DrawableLoadListener whether the animation may keep running. Other images load
 * through a plain request. Both paths round the icon corners once the image is ready. As a
 * lifecycle observer, the view records on pause whether the GIF was running and, after a stop,
 * restores that state on the next resume.
 */
package com.example.chatbird.views.findview;

import model.FindChatInfo;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.chatbird.R;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.base.BaseCustomView;
import com.example.chatbird.databinding.RcFindChatLayoutBinding;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.util.LogUtils;
import com.hjq.toast.ToastUtils;

public class FindView extends BaseCustomView<RcFindChatLayoutBinding, FindChatInfo> implements DefaultLifecycleObserver {
    /**
     * GIF currently shown. Only GifTarget.setResource sets it, and release() clears it; startGif,
     * stopGif and the lifecycle callbacks act only while it is non-null.
     */
    private GifDrawable gifDrawable;
    private DrawableLoadListener drawableLoadListener;
    /**
     * Item position handed to the listener; -1 means unset, and release() restores it.
     */
    private int position = -1;
    /**
     * Running state captured in onPause and replayed by the next onResume that follows an onStop.
     */
    private boolean wasGifPlaying = false;
    /**
     * onStop sets it and onResume clears it after applying wasGifPlaying, so a pause/resume
     * without a stop leaves the GIF untouched.
     */
    private boolean resumeNeeded = false;

    /**
     * Consulted once per GIF load. The view stops the GIF when this returns false, and leaves it
     * running when it returns true or no listener is set.
     */
    public interface DrawableLoadListener {
        boolean shouldStopGif(@NonNull FindView view, @NonNull FindChatInfo findChatInfo, int position);
    }

    /**
     * The path is chosen by suffix alone, so "a.gif?x=1" takes the static path; data and
     * data.imageUrl must be non-null. actionIcon is passed twice to GifTarget: once as Glide's
     * target view and once as the view that receives the drawable.
     */
    @Override
    public void setDataToView(FindChatInfo data) {
        AppCompatImageView actionIcon = binding.actionIcon;
        LogUtils.d("FindView", "set data: " + data.name
                + ", pid:" + data.pid);
        if(data.imageUrl.endsWith(".gif")){
            Glide.with(this)
                    .asGif()
                    .load(data.imageUrl)
                    .into(new GifTarget(FindView.this,actionIcon,actionIcon,data));
        }else{
            Glide.with(this)
                    .load(data.imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's default
                            // behaviour.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Rounded clipping is applied only after a successful load.
                            clipToRoundOutline(FindView.this,actionIcon);
                            // Returning false lets Glide still put the drawable into actionIcon.
                            return false;
                        }
                    })
                    .into(actionIcon);
        }
        binding.setViewModel(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_find_chat_layout;
    }

    /**
     * Only drops references: hasGif() turns false and position goes back to -1, while the drawable
     * itself is not stopped here.
     */
    public void release(){
        LogUtils.d("FindView", "find view:" + (data==null?"":data.name) + " onRelease");
        gifDrawable = null;
        data = null;
        position = -1;
    }
    
    public boolean hasGif(){
        return gifDrawable != null;
    }
    
    /**
     * getOutline runs whenever the platform needs the outline, so the rounded rectangle follows
     * the view's current width and height, with the dp_16 dimension as the radius.
     */
    private void applyRoundOutline(ImageView imageView) {
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(
                        0, 0,
                        view.getWidth(),
                        view.getHeight(),
                        getContext().getResources().getDimension(R.dimen.dp_16)
                );
            }
        });
        imageView.setClipToOutline(true);
    }

    /**
     * Static Glide target for GIF loads; it holds the FindView explicitly and reaches the view's
     * private state through the static helpers below.
     */
    private static class GifTarget extends ImageViewTarget<GifDrawable> {
        private final FindView findView;
        private final AppCompatImageView imageView;
        private final FindChatInfo itemData;
        public GifTarget(@NonNull FindView findView,ImageView imageView,AppCompatImageView apm,FindChatInfo itemData) {
            super(imageView);
            this.findView = findView;
            this.imageView = apm;
            this.itemData = itemData;
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            // When no transition takes over, super hands the drawable to setResource below and
            // starts it as an Animatable, so the GIF plays until the posted check stops it.
            super.onResourceReady(resource, transition);
            clipToRoundOutline(findView,imageView);
            LogUtils.d("FindView", "find view:on resource ready, " + itemData.name+ " position: "+ getPosition(findView));
            // The listener and position are read when this message runs, not at the moment the
            // load finished.
            findView.post(()->{
                boolean needStop = false;
                if(getLoadListener(findView) != null){
                    // Example: the listener returns false, needStop becomes true and the GIF is
                    // stopped. The listener returns true, needStop stays false and the GIF keeps
                    // playing.
                    needStop = !getLoadListener(findView).shouldStopGif(findView, itemData, getPosition(findView));
                }
                LogUtils.d("FindView",  itemData.name + " need stop gif?" + needStop);
                if(needStop){
                    resource.stop();
                }
            });
        }
        
        @Override
        public void setResource(@Nullable GifDrawable resource) {
            // A null resource, as when Glide clears the target, is ignored, so gifDrawable and the
            // shown image keep their last values.
            if(resource == null){
                return;
            }
            LogUtils.d("FindView", "find vew:"+ itemData.name+ "set resource");
            // Stores the GIF in the outer view so startGif, stopGif and the lifecycle callbacks
            // can control it.
            setGifDrawable(findView,resource);
            imageView.setImageDrawable(resource);
        }
    }

    public void setDrawableLoadListener(DrawableLoadListener drawableLoadListener) {
        this.drawableLoadListener = drawableLoadListener;
    }

    public FindView(Context context) {
        super(context);
    }

    public DrawableLoadListener getDrawableLoadListener() {
        return drawableLoadListener;
    }
    /**
     * Does nothing without a GIF or when it already runs; data must be non-null because the log
     * reads data.name.
     */
    public void startGif() {
        if (gifDrawable != null && !gifDrawable.isRunning()) {
            LogUtils.d("FindView", data.name + " start play gif");
            gifDrawable.start();
        }
    }

    /**
     * Counterpart of startGif: only a running GIF is stopped.
     */
    public void stopGif() {
        if (gifDrawable != null && gifDrawable.isRunning()) {
            LogUtils.d("FindView", data.name + " stop play gif");
            gifDrawable.stop();
        }
    }


    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner){
        if(gifDrawable != null){
            LogUtils.d("FindView", "on start ");
        }
        
    }

    /**
     * Acts only after an onStop. Example: running at pause, then stop, then resume starts it
     * again; stopped at pause keeps it stopped.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner){
        if(gifDrawable != null){
            LogUtils.d("FindView", "on resume, gif playing:"+ wasGifPlaying);
            if(resumeNeeded){
                if (wasGifPlaying) {
                    gifDrawable.start();
                }else {
                    gifDrawable.stop();
                }
                resumeNeeded = false;
            }
        }
    }


    /**
     * Captures the running state here, ahead of onStop and onResume, which depend on it.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner){
        if(gifDrawable != null){
            LogUtils.d("FindView", "find -- view on pause, gif playing ?"+ gifDrawable.isRunning());
            wasGifPlaying = gifDrawable.isRunning();
        }
    }


    @Override
    public void onStop(@NonNull LifecycleOwner owner){
        // Set even without a GIF. A GIF loaded after onPause is therefore stopped or started on
        // resume by the earlier captured value, initially false.
        resumeNeeded = true;
        if(gifDrawable != null){
            LogUtils.d("FindView", "find -- view on stop, gif playing ?"+ gifDrawable.isRunning());
        }
    }


    /**
     * These static accessors let the static GifTarget read and write the outer view's private
     * fields.
     */
    private static GifDrawable setGifDrawable(@NonNull FindView findView,GifDrawable gifDrawable){
        findView.gifDrawable = gifDrawable;
        return gifDrawable;
    }
    
    private static DrawableLoadListener getLoadListener(@NonNull FindView findView){
        return findView.drawableLoadListener;
    }
    
    private static int getPosition(@NonNull FindView findView){
        return findView.position;
    }
    
    private static void clipToRoundOutline(@NonNull FindView findView,ImageView actionIcon){
        findView.applyRoundOutline(actionIcon);
    }

    /**
     * Without network, it shows a warning toast and stays on the page; otherwise it opens
     * VirtualDetailActivity with the bound item's pid.
     */
    @Override
    public void onViewClick(View v) {
        if(!AppApplication.requireInstance().isNetworkAvailable()){
            ToastUtils.show("网络不给力,请检查网络");
            return;
        }
        FindChatInfo data = this.data;
        VirtualDetailActivity.start(v.getContext(),data.pid);
    }
}
