/*
 * Wraps an XBanner inflated from my_banner, sized to the screen width minus 24 dp and about a
 * quarter of that in height. setBannerData installs three things: an adapter that loads each
 * BannerItem image with Glide, a click listener that hands the clicked item to the caller, and the
 * data list itself. BannerItem gives XBanner its image URL through getXBannerUrl.
 */
package com.pelrolio.judicature.exam.widget.banner;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.DensityUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;

public class MyBanner extends LinearLayout {
    private Context context;
    private XBanner banner;
    public MyBanner(Context context) {
        this(context, null);
    }

    private int getScreenWidth(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels; // 屏幕宽度（像素）
    }

    public MyBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.my_banner,this);
        banner=findViewById(R.id.banner);
        int screenWidth=getScreenWidth(this.context);
        // A 1080 px screen at density 3 gives 1080 - 72 = 1008 px of width and 1008 · 0.257 = 259
        // px of height after truncation.
        int bannerWidth=screenWidth-DensityUtils.dp2px(context,24);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(bannerWidth, (int) (bannerWidth*0.257));
        banner.setLayoutParams(lp);
        banner.setPageTransformer(Transformer.Default);

    }

    public void setBannerData(final ArrayList<BannerItem> bannerItems, final BannerClickListener listener){
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast means the list given to setBannerData must contain only BannerItem
                // objects.
                BannerItem item=(BannerItem)model;
                // The radius is 6 dp. With every setCorners flag false, all four corners stay
                // rounded, since true squares a corner. A new transform is built for each page
                // load.
                RoundedCornerTransform transform = new RoundedCornerTransform(context, SmartUtil.dp2px(6));
                transform.setCorners(false,false,false,false);
                // centerCrop runs before the rounded transform, and the default banner image is
                // shown while loading and when loading fails.
                RequestOptions options = new RequestOptions().centerCrop().
                        placeholder(R.mipmap.icon_default_banner).
                        error(R.mipmap.icon_default_banner).
                        transform( transform).
                        diskCacheStrategy(DiskCacheStrategy.ALL);
                com.bumptech.glide.Glide.with(context).load(item.getImageUrl()).apply(options).into((ImageView) view);
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object o, View view, int position) {
                // position indexes the same bannerItems list passed in here, so later changes to
                // that list change which item is reported.
                listener.onBannerClick(bannerItems.get(position));
            }
        });
        // The data is set last, after the adapter and click listener are in place.
        banner.setBannerData(bannerItems);
    }
    /**
     * Carries title, image, link and description strings; only imageUrl is handed to XBanner.
     */
    public static class BannerItem extends SimpleBannerInfo{
        private String title;
        private String imageUrl;
        private  String linkUrl;
        private String desc;

        public BannerItem(String title, String imageUrl, String linkUrl,String desc) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.linkUrl = linkUrl;
            this.desc=desc;
        }

        public String getDesc() {
            return desc;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public Object getXBannerUrl() {
            return imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public interface BannerClickListener{
        void onBannerClick(BannerItem banner);
    }

}
