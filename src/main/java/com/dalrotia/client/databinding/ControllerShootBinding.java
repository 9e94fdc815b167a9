/*
 * Binds the controller_shoot layout after it has been inflated straight into a caller-supplied
 * parent. Unlike the overloads that inflate detached, inflate here always attaches and then binds
 * the parent itself, so the parent becomes the binding's root. bind finds three children by id
 * under whatever view it is given and either returns the binding or throws naming the first
 * missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import java.util.Objects;

public final class ControllerShootBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflate, or whatever view bind is
   * given, not a root inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePlayer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ProgressBar progress;

  private ControllerShootBinding(@NonNull View rootView, @NonNull ImageView imagePlayer,
      @NonNull AppCompatImageView ivCover, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imagePlayer = imagePlayer;
    this.ivCover = ivCover;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerShootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required; a null parent throws NullPointerException with the message parent before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the layout's content into parent.
    inflater.inflate(R.layout.controller_shoot, parent);
    // bind searches parent, since inflate added the layout's views into it rather than returning a
    // separate root.
    return bind(parent);
  }

  @NonNull
  public static ControllerShootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image_player;
      ImageView imagePlayer = rootView.findViewById(id);
      if (imagePlayer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // No cast is needed, so any View that contains the three ids can be bound.
      return new ControllerShootBinding(rootView, imagePlayer, ivCover, progress);
    }
    // id holds the first id whose lookup returned null, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
