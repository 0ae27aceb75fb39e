/*
 * Loads images into ImageViews through Glide, choosing request options for each case. The banner
 * and rounded loaders check the URL first. An empty URL loads the bundled default image instead,
 * and some loaders skip the load entirely for other values. The create*Options builders set the
 * placeholder and error images, the corner rounding and the disk cache policy. A placeholder of -1
 * means the default image.
 */
package com.pelrolio.judicature.exam.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.banner.RoundedCornerTransform;

/**
 * 图片加载
 */
public class ImageLoader {

    //设置glide的参数, 圆角
    public static void loadBannerImage(Context context, String url, ImageView view, int monthday) {
        // When the URL is neither empty nor contains "http", no request is made, so the view keeps
        // whatever it showed before.
        if (StringUtils.isEmpty(url)) {
            Glide.with(context).asDrawable().load(R.mipmap.icon_default_image).
                    apply(createBannerOptions(context, monthday, false, false, false, false,-1)).into(view);
        } else if (url.contains("http")) {
            Glide.with(context).
                    load(url).
                    apply(createBannerOptions(context, monthday, false, false, false, false,-1)).
                    into(view);
        }
    }
    /**
     * Banner图片加载(带有占位图)
     * @param monthday 圆角
     * @param placeholderRes 占位图
     */
    public static void loadBannerImageWithRadius(Context context,String url,ImageView view,int monthday,int placeholderRes){
        // Same flow as loadBannerImage, except that placeholderRes is passed on and replaces the
        // default placeholder and error image, unless it is -1.
        if (StringUtils.isEmpty(url)) {
            Glide.with(context).asDrawable().load(R.mipmap.icon_default_image).
                    apply(createBannerOptions(context, monthday, false, false, false, false,placeholderRes)).into(view);
        } else if (url.contains("http")) {
            Glide.with(context).
                    load(url).
                    apply(createBannerOptions(context, monthday, false, false, false, false,placeholderRes)).
                    into(view);
        }
    }


    /**
     * Builds the banner options: a RoundedCornerTransform with the given radius and corner flags,
     * plus placeholder and error images. Disk caching uses DiskCacheStrategy.ALL, which keeps both
     * the source data and the transformed result.
     */
    public static RequestOptions createBannerOptions(
            Context context,
            int radius,
            boolean leftTop,
            boolean rightTop,
            boolean leftBottom,
            boolean rightBottom,int placeholderRes) {
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(context, radius);
        roundedCornerTransform.setCorners(leftTop, rightTop, leftBottom, rightBottom);
        RequestOptions requestOptions = new RequestOptions();
        // -1 means no caller image, so the default image is used for both the placeholder and the
        // error state.
        if(placeholderRes==-1) {
            requestOptions.placeholder(R.mipmap.icon_default_image);
            requestOptions.error(R.mipmap.icon_default_image);
        }else{
            requestOptions.placeholder(placeholderRes);
            requestOptions.error(placeholderRes);
        }
        requestOptions.transform(roundedCornerTransform);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        return requestOptions;
    }
    /**
     * Turns off Glide's disk cache, so each load fetches or decodes again rather than reading a
     * cached file. Memory caching is left as is.
     */
    private static RequestOptions createNoDiskCacheOptions() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        return requestOptions;
    }
    /**
     * Uses the default head image for both the placeholder and the error state, with no transform.
     */
    public static RequestOptions createHeadOptions() {
        RequestOptions requestOptions = new RequestOptions();

        requestOptions.placeholder(R.mipmap.icon_mine_default_head);
        requestOptions.error(R.mipmap.icon_mine_default_head);

        return requestOptions;
    }
    public static RequestOptions createRoundedOptions(int placeholder) {
        // Glide's RoundedCorners takes a radius in pixels, so the corners are a fixed 8 px
        // whatever the density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8));

        if(placeholder==-1){
            requestOptions.placeholder(R.mipmap.icon_default_image);
            requestOptions.error(R.mipmap.icon_default_image);
        }else{
            requestOptions.placeholder(placeholder);
            requestOptions.error(placeholder);
        }
        return requestOptions;
    }

    public static void loadHeadImage(Context context, String url, ImageView view) {
        // Returns early if the Activity is finishing, so no load is started for a screen that is
        // shutting down. Other Context types always load.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                System.out.println("the current activity is finished.");
                return;
            }
        }
        Glide.with(context).
                asDrawable().
                apply(createHeadOptions()).
                load(url).
                into(view);
    }

    public static void loadBitmap(Context context,String url,ImageView view){
        // Loads only for a non-null context and a URL beginning with "http". The request decodes
        // to a Bitmap and skips the disk cache.
        if(context!=null&&!TextUtils.isEmpty(url)&&url.startsWith("http")){
            Glide.with(context).asBitmap().load(url).apply(createNoDiskCacheOptions()).into(view);
        }
    }


    public static void loadRoundedImage(Context context, String url, ImageView view){
        // An empty URL shows the default image without the rounded transform. Any other URL is
        // loaded with the 8 px corners and the default placeholder.
        if (StringUtils.isEmpty(url)) {
            Glide.with(context).asDrawable().load(R.mipmap.icon_default_image).into(view);
        } else {
            Glide.with(context).
                    load(url).
                    apply(createRoundedOptions(-1)).
                    into(view);
        }
    }

    public static void loadRoundedImageWithRadius(Context context, String url, ImageView view,int placeholder){
        // An empty URL loads the placeholder resource itself, unrounded. Otherwise the URL is
        // loaded with 8 px corners, and that resource serves as placeholder and error image.
        if (StringUtils.isEmpty(url)) {
            Glide.with(context).asDrawable().load(placeholder).into(view);
        } else {
            Glide.with(context).
                    load(url).
                    apply(createRoundedOptions(placeholder)).
                    into(view);
        }
    }



}
