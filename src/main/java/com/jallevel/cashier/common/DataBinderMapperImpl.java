/*
 * Maps this module's seven data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a private index through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId works in the reverse direction, from tag string to resource
 * id, and convertBrIdToString turns variable ids into names. collectDependencies returns the
 * library mappers that handle layouts this mapper does not own.
 */
package com.jallevel.cashier.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.common.databinding.ActivityMediaPreviewBindingImpl;
import com.jallevel.cashier.common.databinding.DialogInputBindingImpl;
import com.jallevel.cashier.common.databinding.DialogInputNumBindingImpl;
import com.jallevel.cashier.common.databinding.DialogScanCodeBindingImpl;
import com.jallevel.cashier.common.databinding.ItemNumberBindingImpl;
import com.jallevel.cashier.common.databinding.PopupInputNumberBindingImpl;
import com.jallevel.cashier.common.databinding.ViewDishNumSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 1;

  private static final int LAYOUT_DIALOGINPUT = 2;

  private static final int LAYOUT_DIALOGINPUTNUM = 3;

  private static final int LAYOUT_DIALOGSCANCODE = 4;

  private static final int LAYOUT_ITEMNUMBER = 5;

  private static final int LAYOUT_POPUPINPUTNUMBER = 6;

  private static final int LAYOUT_VIEWDISHNUMSELECT = 7;

  /**
   * Capacity 7 matches the seven layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_num, LAYOUT_DIALOGINPUTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_code, LAYOUT_DIALOGSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number, LAYOUT_ITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input_number, LAYOUT_POPUPINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dish_num_select, LAYOUT_VIEWDISHNUMSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the switch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
          // Only the _0 tag variant is accepted; any other tag for a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_media_preview_0".equals(tag)) {
            return new ActivityMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTNUM: {
          if ("layout/dialog_input_num_0".equals(tag)) {
            return new DialogInputNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANCODE: {
          if ("layout/dialog_scan_code_0".equals(tag)) {
            return new DialogScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBER: {
          if ("layout/item_number_0".equals(tag)) {
            return new ItemNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUTNUMBER: {
          if ("layout/popup_input_number_0".equals(tag)) {
            return new PopupInputNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISHNUMSELECT: {
          if ("layout/view_dish_num_select_0".equals(tag)) {
            return new ViewDishNumSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dish_num_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this overload only checks that the first view is tagged, then returns
    // null, since no case here builds a binding from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both yield 0, the same value the lookup above uses for absent
    // layouts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribenex.library.basic.DataBinderMapperImpl());
    result.add(new com.bribenex.library.bluetooth.DataBinderMapperImpl());
    result.add(new com.bribenex.library.context.DataBinderMapperImpl());
    result.add(new com.bribenex.library.http.DataBinderMapperImpl());
    result.add(new com.bribenex.library.mediaselector.DataBinderMapperImpl());
    result.add(new com.bribenex.library.permission.DataBinderMapperImpl());
    result.add(new com.bribenex.library.port.connect.DataBinderMapperImpl());
    result.add(new com.bribenex.library.printer.DataBinderMapperImpl());
    result.add(new com.bribenex.library.security.DataBinderMapperImpl());
    result.add(new com.bribenex.library.simplerx.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; as a nested holder class its
     * map is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_media_preview_0", com.jallevel.cashier.common.R.layout.activity_media_preview);
      sKeys.put("layout/dialog_input_0", com.jallevel.cashier.common.R.layout.dialog_input);
      sKeys.put("layout/dialog_input_num_0", com.jallevel.cashier.common.R.layout.dialog_input_num);
      sKeys.put("layout/dialog_scan_code_0", com.jallevel.cashier.common.R.layout.dialog_scan_code);
      sKeys.put("layout/item_number_0", com.jallevel.cashier.common.R.layout.item_number);
      sKeys.put("layout/popup_input_number_0", com.jallevel.cashier.common.R.layout.popup_input_number);
      sKeys.put("layout/view_dish_num_select_0", com.jallevel.cashier.common.R.layout.view_dish_num_select);
    }
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the constants in BR, so a new binding variable needs an entry in both places.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
    }
  }
}
