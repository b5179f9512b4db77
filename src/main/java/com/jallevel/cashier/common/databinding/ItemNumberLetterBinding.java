/*
 * Gives direct, typed access to the views of the item_number_letter layout, so callers skip
 * repeated findViewById calls. Each inflate overload builds the view tree from that layout and
 * passes its root to bind. bind resolves 40 required child views by resource id, one after
 * another, and either returns a fully populated instance or throws naming the first id it could
 * not find. After construction nothing changes: getRoot returns the top FrameLayout and the public
 * fields keep pointing at the same child views.
 */
package com.jallevel.cashier.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevel.cashier.common.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or inflate, which ensure no field is null.
 */
public final class ItemNumberLetterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCap;

  @NonNull
  public final FrameLayout btnDel;

  @NonNull
  public final LinearLayout lineBody;

  /**
   * This class only finds these TextViews; it sets no text, listeners or state on them, so all
   * behaviour comes from the code that holds the binding.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tva;

  @NonNull
  public final TextView tvb;

  @NonNull
  public final TextView tvc;

  @NonNull
  public final TextView tvd;

  @NonNull
  public final TextView tve;

  @NonNull
  public final TextView tvf;

  @NonNull
  public final TextView tvg;

  @NonNull
  public final TextView tvh;

  @NonNull
  public final TextView tvi;

  @NonNull
  public final TextView tvj;

  @NonNull
  public final TextView tvk;

  @NonNull
  public final TextView tvl;

  @NonNull
  public final TextView tvm;

  @NonNull
  public final TextView tvn;

  @NonNull
  public final TextView tvo;

  @NonNull
  public final TextView tvp;

  @NonNull
  public final TextView tvq;

  @NonNull
  public final TextView tvr;

  @NonNull
  public final TextView tvs;

  @NonNull
  public final TextView tvt;

  @NonNull
  public final TextView tvu;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final TextView tvw;

  @NonNull
  public final TextView tvx;

  @NonNull
  public final TextView tvy;

  @NonNull
  public final TextView tvz;

  /**
   * Private so the only caller is bind, which has already null-checked every argument. The
   * argument order must match the call in bind exactly: most parameters share the TextView type,
   * so swapping two would still compile but wire the wrong view to a field.
   */
  private ItemNumberLetterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnCap,
      @NonNull FrameLayout btnDel, @NonNull LinearLayout lineBody, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvPoint, @NonNull TextView tva,
      @NonNull TextView tvb, @NonNull TextView tvc, @NonNull TextView tvd, @NonNull TextView tve,
      @NonNull TextView tvf, @NonNull TextView tvg, @NonNull TextView tvh, @NonNull TextView tvi,
      @NonNull TextView tvj, @NonNull TextView tvk, @NonNull TextView tvl, @NonNull TextView tvm,
      @NonNull TextView tvn, @NonNull TextView tvo, @NonNull TextView tvp, @NonNull TextView tvq,
      @NonNull TextView tvr, @NonNull TextView tvs, @NonNull TextView tvt, @NonNull TextView tvu,
      @NonNull TextView tvv, @NonNull TextView tvw, @NonNull TextView tvx, @NonNull TextView tvy,
      @NonNull TextView tvz) {
    this.rootView = rootView;
    this.btnCap = btnCap;
    this.btnDel = btnDel;
    this.lineBody = lineBody;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvPoint = tvPoint;
    this.tva = tva;
    this.tvb = tvb;
    this.tvc = tvc;
    this.tvd = tvd;
    this.tve = tve;
    this.tvf = tvf;
    this.tvg = tvg;
    this.tvh = tvh;
    this.tvi = tvi;
    this.tvj = tvj;
    this.tvk = tvk;
    this.tvl = tvl;
    this.tvm = tvm;
    this.tvn = tvn;
    this.tvo = tvo;
    this.tvp = tvp;
    this.tvq = tvq;
    this.tvr = tvr;
    this.tvs = tvs;
    this.tvt = tvt;
    this.tvu = tvu;
    this.tvv = tvv;
    this.tvw = tvw;
    this.tvx = tvx;
    this.tvy = tvy;
    this.tvz = tvz;
  }

  /**
   * Covariant return of FrameLayout, so callers need no cast; bind's own cast makes this type
   * safe.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemNumberLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type while still returning the layout's own root, which bind needs; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.item_number_letter, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error path below, skipping the
   * constructor.
   */
  @NonNull
  public static ItemNumberLetterBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names exactly the view that
    // failed. For example, if btn_cap and btn_del are found but line_body is not, id holds
    // R.id.line_body and the exception message shows that resource's name.
    int id;
    missingId: {
      id = R.id.btn_cap;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, and returns null if rootView is not a ViewGroup, in which case this
      // first check already fails.
      FrameLayout btnCap = ViewBindings.findChildViewById(rootView, id);
      if (btnCap == null) {
        break missingId;
      }

      id = R.id.btn_del;
      FrameLayout btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.line_body;
      LinearLayout lineBody = ViewBindings.findChildViewById(rootView, id);
      if (lineBody == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tva;
      TextView tva = ViewBindings.findChildViewById(rootView, id);
      if (tva == null) {
        break missingId;
      }

      id = R.id.tvb;
      TextView tvb = ViewBindings.findChildViewById(rootView, id);
      if (tvb == null) {
        break missingId;
      }

      id = R.id.tvc;
      TextView tvc = ViewBindings.findChildViewById(rootView, id);
      if (tvc == null) {
        break missingId;
      }

      id = R.id.tvd;
      TextView tvd = ViewBindings.findChildViewById(rootView, id);
      if (tvd == null) {
        break missingId;
      }

      id = R.id.tve;
      TextView tve = ViewBindings.findChildViewById(rootView, id);
      if (tve == null) {
        break missingId;
      }

      id = R.id.tvf;
      TextView tvf = ViewBindings.findChildViewById(rootView, id);
      if (tvf == null) {
        break missingId;
      }

      id = R.id.tvg;
      TextView tvg = ViewBindings.findChildViewById(rootView, id);
      if (tvg == null) {
        break missingId;
      }

      id = R.id.tvh;
      TextView tvh = ViewBindings.findChildViewById(rootView, id);
      if (tvh == null) {
        break missingId;
      }

      id = R.id.tvi;
      TextView tvi = ViewBindings.findChildViewById(rootView, id);
      if (tvi == null) {
        break missingId;
      }

      id = R.id.tvj;
      TextView tvj = ViewBindings.findChildViewById(rootView, id);
      if (tvj == null) {
        break missingId;
      }

      id = R.id.tvk;
      TextView tvk = ViewBindings.findChildViewById(rootView, id);
      if (tvk == null) {
        break missingId;
      }

      id = R.id.tvl;
      TextView tvl = ViewBindings.findChildViewById(rootView, id);
      if (tvl == null) {
        break missingId;
      }

      id = R.id.tvm;
      TextView tvm = ViewBindings.findChildViewById(rootView, id);
      if (tvm == null) {
        break missingId;
      }

      id = R.id.tvn;
      TextView tvn = ViewBindings.findChildViewById(rootView, id);
      if (tvn == null) {
        break missingId;
      }

      id = R.id.tvo;
      TextView tvo = ViewBindings.findChildViewById(rootView, id);
      if (tvo == null) {
        break missingId;
      }

      id = R.id.tvp;
      TextView tvp = ViewBindings.findChildViewById(rootView, id);
      if (tvp == null) {
        break missingId;
      }

      id = R.id.tvq;
      TextView tvq = ViewBindings.findChildViewById(rootView, id);
      if (tvq == null) {
        break missingId;
      }

      id = R.id.tvr;
      TextView tvr = ViewBindings.findChildViewById(rootView, id);
      if (tvr == null) {
        break missingId;
      }

      id = R.id.tvs;
      TextView tvs = ViewBindings.findChildViewById(rootView, id);
      if (tvs == null) {
        break missingId;
      }

      id = R.id.tvt;
      TextView tvt = ViewBindings.findChildViewById(rootView, id);
      if (tvt == null) {
        break missingId;
      }

      id = R.id.tvu;
      TextView tvu = ViewBindings.findChildViewById(rootView, id);
      if (tvu == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.tvw;
      TextView tvw = ViewBindings.findChildViewById(rootView, id);
      if (tvw == null) {
        break missingId;
      }

      id = R.id.tvx;
      TextView tvx = ViewBindings.findChildViewById(rootView, id);
      if (tvx == null) {
        break missingId;
      }

      id = R.id.tvy;
      TextView tvy = ViewBindings.findChildViewById(rootView, id);
      if (tvy == null) {
        break missingId;
      }

      id = R.id.tvz;
      TextView tvz = ViewBindings.findChildViewById(rootView, id);
      // Each check is needed because a layout variant, or a view not inflated from
      // item_number_letter, may lack any of these ids; without them a null would reach a field
      // marked NonNull.
      if (tvz == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A view of another type that still contains
      // all 40 ids fails here with a ClassCastException, not with the missing-id message.
      return new ItemNumberLetterBinding((FrameLayout) rootView, btnCap, btnDel, lineBody, tv1,
          tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvPoint, tva, tvb, tvc, tvd, tve, tvf, tvg,
          tvh, tvi, tvj, tvk, tvl, tvm, tvn, tvo, tvp, tvq, tvr, tvs, tvt, tvu, tvv, tvw, tvx, tvy,
          tvz);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for a readable message, and itself throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the bound tree lacks a required view, for example when bind is given a view
    // that was not inflated from item_number_letter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
