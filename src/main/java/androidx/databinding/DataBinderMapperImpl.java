package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler would generate. The layouts declare no
 * &lt;layout&gt; bindings, so no module mapper is added and DataBindingUtil returns null bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
