/*
 * Builds a dialog from the login_dialog layout that slides in from the bottom. Its content text
 * has tappable agreement titles, and each title opens a web page through WebViewActivity. The two
 * constructors differ only in whether an extra titled agreement with its own URL is placed before
 * the two fixed ones. The binding is created once in the constructor and can be passed to callers
 * through withBinding without breaking the builder chain.
 */
package com.example.chatbird.ui.dialog;

import app.base.AnimStyles;

import android.content.Context;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.LoginDialogBinding;
import com.example.chatbird.ui.activity.WebViewActivity;
import com.example.chatbird.util.TextViewUtils;

public final class PrivacyAgreementDialog extends BaseDialog.BaseDialogBuilder<PrivacyAgreementDialog> {
  /**
   * Bound to the content view that the constructor sets. It is final, so every constructor must
   * assign it exactly once after setContentView.
   */
  public final LoginDialogBinding binding;
  public PrivacyAgreementDialog(Context context,String title,String url) {
    super(context);
    PrivacyAgreementDialog builder=setContentView(R.layout.login_dialog);
    setAnimStyle(AnimStyles.bottomAnimStyle);
    binding= LoginDialogBinding.bind(builder.getContentView());
    // Page settings for the extra agreement only: a black title bar with a white title and a back
    // button. The two fixed agreements open with just a title string.
    WebViewActivity.WebViewConfig config=new WebViewActivity.WebViewConfig();
    config.hasTitleBar=true;
    config.hasBackButton=true;
    config.titleBarColor=Color.BLACK;
    config.titleColor=Color.WHITE;
    config.title=title;
    String content="为了保障您的个人信息安全，请阅读并同意"+"《"+title+"》"+"《用户服务协议》和《隐私政策》";
    // The three arrays are parallel: the i-th marker string gets the i-th span and the i-th
    // colour. Their lengths and order must match, and each marker must appear in content for its
    // span to attach.
    TextViewUtils.setClickableTextWithColor(binding.contentText,content,new String[]{
        "《"+title+"》","《用户服务协议》","《隐私政策》"
    },new ClickableSpan[]{
        new TextViewUtils.NoUnderlineClickableSpan(){
          @Override
          public void onClick(View widget) {
            WebViewActivity.openUrl(getContext(),url,config);
          }
        },
        new TextViewUtils.NoUnderlineClickableSpan(){
          @Override
          public void onClick(View widget) {
            WebViewActivity.openUrl(context,ProtocolConstants.URL_USER_AGREEMENT,"用户协议");
          }
        },
        new TextViewUtils.NoUnderlineClickableSpan(){
          @Override
          public void onClick(View widget) {
            WebViewActivity.openUrl(context,ProtocolConstants.URL_PRIVACY,"隐私政策");
          }
        }
    }, new int[]{
        Color.WHITE,Color.WHITE,Color.WHITE
    });
  }
  
  /**
   * Runs the callback at once with the binding and returns this, so callers can adjust views and
   * keep chaining builder calls.
   */
  public PrivacyAgreementDialog withBinding(ResultCallback<LoginDialogBinding> callback){
    callback.onResult(binding);
    return this;
  }
  
  @Override
  public PrivacyAgreementDialog setDialogType(int type) {
    // Types 16 and 17 replace the bottom animation set in the constructor with the scale
    // animation. Other types keep the bottom animation.
    if(type==16||type==17) {
      setAnimStyle(AnimStyles.scaleAnimStyle);
    }
    return super.setDialogType(type);
  }
  
  /**
   * Variant without the extra agreement: two markers, two spans and two colours, all kept
   * parallel.
   */
  public PrivacyAgreementDialog(Context context) {
    super(context);
    PrivacyAgreementDialog builder=setContentView(R.layout.login_dialog);
    setAnimStyle(AnimStyles.bottomAnimStyle);
    binding= LoginDialogBinding.bind(builder.getContentView());
    String content="为了保障您的个人信息安全，请阅读并同意"+"《用户服务协议》和《隐私政策》";
    TextViewUtils.setClickableTextWithColor(binding.contentText,content,new String[]{
         "《用户服务协议》","《隐私政策》"
    }, new ClickableSpan[]{
        new TextViewUtils.NoUnderlineClickableSpan(){
          @Override
          public void onClick(View widget) {
            WebViewActivity.openUrl(context,ProtocolConstants.URL_USER_AGREEMENT,"用户协议");
          }
        },
        new TextViewUtils.NoUnderlineClickableSpan() {
          @Override
          public void onClick(View widget) {
            WebViewActivity.openUrl(context,ProtocolConstants.URL_PRIVACY,"隐私政策");
          }
        }
    }, new int[]{
        Color.WHITE,Color.WHITE
    });
  }
}
