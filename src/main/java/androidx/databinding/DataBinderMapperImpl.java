package androidx.databinding;

/**
 * What DataBindingUtil instantiates (normally generated): merges the DataBinderMapperImpl of each
 * module of the app that is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
