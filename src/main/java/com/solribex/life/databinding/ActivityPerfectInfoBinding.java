/*
 * Binds the views of the activity_perfect_info layout to typed fields: four EditTexts, four
 * TextViews, two RadioButtons, a CircleImageView and an included title layout. Either inflate
 * overload inflates the layout and passes its root to bind. A caller can also call bind directly
 * on a root that is already inflated. bind looks up each id under the root in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws and names the first id
 * that is absent. The instance holds final references and does no work after construction.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and only bind calls it, and it runs only after all twelve lookups
 * succeed, so every field of a live instance refers to a view.
 */
public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ahCountTv;

  @NonNull
  public final EditText ahEt;

  @NonNull
  public final TextView gqCountTv;

  @NonNull
  public final EditText gqEt;

  @NonNull
  public final RadioButton nanRb;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final RadioButton nvRb;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView saveBtn;

  /**
   * Holds a nested binding instead of a raw View: bind wraps the included title_ll view with
   * TitleLayoutBinding.bind, and callers reach the title's children through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView zyCountTv;

  @NonNull
  public final EditText zyEt;

  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ahCountTv,
      @NonNull EditText ahEt, @NonNull TextView gqCountTv, @NonNull EditText gqEt,
      @NonNull RadioButton nanRb, @NonNull EditText nicknameEt, @NonNull RadioButton nvRb,
      @NonNull CircleImageView profileImage, @NonNull TextView saveBtn,
      @NonNull TitleLayoutBinding titleLl, @NonNull TextView zyCountTv, @NonNull EditText zyEt) {
    this.rootView = rootView;
    this.ahCountTv = ahCountTv;
    this.ahEt = ahEt;
    this.gqCountTv = gqCountTv;
    this.gqEt = gqEt;
    this.nanRb = nanRb;
    this.nicknameEt = nicknameEt;
    this.nvRb = nvRb;
    this.profileImage = profileImage;
    this.saveBtn = saveBtn;
    this.titleLl = titleLl;
    this.zyCountTv = zyCountTv;
    this.zyEt = zyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no ViewGroup to turn the root's layout attributes into
    // LayoutParams, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent build LayoutParams
    // for the root and leaves attachment to the explicit addView below; a true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and falls through to the throw, with id still
    // holding the id that failed. Because the lookups run in the order shown, if both nan_rb and
    // zy_et are absent, only nan_rb is reported.
    missingId: {
      id = R.id.ah_count_tv;
      TextView ahCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ahCountTv == null) {
        break missingId;
      }

      id = R.id.ah_et;
      EditText ahEt = ViewBindings.findChildViewById(rootView, id);
      if (ahEt == null) {
        break missingId;
      }

      id = R.id.gq_count_tv;
      TextView gqCountTv = ViewBindings.findChildViewById(rootView, id);
      if (gqCountTv == null) {
        break missingId;
      }

      id = R.id.gq_et;
      EditText gqEt = ViewBindings.findChildViewById(rootView, id);
      if (gqEt == null) {
        break missingId;
      }

      id = R.id.nan_rb;
      RadioButton nanRb = ViewBindings.findChildViewById(rootView, id);
      if (nanRb == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nv_rb;
      RadioButton nvRb = ViewBindings.findChildViewById(rootView, id);
      if (nvRb == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The included layout is wrapped before the zy lookups run, so anything
      // TitleLayoutBinding.bind throws surfaces ahead of a missing zy_count_tv or zy_et.
      TitleLayoutBinding binding_titleLl = TitleLayoutBinding.bind(titleLl);

      id = R.id.zy_count_tv;
      TextView zyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (zyCountTv == null) {
        break missingId;
      }

      id = R.id.zy_et;
      EditText zyEt = ViewBindings.findChildViewById(rootView, id);
      if (zyEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type fails
      // here with ClassCastException even after every child was found.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, ahCountTv, ahEt, gqCountTv,
          gqEt, nanRb, nicknameEt, nvRb, profileImage, saveBtn, binding_titleLl, zyCountTv, zyEt);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the
    // message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
