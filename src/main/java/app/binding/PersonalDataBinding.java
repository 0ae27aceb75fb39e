/*
 * Holds typed references to the views of the activity_personal_data layout, which has a
 * FrameLayout root. Its seventeen children are a LinearLayout, two ConstraintLayouts, four
 * RelativeLayouts, five ImageViews, a RoundImageView, a FontTextView and three TextViews. inflate
 * builds the tree and hands the root to bind. bind resolves every child by ID in a fixed order and
 * passes them to the private constructor. bind gives back either a complete instance or an
 * exception naming the first child it could not find, never a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalDataBinding implements ViewBinding {
    /**
     * Its FrameLayout type is also the return type of getRoot, so callers get the narrower type
     * without casting.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not the root: the root is held privately and returned by getRoot(), and this field is a child
     * resolved by ID.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout cancelAccountLayout;

    @NonNull
    public final RelativeLayout editIconLayout;

    @NonNull
    public final FontTextView logoutText;

    @NonNull
    public final RelativeLayout nicknameLayout;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final RelativeLayout sexLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView sixthImage;

    @NonNull
    public final ImageView phoneImage;

    /**
     * Typed as the RoundImageView widget, so its own methods can be called without a cast.
     */
    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView sexText;

    /**
     * Parameter order matches the lookup order in bind. Swapping two parameters of the same type,
     * such as the ImageViews, would compile but bind the wrong views.
     */
    private PersonalDataBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull ConstraintLayout cancelAccountLayout, @NonNull RelativeLayout editIconLayout,
            @NonNull FontTextView logoutText, @NonNull RelativeLayout nicknameLayout,
            @NonNull ConstraintLayout passwordLayout, @NonNull RelativeLayout phoneLayout,
            @NonNull RelativeLayout sexLayout, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView sixthImage, @NonNull ImageView phoneImage,
            @NonNull RoundImageView avatar, @NonNull TextView nicknameText,
            @NonNull TextView phoneText, @NonNull TextView sexText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelAccountLayout = cancelAccountLayout;
        this.editIconLayout = editIconLayout;
        this.logoutText = logoutText;
        this.nicknameLayout = nicknameLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.sexLayout = sexLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.sixthImage = sixthImage;
        this.phoneImage = phoneImage;
        this.avatar = avatar;
        this.nicknameText = nicknameText;
        this.phoneText = phoneText;
        this.sexText = sexText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null for addView. If bind then throws, the root
     * has already been added to parent.
     */
    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The seventeen lookups run in ID-name order, from apd_root to personal_tv_sex. id is set
        // before each one, so after a break it names the first child not found in that order. For
        // example, if personal_image2 and personal_tv_sex are both absent, the message reports
        // only personal_image2.
        missingId: {
            id = R.id.apd_root;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.personal_cancel_account_layout;
            ConstraintLayout cancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelAccountLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_icon;
            RelativeLayout editIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (editIconLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_logout_text1;
            FontTextView logoutText = ViewBindings.findChildViewById(rootView, id);
            if (logoutText == null) {
                break missingId;
            }

            id = R.id.personal_edit_nickname;
            RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_password;
            ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_phone;
            RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_sex;
            RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexLayout == null) {
                break missingId;
            }

            id = R.id.personal_image1;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.personal_image2;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.personal_image3;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.personal_image6;
            ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            id = R.id.personal_phone_image;
            ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneImage == null) {
                break missingId;
            }

            // The lookup result is cast when assigned to RoundImageView. A plain ImageView under
            // this ID would pass the null check's predecessor and fail here with
            // ClassCastException.
            id = R.id.personal_tv_imageicon;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.personal_tv_nickname;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.personal_tv_phone_no;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.personal_tv_sex;
            TextView sexText = ViewBindings.findChildViewById(rootView, id);
            if (sexText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only at this point, after all children are found. A
            // root of another type fails here rather than with a missing-ID message.
            return new PersonalDataBinding((FrameLayout) rootView, contentLayout,
                    cancelAccountLayout, editIconLayout, logoutText, nicknameLayout, passwordLayout,
                    phoneLayout, sexLayout, firstImage, secondImage, thirdImage, sixthImage,
                    phoneImage, avatar, nicknameText, phoneText, sexText);
        }
        // The resource name, in package:id/entry form, is the only detail the exception carries
        // about which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
