/*
 * Displays a PDF under a title chosen by the caller. startPdfActivity packs the title and the PDF
 * name into one Bundle stored under KEY_BUNDLE. initData unpacks it, setting the title and showing
 * the PDF only when each value is non-empty.
 */
package com.example.chatbird.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityPdfBinding;

public class PDFActivity extends AppActivity<ActivityPdfBinding> {
    public static final String KEY_BUNDLE = "key_intent";
    public static final String KEY_BUNDLE_TITLE = "key_bundle_title";
    public static final String KEY_BUNDLE_PDF = "key_bundle_pdf";
    /**
     * File names that callers pass as the pdf argument of startPdfActivity.
     */
    public static final String PDF_USER_AGREEMENT = "user_agreement.pdf";
    public static final String PDF_PRIVACY_AGREEMENT = "privacy_agreement.pdf";
    public static final String PDF_THIRD = "third.pdf";


    /**
     * Hands the name to the pdfView call chain. initData calls this only with a non-empty name.
     */
    private void showPdf(String pdf) {
        viewDataBinding.pdfView
                .u(pdf)
                .b(false)
                .a();
    }

    public static void startPdfActivity(Context context, String title, String pdf) {
        Intent it = new Intent(context, PDFActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUNDLE_TITLE, title);
        bundle.putString(KEY_BUNDLE_PDF, pdf);
        it.putExtra(KEY_BUNDLE, bundle);

        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only the KEY_BUNDLE bundle is read, so a caller that sets top-level extras instead
            // keeps the layout title and shows no PDF.
            Bundle bundle = intent.getBundleExtra(KEY_BUNDLE);
            if (bundle != null) {
                final String title = bundle.getString(KEY_BUNDLE_TITLE);
                if (!TextUtils.isEmpty(title)) {
                    viewDataBinding.titleBar.setTitle(title);
                }
                final String pdf = bundle.getString(KEY_BUNDLE_PDF);
                if (!TextUtils.isEmpty(pdf)) {
                    showPdf(pdf);
                }
            }
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }



}
