/*
 * Combines the binding mappers of the listed modules into one, so a layout id from any of them
 * resolves to its binding class.
 */
package androidx.databinding;

/**
 * What DataBindingUtil instantiates (normally generated): merges the DataBinderMapperImpl of each
 * module of the app that is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private: DataBindingUtil, in the same package, creates it.
     */
    DataBinderMapperImpl() {
        // MergedDataBinderMapper asks mappers in the order added and takes the first non-null
        // binding; a mapper class added twice is kept once.
        addMapper(new com.gardalix.androidpermission.DataBinderMapperImpl());
        addMapper(new com.gardalix.utils.DataBinderMapperImpl());
        addMapper(new com.dalsabex.hmlog.DataBinderMapperImpl());
        addMapper(new com.hikvision.mdns.DataBinderMapperImpl());
        addMapper(new com.hikvision.pm_net_businesscmp.DataBinderMapperImpl());
        addMapper(new com.example.pm_applog_businesscmp.DataBinderMapperImpl());
        addMapper(new com.zaltalio.offline.DataBinderMapperImpl());
        addMapper(new hik.business.yyrj.offlinethermal.DataBinderMapperImpl());
        addMapper(new hik.common.yyrj.uicommon.DataBinderMapperImpl());
        addMapper(new com.hikvision.deviceupgrade.DataBinderMapperImpl());
        addMapper(new com.hikvision.thermal.DataBinderMapperImpl());
        addMapper(new com.hikvision.album.DataBinderMapperImpl());
    }
}
