// Stand-in for androidx.databinding.DataBindingComponent: the (unused) holder of binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
