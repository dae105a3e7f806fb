// Stand-in for the data-binding runtime (androidx.databinding): not the real library; written from
// this app's generated bindings. The app's binding adapters are all static, so the component
// carries nothing; it is passed through as the generated code expects.
package androidx.databinding;

public interface DataBindingComponent {
}
