package ui.image;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;

/**
 * Loads images into image views with center crop and rounded corners.
 */
public abstract class ImageLoader {
    
    /**
     * Load image with the loading drawable, center crop and 9dp rounded corners
     */
    public static void loadImageRounded9(ImageView view, String url) {
        // getDimension returns pixels for the screen density and the cast truncates, so 9dp at
        // density 2.625 gives 23.625 and becomes a 23px radius. Both loaders differ only in this
        // radius resource.
        Glide.with(view.getContext())
            .load(url)
            .placeholder(R.drawable.image_loading_ic)
            .transform(new MultiTransformation(
                 new CenterCrop(),
                 new RoundedCorners((int)view.getContext().getResources().getDimension(R.dimen.dp_9))
             ))
            .into(view);
    }
    
    /**
     * Load image with the loading drawable, center crop and 12dp rounded corners
     */
    public static void loadImageRounded12(ImageView view, String url) {
        Glide.with(view.getContext())
            .load(url)
            .placeholder(R.drawable.image_loading_ic)
            .transform(new MultiTransformation(
                 new CenterCrop(),
                 new RoundedCorners((int)view.getContext().getResources().getDimension(R.dimen.dp_12))
             ))
            .into(view);
    }
}
