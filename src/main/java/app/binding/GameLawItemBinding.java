/*
 * Binds the game-law list item: a LinearLayout root holding a DynamicHeightRelativeLayout, two
 * ImageViews, a MyRatingBar and a TextView, all required. The inflate overloads create the tree
 * and defer to bind. bind finds the five children in order and builds the instance only when none
 * is missing. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.judicature.exam.widget.MyRatingBar;

public final class GameLawItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DynamicHeightRelativeLayout gameLawLayout;

    @NonNull
    public final ImageView itemGameLawImage;

    @NonNull
    public final ImageView stampImage;

    @NonNull
    public final MyRatingBar ratingBar;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind is the only way to get an instance, and every argument passed here has
     * already been null-checked.
     */
    private GameLawItemBinding(@NonNull LinearLayout rootView,
            @NonNull DynamicHeightRelativeLayout gameLawLayout,
            @NonNull ImageView itemGameLawImage, @NonNull ImageView stampImage,
            @NonNull MyRatingBar ratingBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.gameLawLayout = gameLawLayout;
        this.itemGameLawImage = itemGameLawImage;
        this.stampImage = stampImage;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameLawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned root is the item itself. A given parent
        // only shapes its layout parameters, and attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_game_law, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameLawItemBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // findChildViewById is generic, so each assignment below casts to its declared type. A
        // view of another class under R.id.rating, for example, throws ClassCastException instead
        // of reaching the missing-view throw.
        missingId: {
            id = R.id.fl_item_game_law;
            DynamicHeightRelativeLayout gameLawLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLawLayout == null) {
                break missingId;
            }

            id = R.id.item_game_law_image;
            ImageView itemGameLawImage = ViewBindings.findChildViewById(rootView, id);
            if (itemGameLawImage == null) {
                break missingId;
            }

            id = R.id.iv_stamp;
            ImageView stampImage = ViewBindings.findChildViewById(rootView, id);
            if (stampImage == null) {
                break missingId;
            }

            id = R.id.rating;
            MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The two ImageView arguments share a type, so swapping them here would still compile
            // but bind each field to the other view.
            return new GameLawItemBinding((LinearLayout) rootView, gameLawLayout, itemGameLawImage,
                    stampImage, ratingBar, titleText);
        }
        // Only reached through a break. id then names the first of the five lookups that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
