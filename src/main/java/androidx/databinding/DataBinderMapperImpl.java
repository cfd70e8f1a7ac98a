// Hand-written in the form the data-binding compiler generates: the app's mapper, which DataBindingUtil loads by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solneto.wordeditor.DataBinderMapperImpl());
    }
}
