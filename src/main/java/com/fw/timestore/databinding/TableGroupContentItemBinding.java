/*
 * Binds the table_group_content_item layout: a LinearLayout root holding a TableScrollView, a
 * title text view and ten value text views. inflate creates the tree and passes the root to bind.
 * bind uses the root itself as llContentRoot and looks up the other twelve views by id, throwing
 * for the first one missing. The value views run 1, 10, 2 through 9 in the fields, the constructor
 * parameters and the lookups alike, so code that maps a column number to a view must pick by name,
 * not by position.
 */
package com.fw.timestore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.table_group_lib.TableScrollView;
import com.fw.timestore.R;

public final class TableGroupContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContentRoot;

  /**
   * A TableScrollView from the table_group_lib module, found by id like the text views.
   */
  @NonNull
  public final TableScrollView tableContent;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * First of ten value text views. The next one declared is tvValue10, not tvValue2.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  /**
   * Private; bind is the only caller and passes each view after its null check. Parameter order
   * must match the call in bind exactly, since all ten value views share one type and a swap would
   * compile.
   */
  private TableGroupContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentRoot, @NonNull TableScrollView tableContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvValue1, @NonNull TextView tvValue10,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
      @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7,
      @NonNull TextView tvValue8, @NonNull TextView tvValue9) {
    this.rootView = rootView;
    this.llContentRoot = llContentRoot;
    this.tableContent = tableContent;
    this.tvContentTitle = tvContentTitle;
    this.tvValue1 = tvValue1;
    this.tvValue10 = tvValue10;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableGroupContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableGroupContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.table_group_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableGroupContentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casts before any lookup, so a root of another type fails here with ClassCastException. The
      // cast result doubles as llContentRoot.
      LinearLayout llContentRoot = (LinearLayout) rootView;

      // The scroll view is checked first, so when it and any text view are both missing,
      // table_content is the id reported.
      id = R.id.table_content;
      TableScrollView tableContent = rootView.findViewById(R.id.table_content);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Checks run 1, 10, 2 ... 9, so if tv_value2 and tv_value10 are both missing, the error
      // names tv_value10.
      id = R.id.tv_value1;
      TextView tvValue1 = rootView.findViewById(R.id.tv_value1);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value10;
      TextView tvValue10 = rootView.findViewById(R.id.tv_value10);
      if (tvValue10 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(R.id.tv_value2);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = rootView.findViewById(R.id.tv_value3);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = rootView.findViewById(R.id.tv_value4);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = rootView.findViewById(R.id.tv_value5);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      TextView tvValue6 = rootView.findViewById(R.id.tv_value6);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value7;
      TextView tvValue7 = rootView.findViewById(R.id.tv_value7);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.tv_value8;
      TextView tvValue8 = rootView.findViewById(R.id.tv_value8);
      if (tvValue8 == null) {
        break missingId;
      }

      id = R.id.tv_value9;
      TextView tvValue9 = rootView.findViewById(R.id.tv_value9);
      if (tvValue9 == null) {
        break missingId;
      }

      // rootView and llContentRoot receive the same object.
      return new TableGroupContentItemBinding((LinearLayout) rootView, llContentRoot, tableContent,
          tvContentTitle, tvValue1, tvValue10, tvValue2, tvValue3, tvValue4, tvValue5, tvValue6,
          tvValue7, tvValue8, tvValue9);
    }
    // id holds the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
