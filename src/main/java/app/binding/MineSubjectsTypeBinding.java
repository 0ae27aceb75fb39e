/*
 * Binds the layout with a title bar (striping image, left and right image buttons, a title and two
 * right-hand texts) and a law LinearLayout under it. bind resolves these seven children in a fixed
 * order and builds an instance only when all are present, otherwise it throws naming the first
 * absent one. The inflate overloads inflate mine_subjects_type and reuse bind, so both ways of
 * obtaining a binding check the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class MineSubjectsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView striping;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView rightText;

    /**
     * A second right-hand text, separate from rightText. Both must exist in the layout for bind to
     * succeed, even if a screen shows only one of them.
     */
    @NonNull
    public final TextView rightText2;

    @NonNull
    public final LinearLayout lawLayout;

    private MineSubjectsTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView striping,
            @NonNull ImageButton leftButton, @NonNull ImageButton rightButton,
            @NonNull TextView title, @NonNull TextView rightText, @NonNull TextView rightText2,
            @NonNull LinearLayout lawLayout) {
        this.rootView = rootView;
        this.striping = striping;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.title = title;
        this.rightText = rightText;
        this.rightText2 = rightText2;
        this.lawLayout = lawLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineSubjectsTypeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Seven checks in sequence. For example, if errors_title_tv_righttv is missing, the
        // lookups for righttv2 and law_linearLayout never run and the message names righttv.
        missingId: {
            id = R.id.errors_striping;
            ImageView striping = ViewBindings.findChildViewById(rootView, id);
            if (striping == null) {
                break missingId;
            }

            id = R.id.errors_title_ib_leftbtn;
            // The ImageButton type is enforced through the assignment. A view under this ID of
            // another class fails with a cast error rather than being reported as missing.
            ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.errors_title_ib_rightbtn;
            ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.errors_title_tv;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.errors_title_tv_righttv;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.errors_title_tv_righttv2;
            TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
            if (rightText2 == null) {
                break missingId;
            }

            id = R.id.law_linearLayout;
            LinearLayout lawLayout = ViewBindings.findChildViewById(rootView, id);
            if (lawLayout == null) {
                break missingId;
            }

            // The root is cast last. Since title, rightText and rightText2 share a type, their
            // argument positions must follow the constructor order exactly.
            return new MineSubjectsTypeBinding((LinearLayout) rootView, striping, leftButton,
                    rightButton, title, rightText, rightText2, lawLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MineSubjectsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so attachment depends only on attachToParent. A true flag with a null
        // parent throws when addView is called.
        View root = inflater.inflate(R.layout.mine_subjects_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineSubjectsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a binding whose root is not placed in any container.
        return inflate(inflater, null, false);
    }
}
