package com.example.chatbird.ui.dialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.ToastHelper;
import app.core.AccountManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.DialogBuypropsConfirmBinding;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.http.api.member.GetProductListApi;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.util.ImageUtils;
import com.example.chatbird.util.LogUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

/*购买道具界面*/
public class BuyPropsConfirmDialog extends BaseDialog.BaseDialogBuilder<BuyPropsConfirmDialog>
        implements ToastHelper {

    /**
     * Quantity is kept between 1 and maxCount by the minus and plus buttons.
     */
    public int count = 1;
    /**
     * Stays 0 until a diamond query succeeds. The query reruns on every resume of the owner.
     */
    public int diamondCount = 0;
    public DialogBuypropsConfirmBinding binding;
    public String pageSource;//页面路径
    /**
     * Sent as the product list query. The item itself is then picked by productCode, not by this
     * id.
     */
    public int productId = -1; //商品id
    public String userId = "";

    public String productCode;

    public int price = 0; //单价
    /**
     * Equals count * price and is recomputed by updateTotal. Stays 0 until the product list loads.
     */
    public int totalPrice = 0; //总价
    public int maxCount = 99;
    /**
     * Stays -1 until the product list contains productCode. purchase sends whatever value it
     * holds.
     */
    public int productDbId = -1; //商品在后台数据库中的id

    public final MemberRepository memberRepository;

    public BuyPropsConfirmDialog(Activity activity) {
        super(activity);
        // release, run on dismiss, removes this observer. Without that, the owner would keep
        // calling queryDiamond2 on a dismissed dialog.
        getLifecycleOwner().getLifecycle().addObserver(resumeObserver);

        addOnDismissListener(dialog -> release());
        setContentView(R.layout.dialog_buyprops_confirm);
        setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // 设置dialog宽度为屏幕宽度的90%
        setWidth(getResources().getDisplayMetrics().widthPixels * 9 / 10);
        // Half the screen height, e.g. 2400 px gives 1200 px.
        setHeight(getResources().getDisplayMetrics().heightPixels / 2);

        // 初始化 Repository
        memberRepository = new MemberRepository();

        binding = DialogBuypropsConfirmBinding.bind(getContentView());

        binding.btnBuy.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnMinus.setOnClickListener(this);
        binding.btnPlus.setOnClickListener(this);

        binding.tvPrice.setText("-");
        binding.tvCount.setText(""+count);
        binding.tvMaxCount.setText(""+maxCount);

        // count starts at 1, so the minus button starts gray.
        updateGrayButtons();
    }

    /**
     * The context must be a LifecycleOwner, or this cast throws.
     */
    private LifecycleOwner getLifecycleOwner() {
        return (LifecycleOwner) getContext();
    }
    @Override
    public void show() {
        super.show();
        // Product details load on every show. Until they arrive, the price shows "-" and the total
        // is 0.
        loadProductList();
        trackShow();
    }

    public Disposable queryDisposable;

    /**
     * Lifecycle replays events up to the owner's current state when an observer is added. So if
     * the owner is already resumed, this runs at construction too, and again after returning from
     * the mall.
     */
    public final DefaultLifecycleObserver resumeObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            // 在页面恢复时更新钻石数量
            queryDiamond2();
        }
    };

    public void purchase()
    {
        LogUtils.d("BuyPropsConfirmDialog", "获取道具列表数据");
        LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
        // This local shadows the userId field. purchase uses the logged-in account, not the value
        // from setUserId.
        String userId;
        if(loginInfo != null){
            userId = loginInfo.userId;
        }else {
            LogUtils.d("BuyPropsConfirmDialog", "购买道具网络请求 时候未获取到用户信息！");
            return;
        }
        // 使用 Repository 进行网络请求
        memberRepository.purchaseEquipment(getLifecycleOwner(), userId, productDbId, count)
                .subscribe(
                        response -> {
                            // 处理成功响应
                            if (TextUtils.isEmpty(response.data)) {
                                // An empty data field counts as failure even when the request
                                // itself succeeded.
                                toast(getContext().getString(R.string.buy_prop_failed));
                            } else {
                                // 通知调用者
                                dismiss();
                                trackBuySuccess();
                                LiveEventBus.get("BUY_PROPS_SUCCEED",String.class).post(productCode);
                            }
                        },
                        throwable -> {
                            // 处理错误
                            toast(throwable.getMessage());
                        }
                );
    }

    public void queryDiamond2() {
        LogUtils.d("BuyPropsConfirmDialog", "查询用户钻石数量！");
        LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
        if(loginInfo == null){
            LogUtils.d("BuyPropsConfirmDialog", "查询用户钻石数量 时候未获取到用户信息！");
            return;
        }
        // 使用新的 Repository 进行网络请求
        queryDisposable = new MemberRepository().queryDiamond(getLifecycleOwner())
                .subscribe(
                        response -> {
                            // 处理成功响应
                            LogUtils.d("BuyPropsConfirmDialog", "query diamond result:" + response.data);
                            diamondCount = response.data;
                            String remindNum = null;
                            // Counts of 100000 or more show "99999+". Example: 123456 shows
                            // "99999+", 99999 shows "99999".
                            if(diamondCount < 100000) {
                                remindNum = ""+diamondCount;
                            }else {
                                remindNum = "99999+";
                            }
                            binding.tvDiamond.setText(remindNum);
                        },
                        throwable -> {
                            // 处理错误
                            LogUtils.d("BuyPropsConfirmDialog", "query diamond error:" + throwable);
                            toast(getContext().getString(R.string.query_diamond_failed));
                        }
                );
    }

    /**
     * 获取道具列表数据，并绑定与 productCode 对应的商品
     */
    public void loadProductList() {
        // 使用 Repository 进行网络请求
        memberRepository.getProductList(getLifecycleOwner(), productId)
                .subscribe(
                        productListBean -> {
                            // 处理成功响应
                            GetProductListApi.Bean.DataDTO data = productListBean.getData();
                            // A missing or empty list changes nothing, so price and productDbId
                            // keep their earlier values.
                            if (data != null && data.getProductList() != null && !data.getProductList().isEmpty()) {
                                // The first product whose code equals productCode wins. A null
                                // productCode matches nothing.
                                GetProductListApi.Bean.DataDTO.ProductListDTO productList = data.getProductList().stream()
                                        .filter(product -> !TextUtils.isEmpty(product.getProductCode()) &&
                                                product.getProductCode().equals(productCode))
                                        .findFirst()
                                        .orElse(null);
                                if (productList != null) {
                                    price = productList.getPrice();
                                    binding.tvPrice.setText(String.valueOf(price));
                                    binding.tvProductName.setText(productList.getProductName());
                                    binding.tvDescription.setText(productList.getDescription());
                                    Glide.with(getContext()).load(productList.getProductIcon()).into(binding.ivProductIcon);
                                    updateTotal();
                                    productDbId = productList.getId();
                                } else {
                                    LogUtils.d("BuyPropsConfirmDialog", "get product list error: product is null");
                                    ToastUtils.show("获取商品信息失败");
                                    // Reset so a failed lookup does not keep an id from an earlier
                                    // load.
                                    productDbId = -1;
                                }
                            }
                        },
                        throwable -> {
                            // 处理错误
                            LogUtils.d("BuyPropsConfirmDialog", "get product list error:" + throwable);
                        }
                );
    }

    /**
     * Runs from the dismiss listener added in the constructor.
     */
    public final void release() {
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
        getLifecycleOwner().getLifecycle().removeObserver(resumeObserver);
    }

    public final void trackBuySuccess() {
        // 只对10011埋点
        if ("10011".equals(productCode)) {
            // Uses the userId set through setUserId, not the logged-in account used by purchase.
            String virtualUserId = ViewModelLocator.getInstance().getUserCircleViewModel().getVirtualUserId(userId);
            ReportManager.getInstance().reportBuyProps(
                    virtualUserId,
                    userId,
                    "rose",
                    null,
                    count,
                    totalPrice
            );
        }
    }

    public final void trackShow() {
        // Only the chat detail page is reported. An unknown productCode still reports, with an
        // empty tag name.
        if ("chat_detail_page".equals(pageSource)) {
            VirtualListApi.Bean.Data data = ViewModelLocator.getInstance().getVirtualViewModel().getVirtualById(userId);
            String tagName = "";
            if ("10011".equals(productCode)) {
                tagName = "buy_rose_window";
            } else if ("AssistReplyStamina".equals(productCode)) {
                tagName = "buy_help_chat_window";
            } else if ("ChatStamina".equals(productCode)) {
                tagName = "buy_chat_tili_window";
            } else if ("VoiceCallTime".equals(productCode)) {
                tagName = "buy_calling_duration_popup";
            }
            ReportManager.getInstance().reportDialogReview(
                    pageSource, tagName, data != null ? data.name : "", userId);
        }
    }

    public final void trackClick() {
        // Unlike trackShow, an unknown productCode reports nothing here.
        if ("chat_detail_page".equals(pageSource)) {
            VirtualListApi.Bean.Data data = ViewModelLocator.getInstance().getVirtualViewModel().getVirtualById(userId);
            String virtualName = data != null ? data.name : "";
            if ("10011".equals(productCode)) {
                ReportManager.getInstance().reportDialogClick(
                        "chat_detail_page", "buy_rose_window", "buy_btn", count, virtualName, userId);
            } else if ("AssistReplyStamina".equals(productCode)) {
                ReportManager.getInstance().reportDialogClick(
                        "chat_detail_page", "buy_help_chat_window", "buy_btn", count, virtualName, userId);
            } else if ("ChatStamina".equals(productCode)) {
                ReportManager.getInstance().reportDialogClick(
                        "chat_detail_page", "buy_chat_tili_window", "buy_btn", count, virtualName, userId);
            } else if ("VoiceCallTime".equals(productCode)) {
                ReportManager.getInstance().reportDialogClick(
                        "chat_detail_page", "buy_calling_duration_popup", "buy_btn", count, virtualName, userId);
            }
        }
    }



    public BuyPropsConfirmDialog setPageSource(String pageSource) {
        this.pageSource = pageSource;
        return this;
    }

    /*用户id*/
    public BuyPropsConfirmDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public BuyPropsConfirmDialog setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public final void updateGrayButtons() {
        // 减法按钮变灰逻辑
        boolean isDecrementDisabled = count <= 1; // count为1时变灰
        // Graying changes only the look. onClick still enforces the bounds and shows a toast.
        ImageUtils.getInstance().setImageGray(binding.btnMinus, isDecrementDisabled);

        // 加法按钮变灰逻辑
        boolean isIncrementDisabled = count >= maxCount;
        ImageUtils.getInstance().setImageGray(binding.btnPlus, isIncrementDisabled);
    }

    public final void updateTotal() {
        // Example: count 3 at price 20 gives 60.
        totalPrice = count * price;
        binding.tvTotalPrice.setText(String.valueOf(totalPrice));
    }

    public BuyPropsConfirmDialog setProductId(int id)
    {
        productId = id;
        return this;
    }

    @Override
    public void dismiss() {
        LogUtils.d("BuyPropsConfirmDialog","== dismiss ==");
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view == binding.btnBuy) {
            // While the price has not loaded, totalPrice is 0, so this check passes.
            if (diamondCount >= totalPrice) {
                purchase();
            } else {
                //钻石不够，跳转商城
                ShopMallActivity.enterMall(getContext(), "chat_detail_page");
            }
            // The click is tracked for both outcomes: after purchase starts or after the mall
            // opens.
            trackClick();
        }

        if(view == binding.btnClose) {
            dismiss();
        }

        if(view == binding.btnMinus) {
            if(count > 1) {
                count--;
                binding.tvCount.setText(""+count);
                updateTotal();
                updateGrayButtons();
            }else {
                toast("数量最少为1");
            }
        }

        if (view == binding.btnPlus) {
            if(count < maxCount) {
                count++;
                binding.tvCount.setText(""+count);
                updateTotal();
                updateGrayButtons();
            } else {
                toast("数量最多为"+maxCount);
            }
        }
    }
}
