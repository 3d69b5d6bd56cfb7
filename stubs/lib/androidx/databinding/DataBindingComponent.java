// Stand-in for androidx.databinding:databinding-runtime (not served): the component type the
// generated bindings pass around. No binding adapters exist in this app, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
