package androidx.databinding;

/**
 * The app's entry to the binding runtime: merges this app's mapper with the libraries' it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.garviza.pro.DataBinderMapperImpl());
    }
}
