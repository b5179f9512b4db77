/*
 * Resolves this module's eight layouts to their binding classes. getDataBinder turns a resource
 * layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag names the same layout and constructs the matching binding. getLayoutId maps such a
 * tag back to the resource id through InnerLayoutIdLookup. Ids and tags from outside this module
 * yield null or 0, and collectDependencies supplies two further mappers. The two nested holder
 * classes are initialized only when first touched, so their tables are built on the first lookup.
 */
package com.bribenex.library.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.databinding.DialogAppUpdateBindingImpl;
import com.bribenex.library.basic.databinding.DialogDownloadFileBindingImpl;
import com.bribenex.library.basic.databinding.ItemBasicTreeBindingImpl;
import com.bribenex.library.basic.databinding.ItemUploadImageBindingImpl;
import com.bribenex.library.basic.databinding.LayoutDateBetweenPickerBindingImpl;
import com.bribenex.library.basic.databinding.LayoutDatePickerBindingImpl;
import com.bribenex.library.basic.databinding.LayoutDateTimePickerBindingImpl;
import com.bribenex.library.basic.databinding.LayoutTimePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean a
   * layout that is not in this module.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 1;

  private static final int LAYOUT_DIALOGDOWNLOADFILE = 2;

  private static final int LAYOUT_ITEMBASICTREE = 3;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 4;

  private static final int LAYOUT_LAYOUTDATEBETWEENPICKER = 5;

  private static final int LAYOUT_LAYOUTDATEPICKER = 6;

  private static final int LAYOUT_LAYOUTDATETIMEPICKER = 7;

  private static final int LAYOUT_LAYOUTTIMEPICKER = 8;

  /**
   * Maps each resource layout id to its local code; it is filled once, in the static block, when
   * the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.dialog_download_file, LAYOUT_DIALOGDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.item_basic_tree, LAYOUT_ITEMBASICTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.layout_date_between_picker, LAYOUT_LAYOUTDATEBETWEENPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.layout_date_picker, LAYOUT_LAYOUTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.layout_date_time_picker, LAYOUT_LAYOUTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bribenex.library.basic.R.layout.layout_time_picker, LAYOUT_LAYOUTTIMEPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_basic_tree maps to 3 and takes the LAYOUT_ITEMBASICTREE case, while
    // an id not in the table maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before any case, so an untagged view of a known layout fails
      // with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPUPDATE: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // tag that does not match, such as another layout's, throws with the received tag in the
          // message.
          if("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADFILE: {
          if("layout/dialog_download_file_0".equals(tag)) {
            return new DialogDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICTREE: {
          if("layout/item_basic_tree_0".equals(tag)) {
            return new ItemBasicTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADIMAGE: {
          if("layout/item_upload_image_0".equals(tag)) {
            return new ItemUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATEBETWEENPICKER: {
          if("layout/layout_date_between_picker_0".equals(tag)) {
            return new LayoutDateBetweenPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_between_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATEPICKER: {
          if("layout/layout_date_picker_0".equals(tag)) {
            return new LayoutDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATETIMEPICKER: {
          if("layout/layout_date_time_picker_0".equals(tag)) {
            return new LayoutDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMEPICKER: {
          if("layout/layout_time_picker_0".equals(tag)) {
            return new LayoutTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before any lookup, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout id, known or not, ends here with null once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example, "layout/layout_date_picker_0" gives
    // R.layout.layout_date_picker.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, giving "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh instances are built on every call, and the capacity of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bribenex.library.context.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch in getDataBinder accepts, each ending in _0,
     * mapped back to resource layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_app_update_0", com.bribenex.library.basic.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_download_file_0", com.bribenex.library.basic.R.layout.dialog_download_file);
      sKeys.put("layout/item_basic_tree_0", com.bribenex.library.basic.R.layout.item_basic_tree);
      sKeys.put("layout/item_upload_image_0", com.bribenex.library.basic.R.layout.item_upload_image);
      sKeys.put("layout/layout_date_between_picker_0", com.bribenex.library.basic.R.layout.layout_date_between_picker);
      sKeys.put("layout/layout_date_picker_0", com.bribenex.library.basic.R.layout.layout_date_picker);
      sKeys.put("layout/layout_date_time_picker_0", com.bribenex.library.basic.R.layout.layout_date_time_picker);
      sKeys.put("layout/layout_time_picker_0", com.bribenex.library.basic.R.layout.layout_time_picker);
    }
  }
}
