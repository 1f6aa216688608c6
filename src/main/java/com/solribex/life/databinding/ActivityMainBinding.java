/*
 * Gives typed access to the twelve child views of R.layout.activity_main, among them an ad
 * container, city and weather text, three labels, a menu pager, a profile image, a recommendation
 * list and a marquee. inflate builds the tree and forwards its root to bind. bind finds each id in
 * a fixed order and throws naming the first one it cannot find, so a returned binding holds a
 * non-null reference for every field. This layout nests no other binding, so every field is a
 * view.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;
import com.solribex.life.mvvm.view.weight.AutoHeightViewPager;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  /**
   * Typed as the app's AutoHeightViewPager, so bind requires the view under menu_page to be
   * assignable to that class.
   */
  @NonNull
  public final AutoHeightViewPager menuPage;

  /**
   * Typed only as View, so no subtype methods are available without a cast.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView recommentdList;

  @NonNull
  public final MarqueeView tvMarquee;

  @NonNull
  public final TextView weatherTv;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView cityTv, @NonNull TextView labelTv1, @NonNull TextView labelTv2,
      @NonNull TextView labelTv3, @NonNull AutoHeightViewPager menuPage, @NonNull View myView,
      @NonNull TextView nicknameTv, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView recommentdList, @NonNull MarqueeView tvMarquee,
      @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.cityTv = cityTv;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.menuPage = menuPage;
    this.myView = myView;
    this.nicknameTv = nicknameTv;
    this.profileImage = profileImage;
    this.recommentdList = recommentdList;
    this.tvMarquee = tvMarquee;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out of this block to the throw; the return is reached only when all
    // twelve succeed.
    missingId: {
      // id is written before each lookup, so after a break it identifies the view that was
      // missing.
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.label_tv1;
      TextView labelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv1 == null) {
        break missingId;
      }

      id = R.id.label_tv2;
      TextView labelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv2 == null) {
        break missingId;
      }

      id = R.id.label_tv3;
      TextView labelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv3 == null) {
        break missingId;
      }

      id = R.id.menu_page;
      // The assignment casts the found view to the declared type, so a view of another class under
      // this id throws ClassCastException rather than breaking.
      AutoHeightViewPager menuPage = ViewBindings.findChildViewById(rootView, id);
      if (menuPage == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recommentd_list;
      RecyclerView recommentdList = ViewBindings.findChildViewById(rootView, id);
      if (recommentdList == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have already passed.
      return new ActivityMainBinding((LinearLayout) rootView, adView, cityTv, labelTv1, labelTv2,
          labelTv3, menuPage, myView, nicknameTv, profileImage, recommentdList, tvMarquee,
          weatherTv);
    }
    // For example, if every id through profile_image is found but recommentd_list is not, id
    // equals R.id.recommentd_list, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
