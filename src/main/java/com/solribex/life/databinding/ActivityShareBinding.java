/*
 * Gives typed access to the views of the activity_share layout, so callers never look each one up
 * themselves. The inflate overloads build the view tree and pass its root to bind. bind finds nine
 * IDs under that root, checking them in declaration order, and wraps the included title view in
 * its own TitleLayoutBinding. It returns an instance whose fields all point into that one tree, or
 * throws at the first ID it cannot find.
 */
package com.solribex.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solribex.life.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final LinearLayout inviteInfoLayout;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final TextView linkBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView qrcodeBtn;

  /**
   * Holds a nested binding rather than a View, because bind wraps the included view with
   * TitleLayoutBinding.bind; that binding's own fields reach the title's children.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView bindingBtn,
      @NonNull LinearLayout inviteInfoLayout, @NonNull RecyclerView inviteList,
      @NonNull TextView linkBtn, @NonNull TextView nicknameTv, @NonNull CircleImageView profileImage,
      @NonNull TextView qrcodeBtn, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.inviteInfoLayout = inviteInfoLayout;
    this.inviteList = inviteList;
    this.linkBtn = linkBtn;
    this.nicknameTv = nicknameTv;
    this.profileImage = profileImage;
    this.qrcodeBtn = qrcodeBtn;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the view is
    // attached by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was not found. For example, if invite_list is absent, the block breaks with id equal to
    // R.id.invite_list, and that name goes into the exception.
    missingId: {
      id = R.id.binding_btn;
      TextView bindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.invite_info_layout;
      LinearLayout inviteInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoLayout == null) {
        break missingId;
      }

      id = R.id.invite_list;
      RecyclerView inviteList = ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.link_btn;
      TextView linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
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

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only once the included root exists; TitleLayoutBinding.bind then looks up the
      // title's own children and can fail on its own.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, bindingBtn, inviteInfoLayout,
          inviteList, linkBtn, nicknameTv, profileImage, qrcodeBtn, binding_titleLayout, totalTv);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
