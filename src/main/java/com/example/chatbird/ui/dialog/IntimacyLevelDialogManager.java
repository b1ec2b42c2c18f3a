/*
 * Builds and refreshes an intimacy-level upgrade dialog. getOrCreateDialog must run first. It
 * inflates dialog_intimacy_level once, blurs it, wires the close button and the virtual-person
 * detail entry, and gathers the five remark, level and icon views into parallel lists. showUpgrade
 * then paints those rows from an IntimacyUpgradeMessageModel, keeping rows up to the new level
 * bright and dimming the rest. bindUpgradeInfo fills the title, subtitle, avatar and task area
 * from the right that matches the new level. A static table holds RightItem lists for levels 1 to
 * 5.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogIntimacyLevelBinding;
import com.example.chatbird.model.IntimacyUpgradeMessageModel;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ListHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntimacyLevelDialogManager {
    /**
     * Created once by getOrCreateDialog and cleared only by dismissDialog; the close button just
     * hides it, so the same instance is reused afterwards.
     */
    private DataBindingDialog dialog;
    /**
     * Holds the latest Context passed to getOrCreateDialog; showUpgrade and bindUpgradeInfo load
     * drawables, strings and images through it.
     */
    private Context context;
    /**
     * Id passed to VirtualDetailActivity by the detail click; until setPid gives a non-empty
     * value, that click shows a toast instead.
     */
    private String pid;
    private IntimacyUpgradeMessageModel upgradeMessage;
    /**
     * Start empty and are refilled in row order 1 to 5 when the dialog is created, so index i in
     * all three lists belongs to the same row.
     */
    List<TextView> remarkViews = new ArrayList<>();
    List<TextView> levelViews = new ArrayList<>();
    List<AppCompatImageView> iconViews = new ArrayList<>();
    /**
     * One right listed for a level: its text, a highlighted flag (1 or 0 in the table below) and a
     * drawable resource.
     */
    public static class RightItem {
        String text;
        int highlighted;
        int iconRes;

        RightItem(String text, int highlighted, int iconRes) {
            this.text = text;
            this.highlighted = highlighted;
            this.iconRes = iconRes;
        }
    }

    public static class LevelConfig {
        int level;          // 亲密度等级
        List<RightItem> rights;    // 等级对应的权益描述
    }

    /**
     * Keyed by the level number as a string, "1" through "5".
     */
    private static Map<String, LevelConfig> levelConfigs = new HashMap<>();
    static {

        levelConfigs.put(String.valueOf(1), buildLevelConfig(1));
        levelConfigs.put(String.valueOf(2), buildLevelConfig(2));
        levelConfigs.put(String.valueOf(3), buildLevelConfig(3));
        levelConfigs.put(String.valueOf(4), buildLevelConfig(4));
        levelConfigs.put(String.valueOf(5), buildLevelConfig(5));
    }

    /**
     * Levels 1 and 5 get three rights and levels 2 to 4 get four, and in each list only the first
     * item has highlighted 1. Any other level returns a config whose rights stay null, because the
     * list is assigned only inside a matching branch.
     */
    private static LevelConfig buildLevelConfig(int i) {
        LevelConfig config = new LevelConfig();
        config.level = i;
        List<RightItem> list = new ArrayList<>();
        if(i == 1) {
            list.add(new RightItem("解锁相册照片1张", 1, R.drawable.ic_intimacy_get_picture));
            list.add(new RightItem("将解锁专属回忆1张", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("解锁虚拟人魅惑力属性", 0, R.drawable.ic_intimacy_get_box));
            config.rights = list;
            return config;
        }
        if(i == 2) {
            list.add(new RightItem("解锁相册照片1张", 1, R.drawable.ic_intimacy_get_picture));
            list.add(new RightItem("将解锁专属回忆5张", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("解锁虚拟人共情力属性", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("自动升级聊天背景", 0, R.drawable.ic_intimacy_get_bg));
            config.rights = list;
            return config;
        }
        if(i == 3) {
            list.add(new RightItem("解锁相册照片1张", 1, R.drawable.ic_intimacy_get_picture));
            list.add(new RightItem("将解锁专属回忆5张", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("解锁虚拟人逻辑力属性", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("自动升级聊天背景", 0, R.drawable.ic_intimacy_get_bg));
            config.rights = list;
            return config;
        }
        if(i == 4) {
            list.add(new RightItem("解锁相册照片1张", 1, R.drawable.ic_intimacy_get_picture));
            list.add(new RightItem("将解锁专属回忆5张", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("解锁虚拟人攻击力属性", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("自动升级聊天背景", 0, R.drawable.ic_intimacy_get_bg));
            config.rights = list;
            return config;
        }
        if(i == 5) {
            list.add(new RightItem("解锁相册照片1张", 1, R.drawable.ic_intimacy_get_picture));
            list.add(new RightItem("将解锁专属回忆1张", 0, R.drawable.ic_intimacy_get_box));
            list.add(new RightItem("解锁虚拟人防御力属性", 0, R.drawable.ic_intimacy_get_box));
            config.rights = list;
            return config;
        }
        return config;
    }
    // 获取或创建弹窗
    public DataBindingDialog getOrCreateDialog(Context context) {
        // Updated on every call, even when the dialog already exists, while the detail click
        // handler below keeps the Context from the call that created the dialog.
        this.context = context;
        // The block runs once per dialog; later calls only refresh the context and return the same
        // instance.
        if (dialog == null) {
            // 初始化：弹窗视图绑定
            dialog = new DataBindingDialog(context, R.layout.dialog_intimacy_level);
            BlurUtils.setBlur2(context, ((DialogIntimacyLevelBinding) dialog.binding).blurView);
            // 设置：关闭按钮的监听
            ((DialogIntimacyLevelBinding) dialog.binding).closeView.setOnClickListener(v -> {
                // Only hides the dialog; the field keeps it, so the next getOrCreateDialog returns
                // the same instance with its views.
                dialog.dismiss();
            });
            // Rows are added in order 1 to 5 so that showUpgrade can index all three lists with
            // the same i.
            remarkViews = new ArrayList<>();
            remarkViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvRemark1);
            remarkViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvRemark2);
            remarkViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvRemark3);
            remarkViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvRemark4);
            remarkViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvRemark5);
            levelViews = new ArrayList<>();
            levelViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvLevel1);
            levelViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvLevel2);
            levelViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvLevel3);
            levelViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvLevel4);
            levelViews.add(((DialogIntimacyLevelBinding) dialog.binding).tvLevel5);
            iconViews = new ArrayList<>();
            iconViews.add(((DialogIntimacyLevelBinding) dialog.binding).ivLevelIcon1);
            iconViews.add(((DialogIntimacyLevelBinding) dialog.binding).ivLevelIcon2);
            iconViews.add(((DialogIntimacyLevelBinding) dialog.binding).ivLevelIcon3);
            iconViews.add(((DialogIntimacyLevelBinding) dialog.binding).ivLevelIcon4);
            iconViews.add(((DialogIntimacyLevelBinding) dialog.binding).ivLevelIcon5);
            // 设置：虚拟人详情
            ((DialogIntimacyLevelBinding) dialog.binding).virtualInfoView
                    .setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 非法校验
                    if(TextUtils.isEmpty(pid)) {
                        // TextUtils.isEmpty catches both a null pid, when setPid was never called,
                        // and an empty one.
                        ToastUtils.show("虚拟人信息获取异常");
                        return;
                    }
                    // 进入虚拟人详情
                    VirtualDetailActivity.start(context, pid, 2);
                }
            }));
        }
        return dialog;
    }

    // 关闭弹窗
    public void dismissDialog() {
        // Unlike the close button, this also drops the dialog, so the next getOrCreateDialog
        // builds a new one with new view lists.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Returns the current dialog without creating one, so it is null before getOrCreateDialog and
     * after dismissDialog.
     */
    public DataBindingDialog getDialog() {
        return dialog;
    }

    // 按升级信息刷新弹窗
    public DataBindingDialog showUpgrade(IntimacyUpgradeMessageModel messageModel) {
        // Needs getOrCreateDialog first: before that the view lists are empty, so no rows are
        // painted, and bindUpgradeInfo reads dialog.binding whenever the message has an upgrade.
        upgradeMessage = messageModel;
        // 更新弹窗样式
        if(messageModel != null && messageModel.upgrade != null) {
            String newLevel = messageModel.upgrade.newLevel;
            List<IntimacyUpgradeMessageModel.RightModel> rights = messageModel.upgrade.rights;
            // 当前等级及之前的权益高亮，之后的变暗
            int i = 0, position = 1;
            // position works as a flag: 1 while the loop is at or before the new level's right, 0
            // once the matching right has been seen.
            if (ListHelper.isNotNull(rights)) {
                for (i = 0; i < messageModel.upgrade.rights.size(); i++) {
                    IntimacyUpgradeMessageModel.RightModel right = messageModel.upgrade.rights.get(i);
                    TextView remarkView = null;
                    // Rights beyond the fifth are not drawn, but they still take part in the level
                    // match below.
                    if (i < remarkViews.size()) {
                        remarkView = remarkViews.get(i);
                        TextView levelView = levelViews.get(i);
                        AppCompatImageView imageView = iconViews.get(i);
                        if (remarkView != null && levelView != null && imageView != null) {
                            remarkView.setText(right.remark);
                            // 是否高亮
                            if(position != 0) {
                                remarkView.setTextColor(Color.parseColor("#CACCFB"));
                                levelView.setTextColor(Color.parseColor("#CACCFB"));
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                // Alpha 76 of 255, roughly 30% opacity, marks rows after the new
                                // level.
                                remarkView.setTextColor(Color.argb(76, 202, 204, 251));
                                levelView.setTextColor(Color.argb(76, 202, 204, 251));
                                imageView.setVisibility(View.INVISIBLE);
                            }
                            // Clearing the background removes the marker that an earlier
                            // showUpgrade may have left on another row.
                            remarkView.setBackground(null);
                        }
                    }
                    // Runs after the color step, so the current level's row ends with dark text on
                    // the remark background; setting position here dims only the rows that come
                    // after it.
                    if (TextUtils.equals(newLevel, right.level)) {
                        if(remarkView != null) {
                            remarkView.setTextColor(Color.parseColor("#262A6F"));
                            Drawable backImage = ContextCompat.getDrawable(context, R.drawable.ic_intimacy_level_remark_bg);
                            remarkView.setBackground(backImage);
                        }
                        position = 0;
                    }
                }
            }
        }
        // 绑定
        bindUpgradeInfo(messageModel);
        return dialog;
    }

    private void bindUpgradeInfo(IntimacyUpgradeMessageModel messageModel) {
        // Stays null when there is no upgrade, no rights, or no right matching newLevel; then the
        // title, subtitle and avatar keep what they showed before.
        IntimacyUpgradeMessageModel.RightModel currentRight = null;
        if(messageModel != null && messageModel.upgrade != null) {
            // 当前等级权益搜索
            String newLevel = messageModel.upgrade.newLevel;
            List<IntimacyUpgradeMessageModel.RightModel> rights = messageModel.upgrade.rights;
            if (rights != null && ! rights.isEmpty()) {
                for(IntimacyUpgradeMessageModel.RightModel right: messageModel.upgrade.rights) {
                    // The first right whose level equals newLevel is used.
                    if(TextUtils.equals(newLevel, right.level)) {
                        currentRight = right;
                        break;
                    }
                }
            }
            // 是否显示任务区域
            if(messageModel.upgrade.taskId > 0 ){
                ((DialogIntimacyLevelBinding) dialog.binding).clTaskLayout.setVisibility(View.VISIBLE);
            } else {
                ((DialogIntimacyLevelBinding) dialog.binding).clTaskLayout.setVisibility(View.GONE);
            }
        }
        // 权益界面绑定
        if(currentRight != null) {
            ((DialogIntimacyLevelBinding) dialog.binding).tvTitle.setText(TextUtils.isEmpty(currentRight.title) ?
                    context.getString(R.string.intimacy_dialog_title) : currentRight.title);
            ((DialogIntimacyLevelBinding) dialog.binding).tvInfo.setText(TextUtils.isEmpty(currentRight.subTitle) ?
                    context.getString(R.string.intimacy_dialog_info) : currentRight.subTitle);
            // The avatar loads only when personIcon is non-empty; both Glide caches are skipped,
            // so every call fetches the image again, and it is center-cropped into ivRoleAvatar.
            if(!TextUtils.isEmpty(currentRight.personIcon)) {
                Glide.with(context)
                        .load(currentRight.personIcon)
                        .skipMemoryCache(true) //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //跳过磁盘缓存
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .into(((DialogIntimacyLevelBinding) dialog.binding).ivRoleAvatar);
            }
        }
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
