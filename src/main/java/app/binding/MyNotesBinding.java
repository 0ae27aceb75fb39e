/*
 * Binds the activity_my_notes layout, exposing a material TabLayout and a ViewPager2 under a
 * LinearLayout root. Callers either use the inflate overloads or bind an existing view. bind finds
 * both children by id and constructs the binding, or throws a NullPointerException naming
 * whichever id it could not find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class MyNotesBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * This class does not connect these tabs to myNotesViewPager. It only holds both references.
    */
   @NonNull
   public final TabLayout myNotesTabLayout;

   @NonNull
   public final ViewPager2 myNotesViewPager;

   private MyNotesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout myNotesTabLayout,
       @NonNull ViewPager2 myNotesViewPager) {
     this.rootView = rootView;
     this.myNotesTabLayout = myNotesTabLayout;
     this.myNotesViewPager = myNotesViewPager;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static MyNotesBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static MyNotesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent lets the inflater build layout params for the root from it, while false
     // keeps the root detached until the addView below.
     View root = inflater.inflate(R.layout.activity_my_notes, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static MyNotesBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.my_notes_tabLayout;
       TabLayout myNotesTabLayout = ViewBindings.findChildViewById(rootView, id);
       if (myNotesTabLayout == null) {
         break missingId;
       }

       // The tab layout is checked first, so if both views are missing, the error names
       // my_notes_tabLayout.
       id = R.id.my_notes_viewPager;
       ViewPager2 myNotesViewPager = ViewBindings.findChildViewById(rootView, id);
       if (myNotesViewPager == null) {
         break missingId;
       }

       return new MyNotesBinding((LinearLayout) rootView, myNotesTabLayout, myNotesViewPager);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
