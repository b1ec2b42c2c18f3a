/*
 * Runs the diamond shop. It loads diamond products into a two-column grid sorted by price, shows
 * the user's balance in a badge on the title bar, and sells a tapped product through Alipay or
 * WeChat Pay. A tap stores the product in mPayProduct and opens a pay-type dialog. The chosen type
 * creates a server order, and the order data starts the matching payment. Alipay results come back
 * through the task's observable and WeChat results through onNewIntent, and both lead to
 * handlePaySuccess or a failure toast. When the page is opened with from_page set to from_unity,
 * results are also sent to Unity as a PayResult.
 */
package com.example.chatbird.ui.activity.settings;

import app.core.AccountManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.MallProductsAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.constants.PropConstants;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.ActivityShopMallBinding;
import com.example.chatbird.http.api.member.GetProductListApi;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.WebViewActivity;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.PackageUtils;
import com.ralsadex.chatbird.payment.OrderRepository;
import com.ralsadex.chatbird.payment.PayResult;
import com.ralsadex.chatbird.payment.PaymentUtils;
import com.ralsadex.chatbird.payment.api.OrderApi;
import com.unity3d.player.UnityGameHelp;

import java.util.Comparator;
import java.util.List;

import paydialog.BindingConsumer;

public class ShopMallActivity extends AppActivity<ActivityShopMallBinding> {
    public static final String TAG = "ShopMallActivity";
    /**
     * These are the values of the KEY_FROM_PAGE extra; only FROM_UNITY changes behaviour, through
     * isFromUnity.
     */
    public static final String FROM_UNITY = "from_unity";
    public static final String FROM_APP = "from_app";
    public static final String KEY_FROM_PAGE = "from_page";
    private MallProductsAdapter mAdapter;
    private OrderRepository mOrderRepository = new OrderRepository();
    private MemberRepository mMemberRepository = new MemberRepository();
    /**
     * onCreate overwrites this default with the extra, which is null when the launcher did not set
     * it (as in enterMall); null counts as not coming from Unity.
     */
    private String mFromPage = FROM_APP;
    /**
     * startPay sets the pay type before ordering, so any later result sent to Unity carries it.
     */
    private String mPayType = "";
    /**
     * The code and message are filled just before a result goes to Unity: "0" and "success" on
     * success, "-1" with the failure text otherwise.
     */
    private String mPayResultCode = "";
    private String mPayResultMsg = "";
    /**
     * Non-null while a pay dialog is open; showPaymentDialog checks it so a second tap does not
     * stack dialogs.
     */
    private DataBindingDialog payDialog;
    // 是否首次购买
    private boolean firstPurchase = false;
    private TextView mDiamondTextView;
    /**
     * Last balance returned by queryDiamond, 0 until the first reply; failure results sent to
     * Unity report this cached value.
     */
    private int mDiamondCount = 0;
    /**
     * 选中的钻石支付商品
     */
    private GetProductListApi.Bean.DataDTO.ProductListDTO mPayProduct;

    /**
     * Builds the balance badge as a FrameLayout holding the text and a diamond icon, then attaches
     * it to the title bar.
     */
    private void addDiamondTextView() {
        FrameLayout container = new FrameLayout(this);
        mDiamondTextView = new TextView(this);
        mDiamondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mDiamondTextView.setTextColor(getColor(R.color.white90));
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        layoutParams1.leftMargin = (int) getResources().getDimension(R.dimen.dp_7);
        // The badge shows "-" until fetchUserDiamondCount gets a reply.
        mDiamondTextView.setText("-");
        mDiamondTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.jost_medium));
        container.addView(mDiamondTextView, layoutParams1);
        mDiamondTextView.setBackgroundResource(R.drawable.shop_mall_diamond_text_bg);
        mDiamondTextView.setPadding(
                (int) getResources().getDimension(R.dimen.dp_12),
                0,
                (int) getResources().getDimension(R.dimen.dp_10),
                0
        );
        // The icon is added after the text, so it is drawn on top at the container's top-left
        // corner. The text starts at 7dp margin plus 12dp padding, which is 19dp, just right of
        // the 18dp-wide icon.
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.ic_diamond_small);
        container.addView(
                image,
                new FrameLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.dp_18),
                        (int) getResources().getDimension(R.dimen.dp_20)
                )
        );
        container.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The badge is anchored to the bottom-end corner of the title bar, 12dp in from each edge.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_12);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_12);
        viewDataBinding.titleBar.addView(container, layoutParams);
    }

    public static void enterMall(Context context, String source) {
        Intent intent = new Intent(context, ShopMallActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void enterMallFromUnity(Activity activity) {
        Intent intent = new Intent(activity, ShopMallActivity.class);
        intent.putExtra(KEY_FROM_PAGE, FROM_UNITY);
        intent.putExtra("source", "unity");
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because an Application context is not an Activity and
     * cannot start one into an existing task.
     */
    public static void enterMallFromUnity(Application application) {
        Intent intent = new Intent(application, ShopMallActivity.class);
        intent.putExtra(KEY_FROM_PAGE, FROM_UNITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Loads diamond products. When the data and its list are non-null, the list is sorted,
     * firstPurchase is derived, and the adapter gets the purchased flag to hide the first-buy tag.
     * Errors are only logged, so the grid stays empty.
     */
    private void fetchProductList() {
        mMemberRepository.getProductList(this, PropConstants.GOODS_TYPE_DIAMOND).subscribe(
                bean -> {
                    if (bean.getData() != null && bean.getData().getProductList() != null) {
                        List<GetProductListApi.Bean.DataDTO.ProductListDTO> productList = getProductList(bean);
                        firstPurchase = !bean.getData().isHasPurchased();
                        mAdapter.setDataAndHideFirstBuyTag(productList, bean.getData().isHasPurchased());
                    }
                },
                error -> {
                    LogUtils.d(TAG, "get product list error:" + error);
                }
        );
    }

    private void fetchUserDiamondCount() {
        mMemberRepository.queryDiamond(this).subscribe(
                bean -> {
                    // bean.data is the balance; the badge text goes through formatDiamondCount.
                    mDiamondCount = bean.data;
                    mDiamondTextView.setText(formatDiamondCount(mDiamondCount));
                },
                error -> LogUtils.d(TAG, "get user diamond count error:" + error)
        );
    }

    /**
     * Caps the badge text: 100000 or more shows "99999+", and 99999 shows "99999".
     */
    private String formatDiamondCount(int count) {
        if (count >= 100000) {
            return "99999+";
        }
        return String.valueOf(count);
    }

    @NonNull
    private static List<GetProductListApi.Bean.DataDTO.ProductListDTO> getProductList(GetProductListApi.Bean bean) {
        List<GetProductListApi.Bean.DataDTO.ProductListDTO> productList = bean.getData().getProductList();
        productList.sort(new Comparator<GetProductListApi.Bean.DataDTO.ProductListDTO>() {
            @Override
            public int compare(GetProductListApi.Bean.DataDTO.ProductListDTO o1, GetProductListApi.Bean.DataDTO.ProductListDTO o2) {
                return o1.getPrice() - o2.getPrice();
            }
        });
        return productList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_mall;
    }

    @Override
    public void initData() {
        mAdapter = new MallProductsAdapter(this);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // A null item list ignores the tap; otherwise the tapped product is remembered
                // before the dialog opens, because the dialog callback reads it.
                if (mAdapter.getItems() != null) {
                    mPayProduct = mAdapter.getItems().get(position);
                    showPaymentDialog();
                }
            }
        });
        viewDataBinding.recyclerView.setAdapter(mAdapter);
        // The product and balance requests run independently, and either may finish first.
        fetchProductList();
        fetchUserDiamondCount();
    }

    @Override
    public void initView() {
        // 钻石余额TextView
        addDiamondTextView();

        viewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        final int bottomOffset = (int) getResources().getDimension(R.dimen.dp_20);
        final int sideOffset = (int) getResources().getDimension(R.dimen.dp_20);
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Position parity picks the column in the 2-span grid. With sideOffset 20dp, the
                // left item gets 20 left and 10 right, and the right item gets 10 left and 20
                // right, so the middle gap (10+10) matches the outer edges.
                int afterViewLay = parent.getChildLayoutPosition(view);
                if (afterViewLay % 2 == 0) {
                    outRect.left = sideOffset;
                    outRect.right = sideOffset / 2;
                } else {
                    outRect.left = sideOffset / 2;
                    outRect.right = sideOffset;
                }
                outRect.bottom = bottomOffset;
            }
        });

        viewDataBinding.payAgreementText.setOnClickListener(new DebounceClickListener(view -> {
            WebViewActivity.WebViewConfig config = new WebViewActivity.WebViewConfig();
            config.hasTitleBar = true;
            config.hasBackButton = true;
            // These are ARGB values: an opaque black title bar with a white title.
            config.titleBarColor = 0xFF000000;
            config.titleColor = 0xFFFFFFFF;
            config.title = getString(R.string.payment_agreement);
            WebViewActivity.openUrl(ShopMallActivity.this, ProtocolConstants.URL_PAID_AGREEMENT, config, 1);
        }));
        viewDataBinding.orderRecordsText.setOnClickListener(new DebounceClickListener(view -> {
            startActivity(new Intent(ShopMallActivity.this, OrderListActivity.class));
        }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        mFromPage = intent.getStringExtra(KEY_FROM_PAGE);
        // The callback is enabled from the start, so back always finishes this page; it is
        // registered before super.onCreate runs.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isFromUnity()) {
                }
                finish();
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents whose "Payment" extra equals this constant are handled as WeChat results;
        // any other new intent is ignored here.
        if (TextUtils.equals(intent.getStringExtra("Payment"), "YOUR_WECHAT_APP_ID")) {
            // 处理微信支付结果
            int errorCode = intent.getIntExtra("errCode", -100);
            String errorStr = intent.getStringExtra("errStr");
            LogUtils.d(TAG, "wechat pay result: errCode=" + errorCode + ", errStr=" + errorStr);
            // 0 means success. -1 (error) and -2 (cancel) both show a toast and, for Unity, report
            // code "-1" with the shown text.
            if (errorCode == 0) {
                // 支付成功
                handlePaySuccess();
            } else if (errorCode == -1) {
                // The WeChat error text may be empty, so a local string is used instead.
                if (TextUtils.isEmpty(errorStr)) {
                    errorStr = getString(R.string.wechat_pay_error_1);
                }
                toast(errorStr);
                if (isFromUnity()) {
                    mPayResultCode = "-1";
                    mPayResultMsg = errorStr;
                    notifyPayFailedToUnity();
                }
            } else if (errorCode == -2) {
                if (TextUtils.isEmpty(errorStr)) {
                    errorStr = getString(R.string.pay_canceled);
                }
                toast(errorStr);
                if (isFromUnity()) {
                    mPayResultCode = "-1";
                    mPayResultMsg = errorStr;
                    notifyPayFailedToUnity();
                }
            }
        }
    }

    /**
     * Example: quantity 100 and given quantity 20 on a first purchase show 120 in the toast and
     * hide the first-buy tag; a later purchase shows 100. With no product remembered, it only
     * logs, with no toast and no balance refresh, but the result fields and firstPurchase are
     * still updated.
     */
    private void handlePaySuccess() {
        mPayResultCode = "0";
        mPayResultMsg = "success";
        int addDiamondCount = 0;
        if (mPayProduct == null) {
            LogUtils.d(TAG, "pay product is null");
        } else {
            addDiamondCount = mPayProduct.getQuantity();
            if (firstPurchase) {
                addDiamondCount += mPayProduct.getGivenQuantity();
                mAdapter.setHideFirstBuyTag(true);
            }
            // The {value} placeholder in the string resource is replaced by the diamond total.
            String payToastStr = getContext().getString(R.string.pay_succeed).replace("{value}", String.valueOf(addDiamondCount));
            toast(payToastStr);
            // 查询用户余额
            if (isFromUnity()) {
                updateDiamondCountAndBackToUnity();
            } else {
                fetchUserDiamondCount();
            }
        }
        // Cleared on every success, so the bonus is counted only once.
        firstPurchase = false;
    }

    private boolean isFromUnity() {
        return TextUtils.equals(mFromPage, FROM_UNITY);
    }

    /**
     * Reports a failure using the cached mDiamondCount; no new balance query is made.
     */
    private void notifyPayFailedToUnity() {
        PayResult result = new PayResult();
        result.setMessage(mPayResultMsg);
        result.setCode(mPayResultCode);
        result.setPayType(mPayType);
        result.setDiamondAmount(mDiamondCount);
        UnityGameHelp.getInstance().sendPayResult(result);
    }

    private void performAliPay(OrderApi.Bean.DataDTO data) {
        PaymentUtils.getInstance().newAliPayTask(this, data).subscribe(
                aliPayResult -> {
                    // Only a tip exactly equal to the fixed success text counts as success; any
                    // other tip is toasted as the failure reason. Errors from the task stream are
                    // only logged.
                    String errorTips = PaymentUtils.getInstance().alipayResultTips(aliPayResult.resultStatus);
                    if (TextUtils.equals(errorTips, "成功")) {
                        // 支付成功
                        handlePaySuccess();
                    } else {
                        toast(errorTips);
                        if (isFromUnity()) {
                            mPayResultMsg = errorTips;
                            mPayResultCode = "-1";
                            notifyPayFailedToUnity();
                        }
                    }
                },
                error -> LogUtils.d(TAG, "ali pay error:" + error)
        );
    }

    private void performWeChatPay(OrderApi.Bean.DataDTO data) {
        // Without WeChat installed, the user sees a toast and nothing is sent to Unity, even
        // though the order was already created.
        if (PackageUtils.checkWeChatApp(this)) {
            // The outcome is not observed here; the WeChat result is processed in onNewIntent.
            PaymentUtils.getInstance().newWeChatPayTask(this, data, TAG);
        } else {
            toast(getString(R.string.wechat_not_installed));
        }
    }

    private void showPaymentDialog() {
        // Returns while a dialog is already showing; the dismiss listener below clears the field
        // so the next tap can open one again.
        if (payDialog != null) {
            return;
        }
        // The callback receives the chosen pay type and orders whatever product is remembered in
        // mPayProduct at that moment.
        payDialog = BindingConsumer.createPayDialog(this, payType -> {
            LogUtils.d(TAG, "pay type:" + payType);
            LogUtils.d(TAG, "product id:" + mPayProduct.getId());
            if (mPayProduct != null) {
                startPay(payType, mPayProduct.getId());
            } else {
                LogUtils.d(TAG, "Product is null");
            }
        });
        payDialog.addOnDismissListener(new BaseDialog.DialogListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                payDialog = null;
            }
        });
        payDialog.show();
    }

    private void startPay(String payType, int productId) {
        String userId = AccountManager.getUserId2();
        // Stored before the request so that later results, including WeChat's in onNewIntent,
        // report which method was used.
        mPayType = payType;
        mOrderRepository.diamondOrder(this, userId, productId, payType)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        bean -> {
                            if (bean != null && bean.getData() != null) {
                                // Only "alipay" and "wxpay" start a payment; any other type
                                // creates the order but does nothing further.
                                if (TextUtils.equals(payType, "alipay")) {
                                    performAliPay(bean.getData());
                                } else if (TextUtils.equals(payType, "wxpay")) {
                                    performWeChatPay(bean.getData());
                                }
                            } else {
                                LogUtils.d(TAG, "order result is null");
                            }
                        },
                        error -> {
                            LogUtils.d(TAG, "order error:" + error);
                            // Order errors are shown to the user with the error's message.
                            toast(error.getMessage());
                        }
                );
    }

    /**
     * Re-queries the balance, updates the badge, and sends Unity a result whose diamond amount is
     * the fresh value. If the query fails it only logs, and Unity receives no result.
     */
    private void updateDiamondCountAndBackToUnity() {
        mMemberRepository.queryDiamond(this).subscribe(
                bean -> {
                    mDiamondCount = bean.data;
                    mDiamondTextView.setText(formatDiamondCount(mDiamondCount));
                    PayResult result = new PayResult();
                    result.setPayType(mPayType);
                    result.setCode(mPayResultCode);
                    result.setMessage(mPayResultMsg);
                    result.setDiamondAmount(bean.data);
                    UnityGameHelp.getInstance().sendPayResult(result);
                },
                error -> LogUtils.d(TAG, "get user diamond count error:" + error)
        );
    }

    /**
     * Hands control back to the Unity screen through UnityGameHelp, using this activity.
     */
    private void goBackUnity() {
        UnityGameHelp unityGameHelp = UnityGameHelp.getInstance();
        unityGameHelp.toUnityFragment(this);
    }
}
