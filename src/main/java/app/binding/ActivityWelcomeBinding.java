package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.activity_welcome. Only bind creates an instance, and it checks every
 * view first, so no field is ever null.
 */
public final class ActivityWelcomeBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RelativeLayout contentLayout;

  @i0_2
  public final ImageView welcomeImage;

  @i0_2
  public final Button welcomeImageItemEnter;

  @i0_2
  public final ViewPager welcomeViewpager;

  private ActivityWelcomeBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RelativeLayout contentLayout, @i0_2 ImageView welcomeImage,
      @i0_2 Button welcomeImageItemEnter, @i0_2 ViewPager welcomeViewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.welcomeImage = welcomeImage;
    this.welcomeImageItemEnter = welcomeImageItemEnter;
    this.welcomeViewpager = welcomeViewpager;
  }

  // Returns the root view of the layout.
  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static ActivityWelcomeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ActivityWelcomeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root rather than parent, which
    // is what bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ActivityWelcomeBinding bind(@i0_2 View rootView) {
    // The root doubles as contentLayout. This cast runs before any lookup, so a root that is not a
    // RelativeLayout fails with ClassCastException rather than a missing-ID message.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // id always holds the last ID tried, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.welcome_image;
      ImageView welcomeImage = (ImageView) d_2.a(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_image_item_enter;
      Button welcomeImageItemEnter = (Button) d_2.a(rootView, id);
      if (welcomeImageItemEnter == null) {
        break missingId;
      }

      id = R.id.welcome_viewpager;
      ViewPager welcomeViewpager = (ViewPager) d_2.a(rootView, id);
      if (welcomeViewpager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, contentLayout, welcomeImage,
          welcomeImageItemEnter, welcomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
