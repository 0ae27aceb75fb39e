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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Binding for the personal data layout. The root is a FrameLayout, while contentLayout is a
 * separate LinearLayout found by ID beneath it.
 */
public final class PersonalDataBinding implements c_2 {
    @i0_2
    private final FrameLayout rootView;

    /**
     * Not the root: the root is held privately and returned by c(), and this field is a child
     * resolved by ID.
     */
    @i0_2
    public final LinearLayout contentLayout;

    @i0_2
    public final ConstraintLayout cancelAccountLayout;

    @i0_2
    public final RelativeLayout editIconLayout;

    @i0_2
    public final FontTextView logoutText;

    @i0_2
    public final RelativeLayout nicknameLayout;

    @i0_2
    public final ConstraintLayout passwordLayout;

    @i0_2
    public final RelativeLayout phoneLayout;

    @i0_2
    public final RelativeLayout sexLayout;

    @i0_2
    public final ImageView firstImage;

    @i0_2
    public final ImageView secondImage;

    @i0_2
    public final ImageView thirdImage;

    @i0_2
    public final ImageView sixthImage;

    @i0_2
    public final ImageView phoneImage;

    @i0_2
    public final RoundImageView avatar;

    @i0_2
    public final TextView nicknameText;

    @i0_2
    public final TextView phoneText;

    @i0_2
    public final TextView sexText;

    private PersonalDataBinding(@i0_2 FrameLayout rootView, @i0_2 LinearLayout contentLayout,
            @i0_2 ConstraintLayout cancelAccountLayout, @i0_2 RelativeLayout editIconLayout,
            @i0_2 FontTextView logoutText, @i0_2 RelativeLayout nicknameLayout,
            @i0_2 ConstraintLayout passwordLayout, @i0_2 RelativeLayout phoneLayout,
            @i0_2 RelativeLayout sexLayout, @i0_2 ImageView firstImage,
            @i0_2 ImageView secondImage, @i0_2 ImageView thirdImage,
            @i0_2 ImageView sixthImage, @i0_2 ImageView phoneImage,
            @i0_2 RoundImageView avatar, @i0_2 TextView nicknameText,
            @i0_2 TextView phoneText, @i0_2 TextView sexText) {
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
    @i0_2
    public FrameLayout c() {
        // Returns the FrameLayout root, which is the view to attach or set as content.
        return rootView;
    }

    @i0_2
    public static PersonalDataBinding inflate(@i0_2 LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are ignored and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static PersonalDataBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below so the returned
        // root is the inflated view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static PersonalDataBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Seventeen lookups run in field order, each stopping at its first null. When several
        // views are missing, only the earliest in this order is named.
        missingId: {
            id = R.id.apd_root;
            // Resolved like every other child, not taken from rootView, so the root and this
            // layout are different objects.
            LinearLayout contentLayout = (LinearLayout) d_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.personal_cancel_account_layout;
            ConstraintLayout cancelAccountLayout = (ConstraintLayout) d_2.a(rootView, id);
            if (cancelAccountLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_icon;
            RelativeLayout editIconLayout = (RelativeLayout) d_2.a(rootView, id);
            if (editIconLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_logout_text1;
            // Each cast must match the type declared in the layout. A mismatch throws
            // ClassCastException instead of the missing-view error.
            FontTextView logoutText = (FontTextView) d_2.a(rootView, id);
            if (logoutText == null) {
                break missingId;
            }

            id = R.id.personal_edit_nickname;
            RelativeLayout nicknameLayout = (RelativeLayout) d_2.a(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_password;
            ConstraintLayout passwordLayout = (ConstraintLayout) d_2.a(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_phone;
            RelativeLayout phoneLayout = (RelativeLayout) d_2.a(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.personal_edit_sex;
            RelativeLayout sexLayout = (RelativeLayout) d_2.a(rootView, id);
            if (sexLayout == null) {
                break missingId;
            }

            id = R.id.personal_image1;
            ImageView firstImage = (ImageView) d_2.a(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.personal_image2;
            ImageView secondImage = (ImageView) d_2.a(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.personal_image3;
            ImageView thirdImage = (ImageView) d_2.a(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.personal_image6;
            ImageView sixthImage = (ImageView) d_2.a(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            id = R.id.personal_phone_image;
            ImageView phoneImage = (ImageView) d_2.a(rootView, id);
            if (phoneImage == null) {
                break missingId;
            }

            id = R.id.personal_tv_imageicon;
            RoundImageView avatar = (RoundImageView) d_2.a(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.personal_tv_nickname;
            TextView nicknameText = (TextView) d_2.a(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.personal_tv_phone_no;
            TextView phoneText = (TextView) d_2.a(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.personal_tv_sex;
            TextView sexText = (TextView) d_2.a(rootView, id);
            if (sexText == null) {
                break missingId;
            }

            // bind casts the root to FrameLayout, so a layout whose top element has another type
            // fails here even if every child was found.
            return new PersonalDataBinding((FrameLayout) rootView, contentLayout,
                    cancelAccountLayout, editIconLayout, logoutText, nicknameLayout, passwordLayout,
                    phoneLayout, sexLayout, firstImage, secondImage, thirdImage, sixthImage,
                    phoneImage, avatar, nicknameText, phoneText, sexText);
        }
        // Reached only through a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
