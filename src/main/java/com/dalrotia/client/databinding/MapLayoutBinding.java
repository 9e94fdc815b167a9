/*
 * Wraps the view tree inflated from R.layout.map_layout and exposes 28 of its child views as final
 * fields, so callers can use them without their own findViewById calls. Control always ends in
 * bind: callers reach it directly with an existing view, or through either inflate overload, which
 * inflates the layout and then delegates to bind. bind looks up every child by id in a fixed
 * order, and the private constructor runs only after all of them are found. As a result, a
 * constructed instance never holds a null field, and none of the fields change after construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class MapLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as RelativeLayout because bind casts the view it
   * receives to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anqing;

  @NonNull
  public final TextView bengbu;

  @NonNull
  public final TextView bozhou;

  @NonNull
  public final TextView chizhou;

  @NonNull
  public final TextView chuzhou;

  /**
   * cityList, countryList and rvContent are the three RecyclerView children. The binding only
   * stores them, so the caller must set their adapters and layout managers.
   */
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView fuyang;

  @NonNull
  public final TextView hefei;

  @NonNull
  public final TextView huaibei;

  @NonNull
  public final TextView huainan;

  @NonNull
  public final TextView huangshan;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * listLine and mapLine are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View listLine;

  /**
   * Bound to R.id.list_recycleriew and typed as LinearLayout, so only LinearLayout methods apply
   * to it.
   */
  @NonNull
  public final LinearLayout listRecycleriew;

  @NonNull
  public final TextView listText;

  @NonNull
  public final TextView luan;

  @NonNull
  public final TextView maanshang;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final View mapLine;

  @NonNull
  public final RelativeLayout mapRelativelayout;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final RelativeLayout mpbg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView suzhou;

  @NonNull
  public final TextView tonglin;

  @NonNull
  public final TextView wuhu;

  @NonNull
  public final TextView xuancheng;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument after
   * a null check. The argument order must match the order bind uses in its call, or views land in
   * the wrong fields whenever two of them share a type.
   */
  private MapLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView anqing,
      @NonNull TextView bengbu, @NonNull TextView bozhou, @NonNull TextView chizhou,
      @NonNull TextView chuzhou, @NonNull RecyclerView cityList,
      @NonNull RecyclerView countryList, @NonNull TextView fuyang, @NonNull TextView hefei,
      @NonNull TextView huaibei, @NonNull TextView huainan, @NonNull TextView huangshan,
      @NonNull LinearLayout listLayout, @NonNull View listLine,
      @NonNull LinearLayout listRecycleriew, @NonNull TextView listText, @NonNull TextView luan,
      @NonNull TextView maanshang, @NonNull LinearLayout mapLayout, @NonNull View mapLine,
      @NonNull RelativeLayout mapRelativelayout, @NonNull TextView mapText,
      @NonNull RelativeLayout mpbg, @NonNull RecyclerView rvContent, @NonNull TextView suzhou,
      @NonNull TextView tonglin, @NonNull TextView wuhu, @NonNull TextView xuancheng) {
    this.rootView = rootView;
    this.anqing = anqing;
    this.bengbu = bengbu;
    this.bozhou = bozhou;
    this.chizhou = chizhou;
    this.chuzhou = chuzhou;
    this.cityList = cityList;
    this.countryList = countryList;
    this.fuyang = fuyang;
    this.hefei = hefei;
    this.huaibei = huaibei;
    this.huainan = huainan;
    this.huangshan = huangshan;
    this.listLayout = listLayout;
    this.listLine = listLine;
    this.listRecycleriew = listRecycleriew;
    this.listText = listText;
    this.luan = luan;
    this.maanshang = maanshang;
    this.mapLayout = mapLayout;
    this.mapLine = mapLine;
    this.mapRelativelayout = mapRelativelayout;
    this.mapText = mapText;
    this.mpbg = mpbg;
    this.rvContent = rvContent;
    this.suzhou = suzhou;
    this.tonglin = tonglin;
    this.wuhu = wuhu;
    this.xuancheng = xuancheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, so getRoot() and every child field belong to
    // one view tree.
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means parent is used only to build LayoutParams
    // during inflation. When attachToParent is true, parent must be non-null, or the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if bind throws for a missing child, the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break, id holds exactly the missing
    // one and the remaining lookups never run. For example, if R.id.hefei is absent, anqing
    // through fuyang are found, id still equals R.id.hefei after the break, and huaibei onward are
    // never searched.
    missingId: {
      id = R.id.anqing;
      // findViewById searches rootView and its descendants and returns the first match it finds,
      // so an id used twice in the tree binds only one of those views.
      TextView anqing = rootView.findViewById(id);
      if (anqing == null) {
        break missingId;
      }

      id = R.id.bengbu;
      TextView bengbu = rootView.findViewById(id);
      if (bengbu == null) {
        break missingId;
      }

      id = R.id.bozhou;
      TextView bozhou = rootView.findViewById(id);
      if (bozhou == null) {
        break missingId;
      }

      id = R.id.chizhou;
      TextView chizhou = rootView.findViewById(id);
      if (chizhou == null) {
        break missingId;
      }

      id = R.id.chuzhou;
      TextView chuzhou = rootView.findViewById(id);
      if (chuzhou == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.country_list;
      RecyclerView countryList = rootView.findViewById(id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.fuyang;
      TextView fuyang = rootView.findViewById(id);
      if (fuyang == null) {
        break missingId;
      }

      id = R.id.hefei;
      TextView hefei = rootView.findViewById(id);
      if (hefei == null) {
        break missingId;
      }

      id = R.id.huaibei;
      TextView huaibei = rootView.findViewById(id);
      if (huaibei == null) {
        break missingId;
      }

      id = R.id.huainan;
      TextView huainan = rootView.findViewById(id);
      if (huainan == null) {
        break missingId;
      }

      id = R.id.huangshan;
      TextView huangshan = rootView.findViewById(id);
      if (huangshan == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.list_line;
      View listLine = rootView.findViewById(id);
      if (listLine == null) {
        break missingId;
      }

      id = R.id.list_recycleriew;
      LinearLayout listRecycleriew = rootView.findViewById(id);
      if (listRecycleriew == null) {
        break missingId;
      }

      id = R.id.list_text;
      TextView listText = rootView.findViewById(id);
      if (listText == null) {
        break missingId;
      }

      id = R.id.luan;
      TextView luan = rootView.findViewById(id);
      if (luan == null) {
        break missingId;
      }

      id = R.id.maanshang;
      TextView maanshang = rootView.findViewById(id);
      if (maanshang == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_line;
      View mapLine = rootView.findViewById(id);
      if (mapLine == null) {
        break missingId;
      }

      id = R.id.map_relativelayout;
      RelativeLayout mapRelativelayout = rootView.findViewById(id);
      if (mapRelativelayout == null) {
        break missingId;
      }

      id = R.id.map_text;
      TextView mapText = rootView.findViewById(id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.mpbg;
      RelativeLayout mpbg = rootView.findViewById(id);
      if (mpbg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.suzhou;
      TextView suzhou = rootView.findViewById(id);
      if (suzhou == null) {
        break missingId;
      }

      id = R.id.tonglin;
      TextView tonglin = rootView.findViewById(id);
      if (tonglin == null) {
        break missingId;
      }

      id = R.id.wuhu;
      TextView wuhu = rootView.findViewById(id);
      if (wuhu == null) {
        break missingId;
      }

      id = R.id.xuancheng;
      TextView xuancheng = rootView.findViewById(id);
      if (xuancheng == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new MapLayoutBinding((RelativeLayout) rootView, anqing, bengbu, bozhou, chizhou,
          chuzhou, cityList, countryList, fuyang, hefei, huaibei, huainan, huangshan, listLayout,
          listLine, listRecycleriew, listText, luan, maanshang, mapLayout, mapLine,
          mapRelativelayout, mapText, mpbg, rvContent, suzhou, tonglin, wuhu, xuancheng);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view, for example a name ending in id/hefei, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
