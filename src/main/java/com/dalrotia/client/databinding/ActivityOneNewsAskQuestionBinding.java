/*
 * Binds the activity_one_news_ask_question layout, whose root is a LinearLayout, to ten typed
 * views, among them two text inputs, two image views and a SelectImageLayoutNoUCrop picker. Both
 * inflate overloads pass the tree to bind, which checks each ID in order. No nested binding is
 * used, and the first missing view ends in a NullPointerException naming it.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

public final class ActivityOneNewsAskQuestionBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText askContent;

  /**
   * askTitle is an AppCompatEditText while askContent is a plain EditText; bind looks each one up
   * with its own type.
   */
  @NonNull
  public final AppCompatEditText askTitle;

  @NonNull
  public final LinearLayout idLlChooseType;

  @NonNull
  public final FontTextView idTvReportType;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView publishState;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final FontTextView startPublish;

  @NonNull
  public final FontTextView tvCancel;

  /**
   * Private, so instances exist only after bind has found all ten views. Several parameters share
   * a type (three FontTextView, two ImageView), so bind's argument order must match this list or
   * views would be swapped without any error.
   */
  private ActivityOneNewsAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText askContent, @NonNull AppCompatEditText askTitle,
      @NonNull LinearLayout idLlChooseType, @NonNull FontTextView idTvReportType,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideo, @NonNull TextView publishState,
      @NonNull SelectImageLayoutNoUCrop selectImage, @NonNull FontTextView startPublish,
      @NonNull FontTextView tvCancel) {
    this.rootView = rootView;
    this.askContent = askContent;
    this.askTitle = askTitle;
    this.idLlChooseType = idLlChooseType;
    this.idTvReportType = idTvReportType;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.publishState = publishState;
    this.selectImage = selectImage;
    this.startPublish = startPublish;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters. addView then attaches
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_news_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsAskQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reporting its resource name.
    int id;
    // id is reassigned before every lookup, so a break reports the failing one. With iv_video
    // missing, the five earlier lookups succeed and the message names iv_video.
    missingId: {
      id = R.id.ask_content;
      EditText askContent = rootView.findViewById(id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.ask_title;
      // The generic findViewById casts the result to AppCompatEditText on assignment, so a plain
      // EditText under this ID throws ClassCastException instead of reaching the null check.
      AppCompatEditText askTitle = rootView.findViewById(id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.id_ll_choose_type;
      LinearLayout idLlChooseType = rootView.findViewById(id);
      if (idLlChooseType == null) {
        break missingId;
      }

      id = R.id.id_tv_report_type;
      FontTextView idTvReportType = rootView.findViewById(id);
      if (idTvReportType == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.publish_state;
      TextView publishState = rootView.findViewById(id);
      if (publishState == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start_publish;
      FontTextView startPublish = rootView.findViewById(id);
      if (startPublish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOneNewsAskQuestionBinding((LinearLayout) rootView, askContent, askTitle,
          idLlChooseType, idTvReportType, ivImage, ivVideo, publishState, selectImage, startPublish,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
