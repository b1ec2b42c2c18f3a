/*
 * Image helpers that turn a file into Base64 JPEG text, copy picked content into the cache
 * directory and recompress image files. They also stamp a rounded logo, optionally with two lines
 * of text, into a bitmap's bottom-right corner, grey out an ImageView and save a downloaded
 * picture to the public gallery. The gallery saves, the text-only watermark,
 * downloadImageToGallery and the grey filter are instance methods reached through the object from
 * getInstance, which also carries the picBean field. downloadImageToGallery chains the pieces:
 * Glide loads the bitmap, the static addWatermark stamps the logo, and one of two save paths is
 * chosen by API level.
 */
package com.example.chatbird.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.http.api.PictureRecordListApi;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageUtils {
    private ImageUtils() {
    }
    private static ImageUtils instance;

    /**
     * The object is created on the first call and the same one is returned on every later call.
     */
    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }
    public PictureRecordListApi.Bean picBean;

    /**
     * Returns null when filepath is null or empty, when decoding fails or when compression throws.
     * Otherwise it returns the JPEG at quality 100, encoded with Base64.DEFAULT, whose output
     * contains line breaks.
     */
    public static String imgToBase64(String filepath, String imgPath) {
        Bitmap bitmap = null;
        if (filepath != null && filepath.length() > 0) {
            bitmap = readBitmap(filepath);
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.flush();
            outputStream.close();

            byte[] imagedata = outputStream.toByteArray();
            String encodedImage = Base64.encodeToString(imagedata, Base64.DEFAULT);

            return encodedImage;
        } catch (Exception ex) {

        } finally {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * decodeFile returns null for a missing or undecodable file, and the catch also maps
     * exceptions to null, so callers only need a null check.
     */
    private static Bitmap readBitmap(String imgPath) {
        Bitmap bm = null;
        // 读取文件路径所在的图片
        try {
            bm = BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {
            return null;
        }
        return bm;
    }

    /**
     * 获取流字节
     *
     * @param inputStream 输入流
     * @return byte 字节
     */
    /** Copies the picked content (a gallery or camera uri) into a file of the cache folder. */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        // The millisecond timestamp gives each call its own name. Nothing here deletes the copy
        // afterwards.
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, and try-with-resources skips closing a null
            // resource, so this check turns that case into an IOException.
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }

    /**
     * Reads in 1 KB chunks until end of stream and leaves the stream open, so closing it is up to
     * the caller.
     */
    public static byte[] getBytes(InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public static File compressImageToFile(String inputFilePath, String outputFilePath, Bitmap.CompressFormat format, int quality) throws IOException {
        // Load the input file into memory
        File file = new File(inputFilePath);
        long beforeSize = file.length();
        // Decodes the whole image at full resolution before recompressing. format and quality go
        // straight to Bitmap.compress, which ignores quality for PNG.
        Bitmap inputBitmap = BitmapFactory.decodeFile(inputFilePath);

        // Check if the bitmap was decoded successfully
        if (inputBitmap == null) {
            throw new IOException("Failed to decode file.");
        }

        // Compress the bitmap using the specified format and quality
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        inputBitmap.compress(format, quality, outputStream);
        byte[] compressedImageData = outputStream.toByteArray();

        // Write the compressed image data to the output file
        File outputFile = new File(outputFilePath);
        // A failed write is only printed, so the method still returns outputFile, which may then
        // be empty or missing.
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
            fileOutputStream.write(compressedImageData);
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long afterSize = outputFile.length();
        // Sizes are logged in whole KB by integer division, so 1536 bytes logs as 1KB.
        LogUtils.d("KSDFNFDFSDF", "压缩前的图片大小: " + beforeSize / 1024 + "KB");
        LogUtils.d("KSDFNFDFSDF", "压缩后的图片大小: " + afterSize / 1024 + "KB");
        // Print the sizes
        System.out.println("压缩前的图片大小: " + (beforeSize / 1024) + "KB");
        System.out.println("压缩后的图片大小: " + (afterSize / 1024) + "KB");
        return outputFile;
    }


    /**
     * 后两个参数是图片资源
     */
    public static Bitmap addWatermarkWithText(Context context, Bitmap src, Bitmap watermark) {
        // The logo is scaled to 29×29 dp with 2 dp corners. At density 3 it becomes 87×87 px with
        // a 6 px corner radius.
        watermark = resizeBitmap(context, watermark, 29, 29);
        watermark = getRoundedCornerBitmap(context, watermark, 2);

        //印花
        int w = src.getWidth();
        int h = src.getHeight();
        // copy with true gives a mutable bitmap, which a Canvas needs. src itself is not drawn on.
        Bitmap result = src.copy(src.getConfig(), true);
        Canvas canvas = new Canvas(result);

        // 初始化文本画笔
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        // setTextSize is in pixels, so the 20 px and 16 px text keeps its size on every screen,
        // while the logo and margins scale with density.
        textPaint.setTextSize(20); // 设置字体大小
        // 设置字体为加粗斜体
        textPaint.setFakeBoldText(true);
        textPaint.setTextSkewX(-0.15f);

        // 计算文字宽度和高度
        String textStr1 = "ChatBird";

        float textWidth1 = textPaint.measureText(textStr1);
        Paint.FontMetrics fontMetrics1 = textPaint.getFontMetrics();
        // Since ascent is negative, descent minus ascent is the full height of the first line.
        float textHeight1 = fontMetrics1.descent - fontMetrics1.ascent;

        // 初始化文本画笔
        Paint textPaint2 = new Paint();
        textPaint2.setAntiAlias(true);
        textPaint2.setColor(Color.WHITE);
        textPaint2.setTextSize(16); // 设置字体大小
        // 设置字体为加粗斜体
        textPaint2.setFakeBoldText(true);
        textPaint2.setTextSkewX(-0.15f);

        String textStr2 = "有你有ta有答案";
        float textWidth2 = textPaint2.measureText(textStr2);
        Paint.FontMetrics fontMetrics2 = textPaint2.getFontMetrics();
        float textHeight2 = fontMetrics2.descent;

        int tagMarginLeft = UiUtils.dpToPx(context, 6);
        int top = UiUtils.dpToPx(context, 0);
        int bottom = UiUtils.dpToPx(context, 11);
        // y is the second line's baseline, sitting bottom plus that line's descent above the
        // image's lower edge. The first line's baseline is one full first-line height higher,
        // since top is 0.
        float y = h - bottom - textHeight2;

        // 绘制文字
        canvas.drawText(textStr1, w - watermark.getWidth() - tagMarginLeft - textWidth1 - tagMarginLeft, y - textHeight1 - top, textPaint);
        canvas.drawText(textStr2, w - watermark.getWidth() - tagMarginLeft - textWidth2 - tagMarginLeft, y, textPaint2);

        //印图
        canvas.drawBitmap(watermark, w - watermark.getWidth() - tagMarginLeft, h - watermark.getHeight() - tagMarginLeft, new Paint());

        return result;
    }

    /**
     * 后两个参数是图片资源
     */
    public static Bitmap addWatermark(Context context, Bitmap src, Bitmap watermark) {
        watermark = resizeBitmap(context, watermark, 29, 29);
        watermark = getRoundedCornerBitmap(context, watermark, 2);

        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = src.copy(src.getConfig(), true);
        Canvas canvas = new Canvas(result);

        // 计算右侧下部位置
        int tagMarginLeft = UiUtils.dpToPx(context, 6);
        // Same corner as the text version: for a 1080×1920 source at density 3, the 87 px logo's
        // top-left lands at (975, 1815).
        canvas.drawBitmap(watermark, w - watermark.getWidth() - tagMarginLeft, h - watermark.getHeight() - tagMarginLeft, new Paint());
        return result;
    }

    private static int spToPx(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    public static Bitmap resizeBitmap(Context context, Bitmap originalBitmap, int width, int height) {
        // width and height are taken in dp and converted to pixels, and filtering is on for
        // smoother scaling.
        return Bitmap.createScaledBitmap(originalBitmap, UiUtils.dpToPx(context, width), UiUtils.dpToPx(context, height), true);
    }

    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap bitmap, int cornerRadius) {
        cornerRadius = UiUtils.dpToPx(context, cornerRadius);
        // ARGB_8888 lets the corners outside the rounded rectangle stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = cornerRadius;

        paint.setAntiAlias(true);
        // The BitmapShader fills the rounded rectangle with the source pixels. The rectangle
        // matches the bitmap size exactly, so the CLAMP edges are never reached.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        return output;
    }

    /**
     * This overload is picked when the third argument is a String. It draws the text over a full
     * copy of the original.
     */
    public Bitmap addWatermark(Context context, Bitmap originalBitmap, String watermarkText) {
        Bitmap bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(100);
        paint.setAntiAlias(true);
        // setAlpha comes after setColor because setColor also replaces alpha. 80 out of 255 is
        // about 31 % opacity.
        paint.setAlpha(80);
        // The text baseline starts at (100, 100) px whatever the image size, and it is drawn at
        // 100 px size.
        canvas.drawText(watermarkText, 100, 100, paint);
        return bitmap;
    }

    public void downloadImageToGallery(Context context, String url) {
        Glide.with(context).asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Below Android 10 the file is written straight to public storage, which
                        // needs WRITE_EXTERNAL_STORAGE. From Android 10 on, the MediaStore path is
                        // used without asking.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            XXPermissions.with(context)
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            // Only onGranted is handled, so a refusal saves
                                            // nothing and shows no toast.
                                            Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.chatbird_code);

                                            // A Bitmap third argument resolves to the static
                                            // overload, which stamps the logo without text.
                                            Bitmap watermarkedImg = addWatermark(context, resource, watermarkBitmap);

                                            ImageUtils.getInstance().saveImageToGallery(context, watermarkedImg);
                                            MyToastUtil.show("图片已下载到本地");
                                        }
                                    });
                        } else {
                            Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.chatbird_code);

                            Bitmap watermarkedImg = addWatermark(context, resource, watermarkBitmap);

                            ImageUtils.getInstance().saveImageToGalleryForQAndAbove(context, watermarkedImg);
                            // The toast appears whatever the save returns, including null.
                            MyToastUtil.show("图片已下载到本地");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                        // The bitmap is only saved, never shown, so there is nothing to release.
                    }
                });
    }

    // 保存图片到相册
    public String saveImageToGallery(Context context, Bitmap bitmap) {
        // The name carries a millisecond timestamp. The absolute path is returned even when the
        // write below fails.
        String filename = "watermark_image_" + System.currentTimeMillis() + ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File file = new File(storageDir, filename);
        String imagePathResult = file.getAbsolutePath();
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            // 通知系统图库更新
            ContentValues values = new ContentValues();
            // DATA gives MediaStore the path of the already written file. The broadcast then asks
            // the media scanner to index it as well.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imagePathResult;
    }
    public String saveImageToGalleryForQAndAbove(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        String filename = "watermark_image_" + System.currentTimeMillis() + ".jpg";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the image in the shared Pictures folder without a file path or
        // storage permission.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // Returns the content uri as text. Null is returned when the insert fails, the
                    // stream is null or writing throws.
                    return uri.toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setImageGray(ImageView imageView, boolean isGray) {
        if (imageView == null) {
            return;
        }
        if (!isGray) {
            imageView.clearColorFilter();
        }
        // Saturation 0 renders the image grayscale. With isGray false, an identity matrix is set
        // after the clear, so colors are unchanged.
        ColorMatrix colorMatrix = new ColorMatrix();
        if (isGray) {
            colorMatrix.setSaturation(0);
        }
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(
                colorMatrix);
        imageView.setColorFilter(filter);
    }
}
