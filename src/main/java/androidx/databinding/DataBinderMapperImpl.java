package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own mapper, which in turn
 * names the base adapters mapper of the data binding library as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The library finds this mapper by its package and class name, so both must stay as they are.
     */
    DataBinderMapperImpl() {
        addMapper(new com.sr.raadan.DataBinderMapperImpl());
    }
}
