package com.bribenex.library.port.connect;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int dataBinding = 0x7f09015d;

    public static final int onAttachStateChangeListener = 0x7f090300;

    public static final int onDateChanged = 0x7f090301;

    public static final int textWatcher = 0x7f09045b;

    public static final int view_tree_lifecycle_owner = 0x7f090641;

    private id() {
    }
  }
}
