package androidx.databinding;

/**
 * What the data-binding compiler normally generates: the component interface that supplies
 * instance binding adapters. The app's binding adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
