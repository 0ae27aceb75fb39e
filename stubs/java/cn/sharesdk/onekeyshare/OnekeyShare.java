// Stand-in for ShareSDK OnekeyShare (Mob): only the members this app calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.util.HashMap;

/** Collects the share content; the share services are not rebuilt, so show() only tells the user. */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();

    public void setPlatform(String platform) { params.put("platform", platform); }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public void setText(String text) { params.put("text", text); }

    public void setUrl(String url) { params.put("url", url); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

    public void setImageData(Bitmap imageData) { params.put("imageData", imageData); }

    public void show(Context context) {
        if (context != null) {
            Toast.makeText(context, "分享服务暂不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
