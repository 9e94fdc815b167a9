/*
 * Binds the layout activity_one_news_score_exchange, with a ConstraintLayout root, to final
 * references for two nested ConstraintLayouts, two EditText inputs, several FontTextView labels,
 * an image and a red title bar binding. bind resolves eleven ids in a set sequence, wrapping
 * title_bar in a CommonTitleBarRedBinding as soon as it is found, and returns the object only when
 * every id is present. Adding or removing a view means keeping the field, constructor parameter,
 * lookup and constructor call aligned.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsScoreExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id center_layout; the root itself is kept separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final EditText edExchangeBean;

  @NonNull
  public final EditText edExchangeScore;

  @NonNull
  public final FontTextView exchangeBeanLabel;

  @NonNull
  public final FontTextView exchangeScoreDesc;

  @NonNull
  public final FontTextView exchangeScoreLabel;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FontTextView startExchange;

  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView totalScore;

  /**
   * Private, so bind is the only constructor caller and every argument it receives has already
   * passed a null check.
   */
  private ActivityOneNewsScoreExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull EditText edExchangeBean,
      @NonNull EditText edExchangeScore, @NonNull FontTextView exchangeBeanLabel,
      @NonNull FontTextView exchangeScoreDesc, @NonNull FontTextView exchangeScoreLabel,
      @NonNull ImageView imageView5, @NonNull FontTextView startExchange,
      @NonNull CommonTitleBarRedBinding titleBar, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView totalScore) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.edExchangeBean = edExchangeBean;
    this.edExchangeScore = edExchangeScore;
    this.exchangeBeanLabel = exchangeBeanLabel;
    this.exchangeScoreDesc = exchangeScoreDesc;
    this.exchangeScoreLabel = exchangeScoreLabel;
    this.imageView5 = imageView5;
    this.startExchange = startExchange;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root rather than parent, which is what bind needs;
    // parent still supplies matching layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_one_news_score_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.center_layout;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ed_exchange_bean;
      // Each id is read by findViewById from rootView downward and assigned to the declared type,
      // so a view of another class at that id throws ClassCastException.
      EditText edExchangeBean = rootView.findViewById(id);
      if (edExchangeBean == null) {
        break missingId;
      }

      id = R.id.ed_exchange_score;
      EditText edExchangeScore = rootView.findViewById(id);
      if (edExchangeScore == null) {
        break missingId;
      }

      id = R.id.exchange_bean_label;
      FontTextView exchangeBeanLabel = rootView.findViewById(id);
      if (exchangeBeanLabel == null) {
        break missingId;
      }

      id = R.id.exchange_score_desc;
      FontTextView exchangeScoreDesc = rootView.findViewById(id);
      if (exchangeScoreDesc == null) {
        break missingId;
      }

      id = R.id.exchange_score_label;
      FontTextView exchangeScoreLabel = rootView.findViewById(id);
      if (exchangeScoreLabel == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.start_exchange;
      FontTextView startExchange = rootView.findViewById(id);
      if (startExchange == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs here, before top_layout and total_score are checked, so anything it
      // raises comes ahead of the checks on those two ids.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_score;
      FontTextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; arguments follow the
      // constructor's order, with the title bar passed as its binding rather than the raw view.
      return new ActivityOneNewsScoreExchangeBinding((ConstraintLayout) rootView, centerLayout,
          edExchangeBean, edExchangeScore, exchangeBeanLabel, exchangeScoreDesc, exchangeScoreLabel,
          imageView5, startExchange, binding_titleBar, topLayout, totalScore);
    }
    // Example: if every id through start_exchange resolves but title_bar does not, id holds
    // R.id.title_bar and the message names package:id/title_bar; top_layout and total_score are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
