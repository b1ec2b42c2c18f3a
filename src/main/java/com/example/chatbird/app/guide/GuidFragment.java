/*
 * Shows one onboarding page from a GuideItem: a blurred background and a rounded, center-cropped
 * copy of the same drawable, an optional description image and text, and on the final page a
 * button that ends the guide. newInstance puts the item into the argument Bundle, onCreate reads
 * it back, and initViews binds it during onCreateView, so instances should be made through
 * newInstance. Without arguments guideData stays null and only the click listener is set.
 * jumpToCircle saves the same completion flag as the host's skip button, opens CircleActivity and
 * finishes the host.
 */
package com.example.chatbird.app.guide;

import guide.GuideItem;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.ui.activity.CircleActivity;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.MMKVUtils;

import java.io.Serializable;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GuidFragment extends Fragment implements View.OnClickListener {
    public GuideItem guideData;
    public ImageView guideBgImage;
    public ImageView guideImage;
    public TextView describeText;
    public ImageView describeImage;
    public TextView toCircleButton;
    public Context context;
    /**
     * Blur used only for the background image.
     */
    public BlurTransformation sizeConfig = new BlurTransformation(15, 15);
    /**
     * The image is cropped to the view first, and the 30-pixel corners are then rounded on the
     * cropped result.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(30));

    public static GuidFragment newInstance(GuideItem guideData) {
        GuidFragment fragment = new GuidFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_guide", guideData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Glide. onAttach runs before onCreateView, so the value is set by the time
        // initViews uses it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("bundle_guide");
            // The instanceof check skips a missing or wrongly typed argument, which leaves
            // guideData null.
            if (serializable instanceof GuideItem) {
                guideData = (GuideItem) serializable;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.itme_guide_view, null);
        initViews(view);
        return view;
    }


    public final void initViews(View view) {
        guideBgImage = view.findViewById(R.id.img_guid_bg);
        guideImage = view.findViewById(R.id.img_guide);
        describeText = view.findViewById(R.id.tv_describe);
        describeImage = view.findViewById(R.id.img_describe);
        toCircleButton = view.findViewById(R.id.btn_to_circle);
        toCircleButton.setOnClickListener(this);
        if (guideData != null) {
            // Both images load the same drawable. Only the options applied differ: blur for the
            // background, crop and rounded corners for the foreground.
            Glide.with(context)
                    .load(guideData.getDrawableId())
                    .apply(RequestOptions.bitmapTransform(sizeConfig))
                    .into(guideBgImage);
            Glide.with(context)
                    .load(guideData.getDrawableId())
                    .apply(requestOptions)
                    .into(guideImage);
            // An id of 0 means there is no description image, so describeImage is left as the
            // layout defines it.
            if (guideData.getDescribeImgId() != 0) {
                Glide.with(context)
                        .load(guideData.getDescribeImgId())
                        .into(describeImage);
            }
            describeText.setText(guideData.getDescribeText());

            // The last page shows the button instead of the description
            if (guideData.isToCircle()) {
                toCircleButton.setVisibility(View.VISIBLE);
                describeText.setVisibility(View.GONE);
            } else {
                toCircleButton.setVisibility(View.GONE);
                describeText.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void jumpToCircle() {
        MMKVUtils.getMMKV().putBoolean("completeGuid", true);
        IntentUtils.startActivity(getContext(), CircleActivity.class);
        // If the fragment is no longer attached, CircleActivity is still opened but no host is
        // finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == toCircleButton) {
            jumpToCircle();
        }
    }
}
