// Stands in for androidx.databinding.DataBindingComponent of the data binding runtime
// (androidx.databinding:databinding-runtime), which is not served. The tree's bindings use no
// instance binding adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
