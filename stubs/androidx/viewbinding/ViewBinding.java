// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which is not
// served. The generated view bindings of the tree implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
