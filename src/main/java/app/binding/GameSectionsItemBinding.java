/*
 * Binds one entry of the game sections layout. The root LinearLayout wraps a
 * DynamicHeightRelativeLayout, an image, a name text, a MyRatingBar and a RelativeLayout, and each
 * is exposed as a final field. bind checks these five children in order and throws on the first
 * one that is missing. The inflate overloads inflate item_game_sections and hand the root to bind,
 * so a binding is built in one step, for example when a list item view is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.judicature.exam.widget.MyRatingBar;

public final class GameSectionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with the app's own DynamicHeightRelativeLayout class. The view carrying
     * fl_item_game_law must be that class or a subclass, or the assignment in bind fails with a
     * cast error.
     */
    @NonNull
    public final DynamicHeightRelativeLayout gameLawLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final MyRatingBar ratingBar;

    @NonNull
    public final RelativeLayout itemLayout;

    private GameSectionsItemBinding(@NonNull LinearLayout rootView,
            @NonNull DynamicHeightRelativeLayout gameLawLayout, @NonNull ImageView image,
            @NonNull TextView name, @NonNull MyRatingBar ratingBar,
            @NonNull RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.gameLawLayout = gameLawLayout;
        this.image = image;
        this.name = name;
        this.ratingBar = ratingBar;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameSectionsItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The five lookups run in the order of the fields. The first null one sets the ID that the
        // exception reports.
        missingId: {
            id = R.id.fl_item_game_law;
            DynamicHeightRelativeLayout gameLawLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLawLayout == null) {
                break missingId;
            }

            id = R.id.item_game_law_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_game_law_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.item_ratingBar;
            // The typed assignment requires the item_ratingBar view to be a MyRatingBar. A plain
            // rating bar under this ID would throw ClassCastException, not the missing-view
            // message.
            MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.item_rl;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found, so a wrong
            // root class shows up only when the layout is otherwise complete.
            return new GameSectionsItemBinding((LinearLayout) rootView, gameLawLayout, image, name,
                    ratingBar, itemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can make fitting layout params for the root.
        // Attachment is left to the attachToParent branch below.
        View root = inflater.inflate(R.layout.item_game_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets default params until some container adds it.
        return inflate(inflater, null, false);
    }
}
