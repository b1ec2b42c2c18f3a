/*
 * Runs the diamond shop: it lists diamond products in a two-column grid sorted by price, shows the
 * user's balance in an overlay badge, and runs an order-then-pay flow through Alipay or WeChat.
 * Tapping a product stores it in mPayProduct and opens one payment dialog; picking a pay type
 * creates an order through OrderRepository, and the order data goes to the matching payment SDK.
 * Alipay results come back in an Rx callback, while WeChat results arrive later through
 * onNewIntent; both end in handlePaySuccess or a toast. When the screen was opened from Unity, the
 * outcome is also sent back to Unity as a PayResult.
 */
package com.example.chatbird.ui.activity.settings;

import analytics.AccountManager;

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
import com.example.chatbird.ui.dialog.CustomDialog;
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

import paydialog.PaymentDialogFactory;

public class ShopMallActivity extends AppActivity<ActivityShopMallBinding> {
    public static final String TAG = "ShopMallActivity";

    /**
     * Balance badge text, created in addDiamondTextView; both diamond queries write the formatted
     * count into it.
     */
    private TextView mDiamondTextView;

    public static final String KEY_FROM_PAGE = "from_page";
    public static final String FROM_UNITY = "from_unity";
    public static final String FROM_APP = "from_app";

    private MallProductsAdapter mAdapter;
    private OrderRepository mOrderRepository = new OrderRepository();
    private MemberRepository mMemberRepository = new MemberRepository();
    /**
     * Holds KEY_FROM_PAGE from the launch intent; onCreate overwrites this default, and it becomes
     * null when the extra is absent.
     */
    private String mFromPage = FROM_APP;
    /**
     * Product last tapped in the grid; it is read when a pay type is chosen and again in
     * handlePaySuccess to work out the diamonds granted.
     */
    private GetProductListApi.Bean.DataDTO.ProductListDTO mPayProduct;

    /**
     * Set by startPay ("alipay" or "wxpay") so that any later PayResult sent to Unity carries the
     * channel used.
     */
    private String mPayType = "";

    /**
     * Result pair reported to Unity: "0"/"success" on success, or "-1" with the toast text on
     * failure or cancel.
     */
    private String mPayResultCode = "";
    private String mPayResultMsg = "";
    /**
     * Last balance returned by queryDiamond; failure reports to Unity carry this cached value.
     */
    private int mDiamondCount = 0;
    /**
     * Non-null while a payment dialog is open; showPaymentDialog uses it to avoid stacking
     * dialogs, and the dismiss listener clears it.
     */
    private CustomDialog payDialog;
    /**
     * True when the product list reported no earlier purchase; it adds the bonus quantity to the
     * success toast and is reset after each success.
     */
    private boolean firstPurchase = false;

    /**
     * This launcher does not set KEY_FROM_PAGE, so isFromUnity() is false and results are not
     * forwarded to Unity.
     */
    public static void enterMall(Context context, String source) {
        Intent intent = new Intent(context, ShopMallActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Builds the balance badge in code and pins it to the bottom-right of contentLayout with dp_12
     * margins.
     */
    private void addDiamondTextView() {
        FrameLayout frameLayout = new FrameLayout(this);
        mDiamondTextView = new TextView(this);

        mDiamondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mDiamondTextView.setTextColor(getColor(R.color.white90));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        // The left margin plus the dp_12 left padding push the text to the right, so the icon,
        // which is added later and drawn on top at the frame's top-left, overlaps only the padded
        // start of the pill background.
        params.leftMargin = (int) getResources().getDimension(R.dimen.dp_7);
        // Placeholder shown until the first diamond query succeeds; if the query fails, it stays.
        mDiamondTextView.setText("-");
        mDiamondTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.jost_medium));
        frameLayout.addView(mDiamondTextView, params);

        mDiamondTextView.setBackgroundResource(R.drawable.shop_mall_diamond_text_bg);
        mDiamondTextView.setPadding(
                (int) getResources().getDimension(R.dimen.dp_12), 0,
                (int) getResources().getDimension(R.dimen.dp_10), 0
        );

        ImageView diamondIcon = new ImageView(this);
        diamondIcon.setImageResource(R.drawable.ic_diamond_small);
        frameLayout.addView(diamondIcon, new FrameLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.dp_18),
                (int) getResources().getDimension(R.dimen.dp_20)
        ));

        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params2.gravity = Gravity.END | Gravity.BOTTOM;
        params2.bottomMargin = (int) getResources().getDimension(R.dimen.dp_12);
        params2.rightMargin = (int) getResources().getDimension(R.dimen.dp_12);
        viewDataBinding.contentLayout.addView(frameLayout, params2);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because an Application context has no task of its own to
     * start an activity in.
     */
    public static void enterMallFromUnity(Application application) {
        Intent intent = new Intent(application, ShopMallActivity.class);
        intent.putExtra(KEY_FROM_PAGE, FROM_UNITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Unlike the Application overload, an Activity context can start the screen in its own task,
     * so no flag is set; it also tags the source extra.
     */
    public static void enterMallFromUnity(Activity activity) {
        Intent intent = new Intent(activity, ShopMallActivity.class);
        intent.putExtra(KEY_FROM_PAGE, FROM_UNITY);
        intent.putExtra("source", "unity");
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no extra, TextUtils.equals(null, FROM_UNITY) is false, so a missing extra is
        // treated as an app launch.
        mFromPage = getIntent().getStringExtra(KEY_FROM_PAGE);
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isFromUnity()) {
                    finish();
                } else {
                    finish();
                }
            }
        });
        super.onCreate(savedInstanceState);
    }

    // The WeChat pay result is delivered back to this activity as a new intent
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (TextUtils.equals(intent.getStringExtra("Payment"), "YOUR_WECHAT_APP_ID")) {
            int errCode = intent.getIntExtra("errCode", -100);
            String errStr = intent.getStringExtra("errStr");
            LogUtils.d(TAG, "wechat pay result: errCode=" + errCode + ", errStr=" + errStr);
            if (errCode == 0) {
                handlePaySuccess();
            } else if (errCode == -2) {
                if (TextUtils.isEmpty(errStr)) {
                    // An empty SDK message is replaced by a local string, so the toast and the
                    // Unity message are never blank.
                    errStr = getString(R.string.pay_canceled);
                }
                toast(errStr);
                if (isFromUnity()) {
                    mPayResultCode = "-1";
                    mPayResultMsg = errStr;
                    notifyPayFailedToUnity();
                }
            } else if (errCode == -1) {
                if (TextUtils.isEmpty(errStr)) {
                    errStr = getString(R.string.wechat_pay_error_1);
                }
                toast(errStr);
                if (isFromUnity()) {
                    mPayResultCode = "-1";
                    mPayResultMsg = errStr;
                    notifyPayFailedToUnity();
                }
            }
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.example.chatbird.R.layout.activity_shop_mall;
    }

    @Override
    public void initData() {
        // Product taps index into the adapter's current data list; the null check guards taps
        // before a list has been set.
        mAdapter = new MallProductsAdapter(this);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(androidx.recyclerview.widget.RecyclerView recyclerView, View view, int position) {
                if (mAdapter.getData() != null) {
                    mPayProduct = mAdapter.getData().get(position);
                    showPaymentDialog();
                }
            }
        });
        viewDataBinding.rvProducts.setAdapter(mAdapter);

        fetchProductList();
        fetchUserDiamondCount();
    }

    @Override
    public void initView() {
        addDiamondTextView();

        // Two columns with no span lookup, so each item spans one column: even positions fall in
        // the left column and odd ones in the right.
        viewDataBinding.rvProducts.setLayoutManager(new GridLayoutManager(this, 2));
        int bottom = (int) getResources().getDimension(R.dimen.dp_20);
        int spacing = (int) getResources().getDimension(R.dimen.dp_20);
        viewDataBinding.rvProducts.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull androidx.recyclerview.widget.RecyclerView parent, @NonNull androidx.recyclerview.widget.RecyclerView.State state) {
                // The outer edge gets full spacing and the inner edge half. For example, with
                // spacing = 20 px, the left item gets 20 left / 10 right and the right item 10
                // left / 20 right. The gap between columns is then 20 px, the same as the screen
                // edges.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = spacing / 2;
                    outRect.left = spacing;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing;
                }
                outRect.bottom = bottom;
            }
        });
        viewDataBinding.paymentAgreement.setOnClickListener(new DebounceClickListener((v) -> {
            WebViewActivity.WebViewConfig config = new WebViewActivity.WebViewConfig();
            config.hasTitleBar = true;
            config.hasBackButton = true;
            // ARGB colors: an opaque black title bar with an opaque white title.
            config.titleBarColor = 0xFF000000;
            config.titleColor = 0xFFFFFFFF;
            config.title = getString(com.example.chatbird.R.string.payment_agreement);
            WebViewActivity.openUrl(this, ProtocolConstants.URL_PAID_AGREEMENT, config, 1);
        }));
        viewDataBinding.orderList.setOnClickListener(new DebounceClickListener((v) -> {
            startActivity(new Intent(this, OrderListActivity.class));
        }));
    }

    /**
     * Sorts the response's list in place, cheapest first. For example, prices 30, 6, 68 become 6,
     * 30, 68. The same list object is returned, not a copy.
     */
    private static @NonNull List<GetProductListApi.Bean.DataDTO.ProductListDTO> getProductList(GetProductListApi.Bean result) {
        List<GetProductListApi.Bean.DataDTO.ProductListDTO> products = result.getData().getProductList();
        products.sort(new Comparator<GetProductListApi.Bean.DataDTO.ProductListDTO>() {
            @Override
            public int compare(GetProductListApi.Bean.DataDTO.ProductListDTO a, GetProductListApi.Bean.DataDTO.ProductListDTO b) {
                return a.getPrice() - b.getPrice();
            }
        });
        return products;
    }

    /**
     * Fetches diamond goods. A response with null data or a null list leaves the adapter
     * untouched, and errors are only logged, so the grid stays empty.
     */
    private void fetchProductList() {
        mMemberRepository.getProductList(this, PropConstants.GOODS_TYPE_DIAMOND)
                .subscribe(
                        result -> {
                            if (result.getData() != null) {
                                if (result.getData().getProductList() != null) {
                                    List<GetProductListApi.Bean.DataDTO.ProductListDTO> products = getProductList(result);
                                    // The adapter gets hasPurchased so it can show first-purchase
                                    // bonuses; firstPurchase keeps the inverse for
                                    // handlePaySuccess.
                                    firstPurchase = !result.getData().isHasPurchased();
                                    mAdapter.setProducts(products, result.getData().isHasPurchased());
                                }
                            }
                        },
                        error -> {
                            LogUtils.d(TAG, "get product list error:" + error);
                        }
                );
    }

    /**
     * Refreshes mDiamondCount and the badge; on error, both keep their previous values.
     */
    private void fetchUserDiamondCount() {
        mMemberRepository.queryDiamond(this)
                .subscribe(
                        result -> {
                            mDiamondCount = result.data;
                            mDiamondTextView.setText(formatDiamondCount(mDiamondCount));
                        },
                        error -> {
                            LogUtils.d(TAG, "get user diamond count error:" + error);
                        }
                );
    }

    /**
     * Caps the badge text. For example, 99999 shows as "99999" and 100000 or more as "99999+".
     */
    private String formatDiamondCount(int count) {
        if (count >= 100000) {
            return "99999+";
        }
        return String.valueOf(count);
    }

    private boolean isFromUnity() {
        return TextUtils.equals(mFromPage, FROM_UNITY);
    }

    private void goBackUnity() {
        UnityGameHelp.getInstance().toUnityFragment(this);
    }

    /**
     * Creates a server order for the product, then dispatches on payType. observableToMain moves
     * the result onto the main thread before the SDK calls and toasts. Any type other than
     * "alipay" or "wxpay" gets an order but no payment step.
     */
    private void startPay(String payType, int productId) {
        String userId = AccountManager.getUserId2();
        mPayType = payType;
        mOrderRepository.diamondOrder(this, userId, productId, payType)
                .compose(RxThreadCompose.<OrderApi.Bean>observableToMain())
                .subscribe(result -> {
                    // A null response or null data ends the flow with only a log line; the user
                    // sees no message.
                    if (result != null && result.getData() != null) {
                        if (TextUtils.equals(payType, "alipay")) {
                            performAliPay(result.getData());
                        } else if (TextUtils.equals(payType, "wxpay")) {
                            performWeChatPay(result.getData());
                        }
                    } else {
                        LogUtils.d(TAG, "order result is null");
                    }
                }, error -> {
                    LogUtils.d(TAG, "order error:" + error);
                    toast(error.getMessage());
                });
    }

    /**
     * The SDK status code is turned into tip text by alipayResultTips. Only an exact match with
     * the fixed success literal counts as paid; any other tip is shown as a toast and, for Unity
     * launches, reported as code "-1". Errors from the task itself are only logged.
     */
    private void performAliPay(OrderApi.Bean.DataDTO aliPayBean) {
        PaymentUtils.getInstance().newAliPayTask(this, aliPayBean)
                .subscribe(result -> {
                    String paymentStatus = PaymentUtils.getInstance().alipayResultTips(result.resultStatus);
                    if (TextUtils.equals(paymentStatus, "成功")) {
                        handlePaySuccess();
                    } else {
                        toast(paymentStatus);
                        if (isFromUnity()) {
                            mPayResultMsg = paymentStatus;
                            mPayResultCode = "-1";
                            notifyPayFailedToUnity();
                        }
                    }
                }, error -> {
                    LogUtils.d(TAG, "ali pay error:" + error);
                });
    }

    /**
     * When WeChat is installed, only the pay request is started here; the result comes back later
     * through onNewIntent. Without WeChat, the user gets a toast and no result is sent to Unity.
     */
    private void performWeChatPay(OrderApi.Bean.DataDTO weChatPayBean) {
        if (PackageUtils.checkWeChatApp(this)) {
            PaymentUtils.getInstance().newWeChatPayTask(
                    ShopMallActivity.this, weChatPayBean, TAG
            );
        } else {
            toast(getString(R.string.wechat_not_installed));
        }
    }

    /**
     * Sets the success result pair first, so the Unity report built later carries "0"/"success".
     */
    private void handlePaySuccess() {
        mPayResultCode = "0";
        mPayResultMsg = "success";
        if (mPayProduct == null) {
            LogUtils.d(TAG, "pay product is null");
            firstPurchase = false;
            return;
        }

        // Diamonds shown in the toast. For example, quantity 60 with givenQuantity 60 on a first
        // purchase gives 120; a later purchase of the same product gives 60.
        int diamondCount = mPayProduct.getQuantity();
        if (firstPurchase) {
            diamondCount += mPayProduct.getGivenQuantity();
            // Tells the adapter to drop first-purchase bonuses, matching the reset of
            // firstPurchase below.
            mAdapter.setPurchased(true);
        }

        toast(getContext().getString(R.string.pay_succeed).replace(
                "{value}", String.valueOf(diamondCount)
        ));
        // Unity launches re-query the balance and send it to Unity; app launches only refresh the
        // badge.
        if (isFromUnity()) {
            updateDiamondCountAndBackToUnity();
        } else {
            fetchUserDiamondCount();
        }
        firstPurchase = false;
    }

    /**
     * Sends the current result pair with the cached balance, since a failed payment does not
     * change it.
     */
    private void notifyPayFailedToUnity() {
        PayResult result = new PayResult();
        result.setMessage(mPayResultMsg);
        result.setCode(mPayResultCode);
        result.setPayType(mPayType);
        result.setDiamondAmount(mDiamondCount);
        UnityGameHelp.getInstance().sendPayResult(result);
    }

    private void showPaymentDialog() {
        if (payDialog != null) {
            return;
        }
        // The pay-type callback reads mPayProduct when the type is chosen, so it uses the latest
        // tapped product. Tapping another item while the dialog is open replaces mPayProduct even
        // though no new dialog opens.
        payDialog = PaymentDialogFactory.create(this, payType -> {
            LogUtils.d(TAG, "pay type:" + payType);
            LogUtils.d(TAG, "product id:" + mPayProduct.getId());
            if (mPayProduct != null) {
                startPay(payType, mPayProduct.getId());
            } else {
                LogUtils.d(TAG, "Product is null");
            }
        });
        payDialog.addOnDismissListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                payDialog = null;
            }
        });
        payDialog.onShow();
    }

    /**
     * Re-queries the balance after a success, updates the badge, and sends Unity a PayResult built
     * from the stored type and result pair with the fresh balance. If the query fails, only a log
     * line is written and Unity receives nothing.
     */
    private void updateDiamondCountAndBackToUnity() {
        mMemberRepository.queryDiamond(this)
                .subscribe(
                        result -> {
                            mDiamondCount = result.data;
                            mDiamondTextView.setText(formatDiamondCount(mDiamondCount));
                            PayResult payResult = new PayResult();
                            payResult.setPayType(mPayType);
                            payResult.setCode(mPayResultCode);
                            payResult.setMessage(mPayResultMsg);
                            payResult.setDiamondAmount(result.data);
                            UnityGameHelp.getInstance().sendPayResult(payResult);
                        },
                        error -> {
                            LogUtils.d(TAG, "get user diamond count error:" + error);
                        }
                );
    }
}
