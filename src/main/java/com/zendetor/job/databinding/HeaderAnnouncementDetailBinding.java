/*
 * Binds header_announcement_detail, a LinearLayout holding four TextViews and nothing included, so
 * every field comes from a direct lookup. inflate creates the tree and passes its root to bind.
 * bind looks the four ids up in order and either returns the filled instance or throws, naming the
 * first id not found. Fields are final, so a new tree needs a new binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * View binding for header_announcement_detail.xml: the head of an announcement: title, date, views
 * and its picture.
 */
public final class HeaderAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One TextView per field; bind sets no text, so each shows what the layout gives it until a
   * caller fills it.
   */
  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvAnnouncementTime;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvAnnouncementView;

  /**
   * Private; reached only from bind, once all four views exist.
   */
  private HeaderAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnnouncementContent, @NonNull TextView tvAnnouncementTime,
      @NonNull TextView tvAnnouncementTitle, @NonNull TextView tvAnnouncementView) {
    this.rootView = rootView;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementTime = tvAnnouncementTime;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAnnouncementView = tvAnnouncementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is what bind() receives; it is added
    // to the parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAnnouncementDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order content, time, title, view; if time and title are both missing, the
    // message names tv_announcement_time.
    missingId: {
      id = R.id.tv_announcement_content;
      TextView tvAnnouncementContent = rootView.findViewById(id);
      if (tvAnnouncementContent == null) {
        break missingId;
      }

      id = R.id.tv_announcement_time;
      TextView tvAnnouncementTime = rootView.findViewById(id);
      if (tvAnnouncementTime == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = rootView.findViewById(id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_announcement_view;
      TextView tvAnnouncementView = rootView.findViewById(id);
      if (tvAnnouncementView == null) {
        break missingId;
      }

      // No included blocks here, so no nested bind can throw; the only other failure is this cast,
      // when the root is not a LinearLayout.
      return new HeaderAnnouncementDetailBinding((LinearLayout) rootView, tvAnnouncementContent,
          tvAnnouncementTime, tvAnnouncementTitle, tvAnnouncementView);
    }
    // The resource name, not the raw integer, goes into the message, so the failing id reads as it
    // does in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
